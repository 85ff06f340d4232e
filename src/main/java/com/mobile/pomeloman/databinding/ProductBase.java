/*
 * Abstract binding base for a product tile that exposes an ImageView, an image-foreground View,
 * name, price and sold-out TextViews, and a spacing View as public final fields. The constructor
 * stores the six views it receives once ViewDataBinding is initialised. Subclasses decide which
 * layout slot feeds each parameter.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductBase  extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.view.View imageForegroundView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView soldOutView;
    public final android.view.View spaceView;


    protected ProductBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView, android.view.View imageForegroundView, android.widget.TextView nameView, android.widget.TextView priceView, android.widget.TextView soldOutView, android.view.View spaceView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.imageForegroundView = imageForegroundView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.soldOutView = soldOutView;
        this.spaceView = spaceView;
    }

}
