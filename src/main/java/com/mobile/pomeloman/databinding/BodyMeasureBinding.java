/*
 * Builds a BodyMeasureBindingBase from an inflated measurement-table layout. viewIdMap gives each
 * header cell's id a slot from 1 to 6, mapBindings fills a seven-element array, and the private
 * constructor passes slots 1 to 6 to the base class in the same alphabetical order as its fields.
 * Rebinding needs no data, so pendingFlags is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class BodyMeasureBinding extends BodyMeasureBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_chest_circumference, 1);
        viewIdMap.put(R.id.tv_hips_circumference, 2);
        viewIdMap.put(R.id.tv_right_arm_length, 3);
        viewIdMap.put(R.id.tv_shoulder_width, 4);
        viewIdMap.put(R.id.tv_size, 5);
        viewIdMap.put(R.id.tv_waist_circumference, 6);
    }
    // views
    private final LinearLayout rootLayout;

    private long pendingFlags = -1;

    public BodyMeasureBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0, then the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private BodyMeasureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout; a view of another type at that id throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as executeBindings and invalidateAll keeps a concurrent
        // write to the long flag from being seen half done. The result is true from construction
        // until the first executeBindings.
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
    }
}
