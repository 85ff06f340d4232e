/*
 * Builds a PagerScreenBinding for the dark pager layout by looking up the frame, view pager, page
 * indicator, title and description through viewIdMap and handing them to the base constructor. Its
 * rebind bookkeeping matches the other bindings here: pendingFlags starts fully set, invalidateAll
 * narrows it to one bit and requests a rebind, and executeBindings clears it.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.pomeloman.R;
import com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout;

public class DarkPagerBinding extends PagerScreenBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.frame, 1);
        viewIdMap.put(R.id.view_pager, 2);
        viewIdMap.put(R.id.view_pager_indicator, 3);
        viewIdMap.put(R.id.title, 4);
        viewIdMap.put(R.id.description, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long pendingFlags = -1;

    public DarkPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, then the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private DarkPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order, as 4, 1, 5, 2, 3, to fit the base constructor's
        // parameters; title, found at slot 4, goes first. Renumbering viewIdMap means updating
        // these indexes too.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[5]
            , (ViewPager) bindings[2]
            , (CircleIndicatorLayout) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x1L;
        }
        // requestRebind schedules the pending bindings instead of running them at once, so several
        // invalidations before the next frame lead to one pass.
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
