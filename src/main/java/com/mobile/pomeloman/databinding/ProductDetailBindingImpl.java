/*
 * Binds the product detail layout, which includes the view_perfect_fit layout as a nested binding.
 * Views are found by id into slots 3 to 23, slot 1 holds the content layout that contains the
 * include, and the included binding lands in slot 2. Every binding method also reaches the nested
 * binding: invalidateAll invalidates it, hasPendingBindings asks it, and executeBindings runs it.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class ProductDetailBindingImpl extends ProductDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 24 to match the slot array; slot 1, the content layout,
        // contains the view_perfect_fit include whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[]{"view_perfect_fit"}, new int[]{2}, new int[]{com.mobile.pomeloman.R.layout.view_perfect_fit});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.image_pager, 6);
        sViewsWithIds.put(R.id.circle_indicator_layout, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.product_name, 9);
        sViewsWithIds.put(R.id.product_price, 10);
        sViewsWithIds.put(R.id.product_sold_out, 11);
        sViewsWithIds.put(R.id.layout_size_selector, 12);
        sViewsWithIds.put(R.id.tv_title_size, 13);
        sViewsWithIds.put(R.id.iv_drop_down, 14);
        sViewsWithIds.put(R.id.product_no_size_available, 15);
        sViewsWithIds.put(R.id.layout_button, 16);
        sViewsWithIds.put(R.id.product_info_layout, 17);
        sViewsWithIds.put(R.id.other_colors_header, 18);
        sViewsWithIds.put(R.id.other_colors_layout, 19);
        sViewsWithIds.put(R.id.footer_button, 20);
        sViewsWithIds.put(R.id.hint_layout, 21);
        sViewsWithIds.put(R.id.hint_view, 22);
        sViewsWithIds.put(R.id.tv_hint, 23);
    }
    private final android.widget.FrameLayout rootLayout;

    public ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-four slots: root 0, content layout 1, included binding 2 and the id map's 3 to
        // 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count where the other layouts pass 0; the arguments
        // follow the base constructor's order, for example appBar from slot 4 and viewPerfectFit,
        // cast to ImageTextBase, from slot 2.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (com.mobile.pomeloman.databinding.ImageTextBase) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both the root and the content layout lose their tags here, since neither is found
        // through the id map.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses bit 0x2, not 0x1, to mark its own pending pass; the nested
                // binding is invalidated as well before the rebind request.
                mDirtyFlags = 0x2L;
        }
        viewPerfectFit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts too, so a caller sees true even when this
        // object's flag is 0.
        if (viewPerfectFit.hasPendingBindings()) {
            return true;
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
        // Binds the nested layout after this object's flag has been cleared; this layout has no
        // expressions of its own to apply first.
        executeBindingsOn(viewPerfectFit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
