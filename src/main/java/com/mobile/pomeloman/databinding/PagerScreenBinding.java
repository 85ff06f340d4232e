/*
 * Declares the views of a pager screen, a title, frame, description, ViewPager and
 * CircleIndicatorLayout, as final public fields. The class is abstract, so a subclass must find
 * the views and pass them to the protected constructor.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.pomeloman.ui.widgets.CircleIndicatorLayout;

public abstract class PagerScreenBinding extends ViewDataBinding {

    public final TextView title;
    public final FrameLayout frame;
    public final TextView description;
    public final ViewPager viewPager;
    public final CircleIndicatorLayout viewPagerIndicator;

    /**
     * Forwards the component, root and local field count to ViewDataBinding. It then stores the
     * five views in the order they are given. Two of the parameters are TextViews, so swapping
     * title and description would compile but bind them wrongly.
     */
    protected PagerScreenBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView title
            , FrameLayout frame
            , TextView description
            , ViewPager viewPager
            , CircleIndicatorLayout viewPagerIndicator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.frame = frame;
        this.description = description;
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;

    }
}
