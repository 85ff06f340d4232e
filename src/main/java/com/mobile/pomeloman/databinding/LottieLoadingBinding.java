/*
 * Binds a loading layout with a FrameLayout root around a single LottieAnimationView. mapBindings
 * puts the root at slot 0 and loading_view at slot 1. The private constructor passes slot 1 to
 * LottieBindingBase, tags the root and calls invalidateAll. pendingFlags is shared under this
 * object's lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.pomeloman.R;

public class LottieLoadingBinding extends LottieBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.loading_view, 1);
    }
    // views
    private final FrameLayout rootLayout;

    /**
     * -1 means all bits are set, so the binding counts as pending before it is first executed.
     */
    private long pendingFlags = -1;

    public LottieLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root at 0, then the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    private LottieLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
        );
        // The root here is a FrameLayout. Casting slot 0 to any other layout type would throw.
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
        // The flag is written under the lock, but requestRebind is called outside it.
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
            // After this, hasPendingBindings returns false until the next invalidateAll.
            pendingFlags = 0;
        }
    }
}
