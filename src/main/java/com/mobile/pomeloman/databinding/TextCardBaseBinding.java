/*
 * Keeps final public references to a text card's action button, name, subtitle and title. All four
 * are TextViews, so argument order alone decides which field each view fills.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextCardBaseBinding extends ViewDataBinding {

    public final TextView actionButton;
    public final TextView name;
    public final TextView subtitle;
    public final TextView title;

    protected TextCardBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView actionButton
            , TextView name
            , TextView subtitle
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.name = name;
        this.subtitle = subtitle;
        this.title = title;

    }
}
