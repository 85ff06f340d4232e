/*
 * Abstract binding base holding one TextView in a public final field, which the constructor
 * assigns after ViewDataBinding is set up.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBase  extends ViewDataBinding {

    public final android.widget.TextView textView;


    protected LinearTextBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
