/*
 * Binds a pager card layout with a LinearLayout root and hands its five views to
 * PagerListBindingBase. The public constructor gathers the views into six slots with mapBindings.
 * The private one casts each slot to the type the base class expects, tags the root and calls
 * invalidateAll. pendingFlags, guarded by this object's lock, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mobile.pomeloman.R;
import com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout;

public class LightPagerBinding extends PagerListBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.description, 1);
        viewIdMap.put(R.id.product_list, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.view_pager, 4);
        viewIdMap.put(R.id.view_pager_indicator, 5);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before its first
     * invalidateAll.
     */
    private long pendingFlags = -1;

    public LightPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, then the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private LightPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observed fields are registered. Each cast must
        // match the view's type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            , (ViewPager) bindings[4]
            , (CircleIndicatorLayout) bindings[5]
        );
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
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            pendingFlags = 0;
        }
    }
}
