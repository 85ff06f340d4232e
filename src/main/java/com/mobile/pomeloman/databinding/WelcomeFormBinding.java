/*
 * Binds the welcome form: a fading title, country code and phone number inputs, and a phone error
 * text. Each is found by id in a LinearLayout and handed to FormFieldBindingBase. The constructor
 * then clears the root's tag, ties this binding to the root and requests a rebind. executeBindings
 * only zeroes the dirty flags.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.mobile.pomeloman.R;
import com.mobile.pomeloman.ui.widgets.FadeInTextView;

public class WelcomeFormBinding extends FormFieldBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.welcome_title, 1);
        sViewsWithIds.put(R.id.phone_country_code, 2);
        sViewsWithIds.put(R.id.phone_number, 3);
        sViewsWithIds.put(R.id.phone_error, 4);
    }
    // views
    private final LinearLayout rootLayout;

    public WelcomeFormBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0, then welcome title 1, country code 2, number 3 and error 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WelcomeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base order: country code (slot 2), error (4), number (3) and title (1).
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[4]
            , (TextInputEditText) bindings[3]
            , (FadeInTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as invalidateAll and executeBindings, so the answer
        // is consistent across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
