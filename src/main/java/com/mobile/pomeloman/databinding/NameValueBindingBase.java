/*
 * Abstract binding that exposes a row's name and value text views as public final fields. The
 * subclass passes them in positional order, name first.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a name and a value.
 */
public abstract class NameValueBindingBase extends ViewDataBinding {

    public final TextView name;
    public final TextView value;

    protected NameValueBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView name
            , TextView value
    ) {
        // The superclass is initialised before the two fields are set.
        super(bindingComponent, root, localFieldCount);
        this.name = name;
        this.value = value;
    }
}
