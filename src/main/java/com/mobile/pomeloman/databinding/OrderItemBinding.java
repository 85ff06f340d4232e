/*
 * Binds an order history row. mapBindings fills a thirteen-slot array, with the ConstraintLayout
 * root in slot 0 and slots 1 to 12 holding the views from the id map. The private constructor
 * hands all thirteen to ItemOrderHistoryBinding, including the root, instead of keeping it in a
 * field of this class. dirtyFlags, shared under the instance lock, is the only state the three
 * overrides touch, and with no variables a rebind only resets it.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class OrderItemBinding extends ItemOrderHistoryBinding  {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve ids map to slots 1 to 12; slot 0 is the root, so mapBindings is told 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_hint, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.order_number_hint, 5);
        sViewsWithIds.put(R.id.date_hint, 6);
        sViewsWithIds.put(R.id.quantity_hint, 7);
        sViewsWithIds.put(R.id.total_hint, 8);
        sViewsWithIds.put(R.id.order_number, 9);
        sViewsWithIds.put(R.id.date, 10);
        sViewsWithIds.put(R.id.quantity, 11);
        sViewsWithIds.put(R.id.total, 12);
    }

    private long dirtyFlags = -1;
    public OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: barrier (slot 4) first, then date (slot
        // 10), date_hint (slot 6), and the root (slot 0) fourth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // rootLayout is inherited, so its tag can only be cleared after the super call has run.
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
            // Copying and zeroing inside one lock keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
