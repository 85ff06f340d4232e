/*
 * Exposes a welcome page's image, title, description and the Guideline they are laid out against
 * as final fields, set once by a subclass through the constructor.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a welcome page: image above the guideline, title and description below it.
 */
public abstract class GuidelineBinding extends ViewDataBinding {

    public final TextView description;
    /**
     * A Guideline is a ConstraintLayout helper that draws nothing; it only gives a position for
     * other views to constrain against.
     */
    public final Guideline guideline;
    public final ImageView image;
    public final TextView title;

    protected GuidelineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView description
            , Guideline guideline
            , ImageView image
            , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.guideline = guideline;
        this.image = image;
        this.title = title;
    }
}
