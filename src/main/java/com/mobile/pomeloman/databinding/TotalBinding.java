/*
 * Binds a layout with a FrameLayout root around one TextView with id total. The public constructor
 * has mapBindings fill a two-slot array, with the root in slot 0 and total in slot 1. The private
 * one passes slot 1 to TotalBase as totalView and keeps slot 0 as rootLayout. With no variables,
 * executeBindings only resets dirtyFlags under the instance lock.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class TotalBinding extends TotalBase  {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total, 1);
    }
    
    private final android.widget.FrameLayout rootLayout;

    private long dirtyFlags = -1;
    public TotalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TotalBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The cast to FrameLayout must match the layout's root type, or construction throws
        // ClassCastException.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing inside the lock keeps a concurrent invalidateAll from being lost between the
            // read and the reset.
            this.dirtyFlags = 0;
        }
    }
}
