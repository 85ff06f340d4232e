/*
 * Keeps final public references to a selector row's image, selector view, arrow text and title. A
 * subclass resolves the views and passes them through the constructor.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SelectorItemBaseBinding extends ViewDataBinding {

    public final ImageView image;
    public final View selector;
    public final TextView arrow;
    public final TextView title;

    protected SelectorItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView image
            , View selector
            , TextView arrow
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.selector = selector;
        this.arrow = arrow;
        this.title = title;

    }
}
