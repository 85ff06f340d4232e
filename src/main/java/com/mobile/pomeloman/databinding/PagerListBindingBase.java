/*
 * Abstract binding for a pager card. It exposes a ViewPager with its CircleIndicatorLayout, a
 * title, a description and a product RecyclerView as public final fields. A subclass locates the
 * views and passes them to the constructor in name order, and each field is set once.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout;

/**
 * Holds a pager card: image pager with its indicator, title, description and the product row.
 */
public abstract class PagerListBindingBase extends ViewDataBinding {

    public final TextView description;
    public final RecyclerView productList;
    public final TextView title;
    public final ViewPager viewPager;
    public final CircleIndicatorLayout viewPagerIndicator;

    /**
     * Arguments are positional. The two TextViews, description and title, share a type, so mixing
     * them up compiles but binds the wrong text.
     */
    protected PagerListBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView description
            , RecyclerView productList
            , TextView title
            , ViewPager viewPager
            , CircleIndicatorLayout viewPagerIndicator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.productList = productList;
        this.title = title;
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }
}
