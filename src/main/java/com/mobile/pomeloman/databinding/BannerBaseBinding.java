/*
 * Declares the ten public views a banner screen exposes, from the app bar and collapsing toolbar
 * down to the title texts and the FlingRecyclerView. The protected constructor hands the binding
 * component, root view and observed-field count to ViewDataBinding, then stores each view. The
 * fields are final, so a binding's views cannot change after construction.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BannerBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.ImageView banner;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    @NonNull
    public final com.mobile.pomeloman.ui.widgets.FlingRecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView toolbarTitle;

    /**
     * Views are matched by position. subtitle, title and toolbarTitle are all TextViews, so a
     * caller that swaps them still compiles; BannerActivityBinding passes slots 7, 6 and 9 in that
     * order.
     */
    protected BannerBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.ImageView banner
        , androidx.constraintlayout.widget.ConstraintLayout bannerLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator
        , com.mobile.pomeloman.ui.widgets.FlingRecyclerView recyclerView
        , android.widget.TextView subtitle
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
        , android.widget.TextView toolbarTitle
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.rootCoordinator = rootCoordinator;
        this.recyclerView = recyclerView;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
    }

}
