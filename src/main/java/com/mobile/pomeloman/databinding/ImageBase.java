/*
 * Abstract binding base that holds its layout's single ImageView in a public final field, set by
 * the constructor once ViewDataBinding is initialised.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBase  extends ViewDataBinding {

    public final android.widget.ImageView imageView;


    protected ImageBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
