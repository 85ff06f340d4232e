/*
 * Abstract binding that exposes a location layout's address and name text views as public final
 * fields. A subclass locates the views and passes them in. The fields are set once here and never
 * change.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a measurement location's name and address.
 */
public abstract class LocationBindingBase extends ViewDataBinding {

    public final TextView locationAddress;
    public final TextView locationName;

    protected LocationBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView locationAddress
            , TextView locationName
    ) {
        // The superclass is initialised first, and then the fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.locationAddress = locationAddress;
        this.locationName = locationName;
    }
}
