/*
 * Binds the size-picker layout to its base class's view fields. The public constructor maps the
 * inflated tree into a seven-slot array, and the private one casts each slot to its view type and
 * passes it up. The flag methods record whether a rebind is due. pendingFlags is the only mutable
 * state, and it is read and written only under this object's lock: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pomeloman.R;

public class SizePickerBindingImpl extends SizePickerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot. The numbers must match the casts in the private constructor,
     * so adding a view means a new id here, a larger slot count and a new cast.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.add_to_bag_button, 1);
        viewIdMap.put(R.id.cl_size_guide, 2);
        viewIdMap.put(R.id.done_button, 3);
        viewIdMap.put(R.id.number_picker, 4);
        viewIdMap.put(R.id.rv_measurements, 5);
        viewIdMap.put(R.id.tv_sold_out, 6);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, which has all 64 bits set, so hasPendingBindings is true from construction on.
     */
    private long pendingFlags = -1;

    public SizePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0, then the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private SizePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (NumberPicker) bindings[4]
            , (RecyclerView) bindings[5]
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
