/*
 * Locates the views of the empty-list layout and hands them to the base class, then keeps a dirty
 * flag that only tracks whether a rebind is pending. No expressions are bound, so executeBindings
 * just clears the flag, while invalidateAll sets it and asks for a rebind, and hasPendingBindings
 * reports it.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class EmptyListBindingImpl extends EmptyListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the array filled by mapBindings, so the list id lands in slot 1
     * and is later cast to RecyclerView from bindings[1].
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.empty_text, 3);
        sViewsWithIds.put(R.id.shop_button, 4);
    }
    private final android.widget.LinearLayout rootLayout;

    public EmptyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 5 covers slot 0 for the root plus the four id slots; a smaller size would leave
        // no room for slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.mobile.pomeloman.ui.widgets.FadeInTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
