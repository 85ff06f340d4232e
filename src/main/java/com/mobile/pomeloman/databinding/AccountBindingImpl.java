/*
 * Builds an AccountBinding from an inflated layout. The static viewIdMap assigns each view id a
 * slot, mapBindings fills an array with the views it finds, and the private constructor casts each
 * slot to its field. The binding holds no variables, so its rebind cycle tracks only a single
 * dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class AccountBindingImpl extends AccountBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.addresses_view, 1);
        viewIdMap.put(R.id.contact_view, 2);
        viewIdMap.put(R.id.credit_cards_view, 3);
        viewIdMap.put(R.id.email, 4);
        viewIdMap.put(R.id.language_view, 5);
        viewIdMap.put(R.id.logout_view, 6);
        viewIdMap.put(R.id.orders_view, 7);
        viewIdMap.put(R.id.returns_view, 8);
        viewIdMap.put(R.id.title, 9);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts as -1, with all bits set, so the binding reports pending work even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long pendingFlags = -1;

    public AccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root at 0, then the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }
    private AccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
        );
        // Slot 0 is the root layout. Its plain tag is cleared, and setRootTag then stores this
        // binding on the root so the binding can be retrieved from that view later.
        this.rootLayout = (LinearLayout) bindings[0];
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
    }
}
