/*
 * Binds the zoomable image viewer and its hint overlay. The public constructor maps a FrameLayout
 * root and five views into six slots, and the private one casts each slot to the type the
 * ImageViewerBinding constructor expects. pendingFlags is read and written only under this
 * object's lock; invalidateAll sets it and executeBindings clears it.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.pomeloman.R;
import com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout;
import com.mobile.pomeloman.ui.widgets.ZoomViewPager;

public class ZoomImageHintBindingImpl extends ImageViewerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers follow the order in which the ids are listed here, not the order in which the
     * superclass constructor takes the views.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.vp_list_image, 1);
        viewIdMap.put(R.id.circle_indicator, 2);
        viewIdMap.put(R.id.hint_layout, 3);
        viewIdMap.put(R.id.animation_view, 4);
        viewIdMap.put(R.id.title_text, 5);
    }
    // views
    private final FrameLayout rootLayout;

    private long pendingFlags = -1;

    public ZoomImageHintBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, then the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private ZoomImageHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first and slot 1, the ZoomViewPager, last, so each view lands in the
        // parameter of its type. If a mapped id names a view of another type, the cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (CircleIndicatorLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (LottieAnimationView) bindings[4]
            , (TextView) bindings[5]
            , (ZoomViewPager) bindings[1]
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
            // With the flags at 0, hasPendingBindings returns false until invalidateAll runs
            // again.
            pendingFlags = 0;
        }
    }
}
