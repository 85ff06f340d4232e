/*
 * Keeps final public references to four views of one category item layout: a background view, a
 * container, an icon and a title. A concrete subclass finds the views and passes them to the
 * constructor, and callers then read the fields directly.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBaseBinding extends ViewDataBinding {

    public final View background;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView title;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding before the fields
     * are set. The fields are final, so the view references chosen here last for the life of the
     * binding.
     */
    protected CategoryItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View background
            , ConstraintLayout container
            , ImageView icon
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.container = container;
        this.icon = icon;
        this.title = title;

    }
}
