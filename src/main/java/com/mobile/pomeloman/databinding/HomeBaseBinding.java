/*
 * Declares the ten public views a home screen exposes. These are an app bar, a collapsing toolbar,
 * a banner area with a ViewPager and its CircleIndicatorLayout, a language selector, a progress
 * bar, a FrameLayout and a FlingRecyclerView. The protected constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view in a final
 * field. HomeActivityBinding locates the views and supplies them in parameter order.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * Filled from the view whose id is banner.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    @NonNull
    public final com.mobile.pomeloman.ui.widgets.LangSelectorView langSelector;
    @NonNull
    public final com.mobile.pomeloman.ui.widgets.FlingRecyclerView recyclerView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Filled from the view whose id is toolbar.
     */
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout viewPagerIndicator;

    /**
     * The ten declared types differ, but a subclass such as CollapsingToolbarLayout still fits the
     * FrameLayout parameter, so argument order still has to be checked by hand.
     */
    protected HomeBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.viewpager.widget.ViewPager viewPager
        , androidx.constraintlayout.widget.ConstraintLayout bannerLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator
        , com.mobile.pomeloman.ui.widgets.LangSelectorView langSelector
        , com.mobile.pomeloman.ui.widgets.FlingRecyclerView recyclerView
        , android.widget.ProgressBar progressBar
        , android.widget.FrameLayout frameLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout viewPagerIndicator
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.viewPager = viewPager;
        this.bannerLayout = bannerLayout;
        this.rootCoordinator = rootCoordinator;
        this.langSelector = langSelector;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.frameLayout = frameLayout;
        this.toolbarLayout = toolbarLayout;
        this.viewPagerIndicator = viewPagerIndicator;
    }

}
