/*
 * Holds a title TextView and a subtitle TextView, passing the binding component, root and
 * observed-field count to ViewDataBinding before storing both in final fields.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Both parameters are TextViews, so a caller that swaps them still compiles; subtitleText
     * comes first.
     */
    protected TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, int localFieldCount
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, root_, localFieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

}
