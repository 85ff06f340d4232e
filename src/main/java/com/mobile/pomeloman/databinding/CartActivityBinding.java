/*
 * Binds a cart layout made of a main list, an empty layout with its text and a shop button, and a
 * bottom sheet of price details and totals. The constructor maps the inflated tree into a
 * seventeen-slot array and hands each cast slot to CartBaseBinding. Slot 0, the root coordinator,
 * is found by its binding tag, and slots 1 to 16 come from the id table. No values are bound, so
 * the dirty flag only records that a pass is owed. executeBindings clears that flag under the
 * lock, after which hasPendingBindings turns false.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class CartActivityBinding extends CartBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 16; adding the tagged root gives 17, the size passed to mapBindings.
        // A new id needs its own slot here, a larger count and a matching argument below.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.list, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.empty_text, 6);
        sViewsWithIds.put(R.id.shop_button, 7);
        sViewsWithIds.put(R.id.bottom_sheet_snackbar_container, 8);
        sViewsWithIds.put(R.id.bottom_sheet_container, 9);
        sViewsWithIds.put(R.id.draggable_indicator, 10);
        sViewsWithIds.put(R.id.check_box_all, 11);
        sViewsWithIds.put(R.id.price_detail_list, 12);
        sViewsWithIds.put(R.id.footer, 13);
        sViewsWithIds.put(R.id.total_label, 14);
        sViewsWithIds.put(R.id.total, 15);
        sViewsWithIds.put(R.id.bag_button, 16);
    }
    // variables
    private long mDirtyFlags = -1L;

    public CartActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds));
    }
    private CartActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow CartBaseBinding's parameter order: bagButton is slot 16 but the second
        // argument. The two CoordinatorLayouts (slots 8 and 0) share a type, as do the two
        // RecyclerViews (slots 4 and 12), so swapping either pair would still compile.
        super(bindingComponent, view, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.mobile.pomeloman.ui.widgets.FadeInTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );

        // Only the root was found by a binding tag, so only its tag is cleared; the id-mapped
        // views are left as they are.
        this.rootCoordinator.setTag(null);

        setRootTag(view);
        // Sets the flag to 0x1L and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write visible to whichever thread later reads and clears the flag in
        // executeBindings.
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
            // The field is reset before any work, so an invalidateAll that arrives after this
            // point leaves the flag set for another pass rather than being lost.
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
