/*
 * Abstract binding base exposing one TextView as a public final field, stored by the constructor
 * once ViewDataBinding is initialised.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TotalBase  extends ViewDataBinding {

    public final android.widget.TextView totalView;


    protected TotalBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView totalView) {
        super(bindingComponent, root, localFieldCount);
        this.totalView = totalView;
    }

}
