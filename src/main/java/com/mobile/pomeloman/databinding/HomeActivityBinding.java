/*
 * Binds the home layout. The constructor maps the inflated tree into a ten-slot array and passes
 * the cast views to HomeBaseBinding. Slots 0 and 1, the root coordinator and a FlingRecyclerView,
 * are found by binding tags, while slots 2 to 9 come from the id table. invalidateAll sets the
 * dirty bit and requests a rebind. executeBindings takes and clears the bit under the lock and,
 * when bit 0x1 was set, calls setFlingFactor on the recycler with 0.7f.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class HomeActivityBinding extends HomeBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.banner fills slot 5, which HomeBaseBinding stores as a ViewPager, and R.id.toolbar
        // fills slot 7, stored as a FrameLayout. The layout must use those widget types at these
        // ids or the casts below fail.
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.banner_layout, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.view_pager_indicator, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
        sViewsWithIds.put(R.id.lang_selector, 9);
    }
    // variables
    private long mDirtyFlags = -1L;

    public HomeActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private HomeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each slot is cast to the type of the matching HomeBaseBinding parameter; a layout widget
        // of another type makes the cast throw ClassCastException during construction.
        super(bindingComponent, view, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.mobile.pomeloman.ui.widgets.LangSelectorView) bindings[9]
            , (com.mobile.pomeloman.ui.widgets.FlingRecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout) bindings[6]
            );

        this.rootCoordinator.setTag(null);
        // Clears the binding tags on the two tagged views once they are mapped.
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
