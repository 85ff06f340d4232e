/*
 * Keeps final public references to an image card's image, name and shadow views. A subclass
 * resolves them and passes them to the constructor, which forwards the root to ViewDataBinding.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBaseBinding extends ViewDataBinding {

    public final ImageView image;
    public final TextView name;
    public final View shadow;

    protected ImageCardBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView image
            , TextView name
            , View shadow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.name = name;
        this.shadow = shadow;

    }
}
