// Stand-in for the data-binding adapters' TextViewBindingAdapter.setText.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        if (text instanceof Spanned || !TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
