/*
 * Abstract binding base for a cart line that exposes the ConstraintLayout root, an ImageView, and
 * name, price, quantity and size TextViews as public final fields. The root is the first
 * constructor parameter, so subclasses can clear its tag through rootLayout right after the super
 * call. The constructor only stores what it is given once ViewDataBinding is initialised.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductCartBase  extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView priceView;
    public final android.widget.TextView quantityView;
    public final android.widget.TextView sizeView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    protected ProductCartBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageView imageView, android.widget.TextView nameView, android.widget.TextView priceView, android.widget.TextView quantityView, android.widget.TextView sizeView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.sizeView = sizeView;
    }

}
