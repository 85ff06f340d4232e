/*
 * Declares the thirteen public views a cart fragment exposes. These are the app bar, toolbar and
 * title, the item list, and a bottom sheet with its own snackbar coordinator, draggable indicator,
 * price detail list, footer, totals and bag button. The protected constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding and stores each view in a final
 * field. CartFragmentBinding locates the views and calls this constructor in parameter order.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CartFragmentBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.TextView bagButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetContainer;
    /**
     * This is separate from rootCoordinator but of the same type, so the constructor must receive
     * the two in this order.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout bottomSheetSnackbarContainer;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    @NonNull
    public final android.view.View draggableIndicator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView priceDetailList;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView total;
    @NonNull
    public final android.widget.TextView totalLabel;

    /**
     * Arguments are matched by position only. Four TextViews, two ConstraintLayouts, two
     * RecyclerViews and two CoordinatorLayouts share types, so a swap compiles and shows up only
     * at run time.
     */
    protected CartFragmentBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.TextView bagButton
        , androidx.constraintlayout.widget.ConstraintLayout bottomSheetContainer
        , androidx.coordinatorlayout.widget.CoordinatorLayout bottomSheetSnackbarContainer
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator
        , android.view.View draggableIndicator
        , androidx.constraintlayout.widget.ConstraintLayout footer
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.recyclerview.widget.RecyclerView priceDetailList
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTitle
        , android.widget.TextView total
        , android.widget.TextView totalLabel
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bagButton = bagButton;
        this.bottomSheetContainer = bottomSheetContainer;
        this.bottomSheetSnackbarContainer = bottomSheetSnackbarContainer;
        this.rootCoordinator = rootCoordinator;
        this.draggableIndicator = draggableIndicator;
        this.footer = footer;
        this.list = list;
        this.priceDetailList = priceDetailList;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.total = total;
        this.totalLabel = totalLabel;
    }

}
