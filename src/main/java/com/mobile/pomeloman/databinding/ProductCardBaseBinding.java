/*
 * Keeps final public references to a product card's views: the root ConstraintLayout, image, name,
 * price, quantity and size. Unlike the other bases, it exposes the root layout as a field of its
 * own.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBaseBinding extends ViewDataBinding {

    /**
     * Holds the same view that a subclass passes as the root, so callers can reach the card's
     * layout directly.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView image;
    public final TextView name;
    public final TextView price;
    public final TextView quantity;
    public final TextView size;

    protected ProductCardBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ConstraintLayout rootLayout
            , ImageView image
            , TextView name
            , TextView price
            , TextView quantity
            , TextView size
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.image = image;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        this.size = size;

    }
}
