/*
 * Builds a BottomNavBinding for the home layout, which holds only a FrameLayout for content and a
 * BottomNavigationView. viewIdMap puts them at slots 1 and 2, mapBindings adds the LinearLayout
 * root at 0, and the private constructor casts them and passes them in that order. No variables
 * are bound, so pendingFlags is the only state and executeBindings only resets it.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mobile.pomeloman.R;

public class HomeBindingImpl extends BottomNavBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.home_content, 1);
        viewIdMap.put(R.id.home_navigation, 2);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * -1 has every bit set, so hasPendingBindings is true from the first moment; the constructor's
     * invalidateAll then leaves only bit 0x1.
     */
    private long pendingFlags = -1;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, the content frame at 1 and the bottom navigation at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (BottomNavigationView) bindings[2]
        );
        // The root's plain tag is cleared before setRootTag attaches this binding to the root
        // view.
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
