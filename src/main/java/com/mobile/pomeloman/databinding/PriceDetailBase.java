/*
 * Abstract binding base for a label and value pair. It exposes the two TextViews as public final
 * fields and keeps the bound PriceDetail in a protected field, which subclasses write in
 * setPriceDetail and read while binding.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PriceDetailBase  extends ViewDataBinding {

    public final android.widget.TextView valueView;
    public final android.widget.TextView labelView;
    protected com.mobile.pomeloman.domain.model.PriceDetail priceDetail;


    protected PriceDetailBase(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView valueView, android.widget.TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.valueView = valueView;
        this.labelView = labelView;
    }
    //setters
    public abstract void setPriceDetail(com.mobile.pomeloman.domain.model.PriceDetail priceDetail);
}
