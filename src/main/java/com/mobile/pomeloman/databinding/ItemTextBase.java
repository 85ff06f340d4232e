/*
 * Abstract binding base exposing one TextView as a public final field, stored by the constructor
 * after ViewDataBinding is set up.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBase  extends ViewDataBinding {

    public final android.widget.TextView textView;


    protected ItemTextBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
