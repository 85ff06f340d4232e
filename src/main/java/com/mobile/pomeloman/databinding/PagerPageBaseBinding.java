/*
 * Keeps final public references to a pager page's description, title, ViewPager and
 * CircleIndicatorLayout. A subclass fills them through the constructor, and callers can use them
 * to set up the pager and its indicator.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout;

public abstract class PagerPageBaseBinding extends ViewDataBinding {

    public final TextView description;
    public final TextView title;
    public final ViewPager viewPager;
    public final CircleIndicatorLayout viewPagerIndicator;

    /**
     * Stores the views after ViewDataBinding has taken the root. The references are final, so each
     * one is fixed for the life of this binding.
     */
    protected PagerPageBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView description
            , TextView title
            , ViewPager viewPager
            , CircleIndicatorLayout viewPagerIndicator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.title = title;
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;

    }
}
