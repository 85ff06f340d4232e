/*
 * Abstract binding base exposing a single TextView as a public final field, which the constructor
 * stores after ViewDataBinding is initialised.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextAltBase  extends ViewDataBinding {

    public final android.widget.TextView textView;


    protected LinearTextAltBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
