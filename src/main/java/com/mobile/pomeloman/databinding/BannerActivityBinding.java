/*
 * Binds a collapsing-banner layout. The constructor maps the inflated tree into a ten-slot array,
 * casts each slot to the view type BannerBaseBinding expects and passes it on. Slots 0 and 1, the
 * root coordinator and the FlingRecyclerView, are found by binding tags rather than listed ids.
 * invalidateAll sets bit 0x1 and requests a rebind. executeBindings reads and clears that bit
 * under the lock and, when it was set, sets the recycler's fling factor to 0.7f.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class BannerActivityBinding extends BannerBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 through 9; with the two tagged slots this gives the array size of 10
        // used below.
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.banner_layout, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.toolbar_title, 9);
    }
    // variables
    private long mDirtyFlags = -1L;

    public BannerActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private BannerActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow BannerBaseBinding's parameter order, not slot order, so slot 5 (the
        // banner image) comes second and slot 1 (the recycler) comes fifth.
        super(bindingComponent, view, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.mobile.pomeloman.ui.widgets.FlingRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            );

        this.rootCoordinator.setTag(null);
        // Both tagged views have their binding tags cleared once mapped.
        this.recyclerView.setTag(null);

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
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
                com.mobile.pomeloman.ui.utils.ViewUtilsKt.setFlingFactor(this.recyclerView, 0.7f);
        }
    }
}
