/*
 * Declares the seventeen public views a cart screen exposes. They include a toolbar, an item list,
 * an empty layout with its text, a shop button, and a bottom sheet holding a select-all checkbox,
 * a price detail list, totals and a bag button. The protected constructor passes the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view in a final
 * field. CartFragmentBaseBinding declares the same fields minus the checkbox, empty layout, empty
 * text and shop button.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CartBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.TextView bagButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheetContainer;
    /**
     * A second CoordinatorLayout besides rootCoordinator; because both share a type, the
     * constructor's positional arguments must not swap them.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout bottomSheetSnackbarContainer;
    @NonNull
    public final android.widget.CheckBox checkBoxAll;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    @NonNull
    public final android.view.View draggableIndicator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    /**
     * Declared as FadeInTextView, so the layout must use that widget at this id or the cast in
     * CartActivityBinding throws ClassCastException.
     */
    @NonNull
    public final com.mobile.pomeloman.ui.widgets.FadeInTextView emptyText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView priceDetailList;
    @NonNull
    public final android.widget.TextView shopButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView toolbarTitle;
    @NonNull
    public final android.widget.TextView total;
    @NonNull
    public final android.widget.TextView totalLabel;

    /**
     * Order matters because several parameters share types and are matched only by position: five
     * TextViews, three ConstraintLayouts, two RecyclerViews and two CoordinatorLayouts.
     */
    protected CartBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.TextView bagButton
        , androidx.constraintlayout.widget.ConstraintLayout bottomSheetContainer
        , androidx.coordinatorlayout.widget.CoordinatorLayout bottomSheetSnackbarContainer
        , android.widget.CheckBox checkBoxAll
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator
        , android.view.View draggableIndicator
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , com.mobile.pomeloman.ui.widgets.FadeInTextView emptyText
        , androidx.constraintlayout.widget.ConstraintLayout footer
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.recyclerview.widget.RecyclerView priceDetailList
        , android.widget.TextView shopButton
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
        this.checkBoxAll = checkBoxAll;
        this.rootCoordinator = rootCoordinator;
        this.draggableIndicator = draggableIndicator;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.footer = footer;
        this.list = list;
        this.priceDetailList = priceDetailList;
        this.shopButton = shopButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.total = total;
        this.totalLabel = totalLabel;
    }

}
