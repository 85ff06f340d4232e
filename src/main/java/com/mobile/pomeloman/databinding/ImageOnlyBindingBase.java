/*
 * Exposes a single ImageView as a final field that a subclass supplies once through the
 * constructor, passing the remaining arguments on to ViewDataBinding.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a single image.
 */
public abstract class ImageOnlyBindingBase extends ViewDataBinding {

    public final ImageView image;

    protected ImageOnlyBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView image
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
