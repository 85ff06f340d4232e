/*
 * Builds a GuidelineBinding from an inflated welcome page. viewIdMap gives description, guideline,
 * image and title slots 1 to 4, and mapBindings fills a five-element array with the
 * ConstraintLayout root at 0. The private constructor hands slots 1 to 4 to the base class in that
 * same order. Afterwards, pendingFlags alone tracks whether a rebind is outstanding.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class GuidelineBindingImpl extends GuidelineBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.description, 1);
        viewIdMap.put(R.id.guideline, 2);
        viewIdMap.put(R.id.image, 3);
        viewIdMap.put(R.id.title, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long pendingFlags = -1;

    public GuidelineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0, then the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private GuidelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order coincide because both follow the ids alphabetically.
        // Adding an id means renumbering the later slots both here and in viewIdMap.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Guideline) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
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
        // Takes and clears pendingFlags in one locked step, so an invalidateAll that lands after
        // the clear sets a fresh bit that this pass does not wipe out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }
}
