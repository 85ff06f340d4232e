/*
 * Binds the cart fragment layout. The constructor maps the inflated tree into a thirteen-slot
 * array, then casts each slot and passes it to CartFragmentBaseBinding. Slot 0 is the tagged root
 * coordinator, and slots 1 to 12 come from the id table. With no bound expressions, the only state
 * is mDirtyFlags. invalidateAll sets it and requests a rebind, hasPendingBindings reports whether
 * it is nonzero, and executeBindings takes and clears it under the lock.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class CartFragmentBinding extends CartFragmentBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Twelve id-mapped slots plus the tagged root give the 13 passed to mapBindings; adding an
        // id means raising that count too.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.bottom_sheet_snackbar_container, 5);
        sViewsWithIds.put(R.id.bottom_sheet_container, 6);
        sViewsWithIds.put(R.id.draggable_indicator, 7);
        sViewsWithIds.put(R.id.price_detail_list, 8);
        sViewsWithIds.put(R.id.footer, 9);
        sViewsWithIds.put(R.id.total_label, 10);
        sViewsWithIds.put(R.id.total, 11);
        sViewsWithIds.put(R.id.bag_button, 12);
    }
    // variables
    private long mDirtyFlags = -1L;

    public CartFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }
    private CartFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's order: bagButton is slot 12 yet comes second,
        // and slot 0, the root, is the fifth argument.
        super(bindingComponent, view, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );

        // Clears the binding tag on the root, the only tagged view here.
        this.rootCoordinator.setTag(null);

        setRootTag(view);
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
            // Any nonzero value counts, such as 0x1L after invalidateAll or -1L at the start; the
            // flag is 0 only after executeBindings has cleared it.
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
            // The copy and the reset happen in one locked step. A concurrent invalidateAll either
            // lands before and is consumed here, or lands after and leaves the flag set for the
            // next pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
