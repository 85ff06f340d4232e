/*
 * Builds an ImageOnlyBindingBase from a layout with a FrameLayout root and a single image.
 * viewIdMap gives the image slot 1, mapBindings fills a two-element array, and the constructor
 * casts slot 1 to ImageView. As with the other bindings, pendingFlags is the only mutable state,
 * and executeBindings only clears it because no values are bound.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class ImageOnlyBinding extends ImageOnlyBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.image, 1);
    }
    // views
    private final FrameLayout rootLayout;

    private long pendingFlags = -1;

    public ImageOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0, then the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private ImageOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast accepts an ImageView or any subclass of it at the image id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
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
        // True whenever any flag bit is set, including the initial -1.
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
