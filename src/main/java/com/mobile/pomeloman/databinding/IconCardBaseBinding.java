/*
 * Keeps final public references to an icon card's action button, icon, name and title. A subclass
 * resolves them and passes them in.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconCardBaseBinding extends ViewDataBinding {

    public final TextView actionButton;
    public final ImageView icon;
    public final TextView name;
    public final TextView title;

    /**
     * Parameter order decides which view ends up in which field, so a subclass must pass the views
     * in this exact order.
     */
    protected IconCardBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView actionButton
            , ImageView icon
            , TextView name
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
        this.name = name;
        this.title = title;

    }
}
