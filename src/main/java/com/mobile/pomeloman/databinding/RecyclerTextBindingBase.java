/*
 * Abstract binding for a category card. It exposes a RecyclerView grid, a description and a title
 * as public final fields. A subclass passes them positionally, with the RecyclerView first.
 */
package com.mobile.pomeloman.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a category card: title, description and the category grid.
 */
public abstract class RecyclerTextBindingBase extends ViewDataBinding {

    public final RecyclerView categoryRecyclerView;
    public final TextView description;
    public final TextView title;

    protected RecyclerTextBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView categoryRecyclerView
            , TextView description
            , TextView title
    ) {
        // After this call, the three fields are assigned once and never change.
        super(bindingComponent, root, localFieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
        this.description = description;
        this.title = title;
    }
}
