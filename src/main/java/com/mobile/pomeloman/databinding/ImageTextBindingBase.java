/*
 * Exposes an image card's button, description, image and title as final fields, which a subclass
 * supplies once through the constructor in alphabetical order.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an image card: image, title, description and the call-to-action button.
 */
public abstract class ImageTextBindingBase extends ViewDataBinding {

    public final TextView button;
    public final TextView description;
    public final ImageView image;
    public final TextView title;

    /**
     * Three of the four parameters are TextViews, so only the image argument is type-checked
     * against its position.
     */
    protected ImageTextBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView button
            , TextView description
            , ImageView image
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.description = description;
        this.image = image;
        this.title = title;
    }
}
