/*
 * Finds the six views of the two-language text layout, hands them to the base class and tracks,
 * with one dirty flag, whether a binding pass is pending. No expressions are bound, so
 * executeBindings only takes and clears the flag under the lock.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class LanguageTextBindingImpl extends LanguageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Five views are found by id in slots 1 to 5; the constraint layout root sits in slot 0,
        // so mapBindings needs six slots.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.en_background, 2);
        sViewsWithIds.put(R.id.th_background, 3);
        sViewsWithIds.put(R.id.en_text, 4);
        sViewsWithIds.put(R.id.th_text, 5);
    }

    public LanguageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LanguageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.mobile.pomeloman.ui.widgets.FadeInTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (com.mobile.pomeloman.ui.widgets.FadeInTextView) bindings[5]
            );
        // Slot 0 is not in the id map, and its tag is cleared here once the view is held as
        // rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x1 marks a pending pass; hasPendingBindings then returns true
                // until executeBindings resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
