/*
 * Finds the four views of a pager page and manages the binding's pending flag. The public
 * constructor has mapBindings fill five slots. The private constructor casts them, with the root
 * in slot 0, and calls invalidateAll. executeBindings later takes and clears the flag under the
 * same lock that hasPendingBindings reads. It sets no view values.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.pomeloman.R;
import com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout;

public class PagerPageBinding extends PagerPageBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The view pager goes to slot 1, its indicator to 2, title to 3 and description to 4. Slot 0
     * holds the root, which gives the five slots passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.view_pager, 1);
        viewIdMap.put(R.id.view_pager_indicator, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.description, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Begins at -1, so every bit is dirty until a rebind pass clears it.
     */
    private long pendingFlags = -1;

    public PagerPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private PagerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (ViewPager) bindings[1]
            , (CircleIndicatorLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so that the requested rebind never sees an
        // unset view.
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
            // Taking the value and zeroing it inside one synchronized block means a concurrent
            // invalidateAll is either consumed now or left for the next pass, never lost.
            pendingFlags = 0;
        }
    }
}
