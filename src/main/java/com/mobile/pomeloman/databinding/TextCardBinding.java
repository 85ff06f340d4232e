/*
 * Binds a text card: it finds four TextViews and fills the action button's text from the change
 * string resource. mapBindings fills five slots, and the private constructor casts them, clears
 * the tags and calls invalidateAll. executeBindings takes and zeroes pendingFlags under the lock.
 * If bit 0x1 is set, it passes the string to ViewUtilsKt.setHtmlText, so the text is set on first
 * bind and after each invalidateAll.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;
import com.mobile.pomeloman.ui.utils.ViewUtilsKt;

public class TextCardBinding extends TextCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Title, name and subtitle take slots 2 to 4. The action button in slot 1 has no entry here,
     * so mapBindings has to locate it through its binding tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.name, 3);
        viewIdMap.put(R.id.subtitle, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long pendingFlags = -1;

    public TextCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private TextCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every argument is a TextView, so the slot order matters. Slot 1 goes to actionButton, 3
        // to name, 4 to subtitle and 2 to title.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        // The tag that let mapBindings find the action button is no longer needed, so it is
        // cleared here.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // The string is looked up through the button's own resources each time the bit is set, so
        // it reflects the current configuration of the view.
        if ((dirtyFlags & 0x1L) != 0) {
                    ViewUtilsKt.setHtmlText(
                            this.actionButton, 
                            this.actionButton.getResources().getString(R.string.change));
        }
    }
}
