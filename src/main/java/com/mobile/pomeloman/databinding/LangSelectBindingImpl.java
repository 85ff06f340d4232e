/*
 * Binds the language selection layout: it finds five views, passes them to the base class, and on
 * the first binding pass configures the recycler view's fling and scroll handling. The dirty flag
 * starts with every bit set, the constructor's invalidateAll narrows it to 0x1, and
 * executeBindings takes and clears it under the lock before acting on that bit.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class LangSelectBindingImpl extends LangSelectBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only three views are found by id; the coordinator layout and the recycler view are not
        // listed here, yet the constructor reads them from slots 0 and 1 and clears their tags.
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.lang_selector, 4);
    }

    public LangSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LangSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.mobile.pomeloman.ui.widgets.LangSelectorView) bindings[4]
            , (com.mobile.pomeloman.ui.widgets.FlingRecyclerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.coordinatorLayout.setTag(null);
        this.recyclerView.setTag(null);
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
        // Runs only when bit 0x1 is set, as after invalidateAll: flags of 0x1 apply a fling factor
        // of 0.75 and turn on scroll interception, while a later pass with flags 0 skips both
        // calls.
        if ((dirtyFlags & 0x1L) != 0) {
                com.mobile.pomeloman.ui.utils.ViewUtilsKt.setFlingFactor(this.recyclerView, 0.75f);
                com.mobile.pomeloman.ui.utils.ViewUtilsKt.setInterceptScroll(this.recyclerView, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
