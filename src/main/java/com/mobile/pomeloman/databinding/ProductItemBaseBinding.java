/*
 * Keeps final public references to nine views of a product item: background, check box, container,
 * image, name, price, quantity selector, size text and sold-out text. A subclass resolves them and
 * passes them to the constructor. Callers then use the fields directly to fill in or read the
 * item.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.ui.widgets.QuantitySelectorView;

public abstract class ProductItemBaseBinding extends ViewDataBinding {

    public final View background;
    public final CheckBox checkBox;
    public final ConstraintLayout container;
    public final ImageView image;
    public final TextView name;
    public final TextView price;
    public final QuantitySelectorView quantitySelector;
    public final TextView textSize;
    public final TextView textSoldOut;

    /**
     * The nine parameters are positional, and name, price, textSize and textSoldOut all have the
     * TextView type. A subclass that passes two of them in the wrong order still compiles but
     * binds the wrong views, so the argument order has to match this list.
     */
    protected ProductItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View background
            , CheckBox checkBox
            , ConstraintLayout container
            , ImageView image
            , TextView name
            , TextView price
            , QuantitySelectorView quantitySelector
            , TextView textSize
            , TextView textSoldOut
    ) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.checkBox = checkBox;
        this.container = container;
        this.image = image;
        this.name = name;
        this.price = price;
        this.quantitySelector = quantitySelector;
        this.textSize = textSize;
        this.textSoldOut = textSoldOut;

    }
}
