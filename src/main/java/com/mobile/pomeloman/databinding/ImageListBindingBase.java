/*
 * Exposes a carousel card's title, description, button and horizontal image list as final fields,
 * set once by a subclass through the constructor.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a carousel card: title, description, the horizontal image list and the call-to-action button.
 */
public abstract class ImageListBindingBase extends ViewDataBinding {

    public final TextView button;
    public final TextView description;
    /**
     * The binding attaches no adapter to this list, so items appear only once the caller sets one.
     */
    public final RecyclerView imageRecyclerView;
    public final TextView title;

    protected ImageListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView button
            , TextView description
            , RecyclerView imageRecyclerView
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.description = description;
        this.imageRecyclerView = imageRecyclerView;
        this.title = title;
    }
}
