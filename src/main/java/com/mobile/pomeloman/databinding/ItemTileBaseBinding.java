/*
 * Keeps final public references to five views of an item tile: background, edit button,
 * foreground, subtitle and title. The views are set once by a subclass through the constructor.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTileBaseBinding extends ViewDataBinding {

    public final View background;
    public final TextView editButton;
    public final ConstraintLayout foreground;
    public final TextView subtitle;
    public final TextView title;

    /**
     * The arguments are positional and many share the TextView type. Passing them in the wrong
     * order would still compile, but it would put the wrong view in a field.
     */
    protected ItemTileBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View background
            , TextView editButton
            , ConstraintLayout foreground
            , TextView subtitle
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.editButton = editButton;
        this.foreground = foreground;
        this.subtitle = subtitle;
        this.title = title;

    }
}
