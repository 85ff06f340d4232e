/*
 * Concrete binding for the credit card list. It fills four slots from the root: the root layout in
 * 0, the app bar in 1, the list in 2 and the add button in 3. It passes them to the base
 * constructor in the order that constructor expects, which differs from the slot order. Dirty-flag
 * tracking follows the same pattern as the form bindings, and executeBindings only clears the
 * flag.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mobile.pomeloman.R;

public class CreditCardListBindingImpl extends CreditCardListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credit_card_list, 2);
        sViewsWithIds.put(R.id.add_button, 3);
    }
    // views
    private final AppBarLayout appBar;

    private long mDirtyFlags = -1L;
    public CreditCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots, indexes 0 to 3; ids fill 2 and 3 and tags fill 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreditCardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The add button sits in slot 3 but is the first argument, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
}
