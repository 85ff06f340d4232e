/*
 * Binds the order tracking layout by finding fifteen views by id and handing them to the base
 * class in its parameter order, keeping the LinearLayout root from slot 0 privately. Nothing is
 * bound to expressions: the dirty flag only marks a pending pass, set by invalidateAll and cleared
 * by executeBindings under the object's lock.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class OrderTrackingBindingImpl extends OrderTrackingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 1 to 15; the content id fills slot 4, which the constructor casts to
        // LinearLayout and passes as contentLayout, while content_view in slot 3 becomes the
        // ScrollView.
        sViewsWithIds.put(R.id.loading_layout, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.content_view, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.subtitle, 6);
        sViewsWithIds.put(R.id.order_layout, 7);
        sViewsWithIds.put(R.id.order_number, 8);
        sViewsWithIds.put(R.id.dropdown, 9);
        sViewsWithIds.put(R.id.tracking_divider, 10);
        sViewsWithIds.put(R.id.order_tracking_layout, 11);
        sViewsWithIds.put(R.id.button, 12);
        sViewsWithIds.put(R.id.image_recycler_view, 13);
        sViewsWithIds.put(R.id.coming_soon_title, 14);
        sViewsWithIds.put(R.id.coming_soon_description, 15);
    }
    private final android.widget.LinearLayout rootLayout;

    public OrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Sixteen slots hold the root in slot 0 plus the fifteen id slots; the count must grow
        // with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the first argument,
        // button, comes from slot 12 and the last, trackingDivider, from slot 10; a mismatch would
        // throw a ClassCastException or wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
