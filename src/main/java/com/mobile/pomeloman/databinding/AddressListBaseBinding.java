/*
 * Holds the three public views an address-list binding exposes: the add button, the address
 * RecyclerView and the root CoordinatorLayout. The protected constructor forwards the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view in a final
 * field.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddressListBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton addButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressList;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;

    /**
     * Views are matched by position, and AddressListActivityBinding passes them in exactly this
     * order.
     */
    protected AddressListBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton addButton
        , androidx.recyclerview.widget.RecyclerView addressList
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.addButton = addButton;
        this.addressList = addressList;
        this.rootCoordinator = rootCoordinator;
    }

}
