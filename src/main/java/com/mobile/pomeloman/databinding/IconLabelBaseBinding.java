/*
 * Holds the icon ImageView and label TextView of an icon-and-label layout, passing the binding
 * component, root and observed-field count to ViewDataBinding before storing both views in final
 * fields.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView text;

    /**
     * IconLabelBinding passes the first of its several root views as root_.
     */
    protected IconLabelBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.ImageView icon
        , android.widget.TextView text
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.icon = icon;
        this.text = text;
    }

}
