/*
 * Gives each concrete single-text binding a typed handle to its TextView: the subclass finds the
 * view and passes it up, and it is stored here once and never reassigned.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a layout that is one TextView.
 */
public abstract class SingleTextBindingBase extends ViewDataBinding {

    public final TextView titleText;

    protected SingleTextBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
