/*
 * Binds the order status layout. mapBindings fills an eight-slot array with the LinearLayout root
 * in slot 0 and seven id-mapped views in slots 1 to 7, and the private constructor passes all
 * eight to OrderStatusBase. The base constructor must run first because the root's tag is cleared
 * through the inherited rootLayout field. No variables exist, so executeBindings only resets
 * dirtyFlags under the instance lock.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class OrderStatusBinding extends OrderStatusBase  {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_status_layout, 1);
        sViewsWithIds.put(R.id.status_hint, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.dropdown, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.timeline_layout, 7);
    }

    private long dirtyFlags = -1;
    public OrderStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the base's parameter order, so the root from slot 0 comes last and
        // status_hint, slot 2, comes sixth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the all-dirty bit; with no variable bits, any nonzero value means a full
            // rebind is due.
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
            this.dirtyFlags = 0;
        }
    }
}
