/*
 * Binds the measurement details layout with a LinearLayout root. The public constructor collects
 * six slots with mapBindings, and the private one passes slots 1 to 5 to MeasurementDetailsBinding
 * in the order of its parameters, then tags the root and calls invalidateAll. pendingFlags is this
 * binding's pending state, guarded by its lock.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.pomeloman.R;

public class MeasurementDetailsBindingImpl extends MeasurementDetailsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot numbers must be unique and below the count passed to mapBindings, which is 6 here,
        // because slot 0 is the root.
        viewIdMap.put(R.id.iv_arrow_left, 1);
        viewIdMap.put(R.id.iv_arrow_right, 2);
        viewIdMap.put(R.id.lbl_measurement_1, 3);
        viewIdMap.put(R.id.lbl_measurement_2, 4);
        viewIdMap.put(R.id.list, 5);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first run.
     */
    private long pendingFlags = -1;

    public MeasurementDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0, then the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private MeasurementDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 happen to line up with the parameter order, so each cast can be read
        // straight down the list.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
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
        // Requesting the rebind outside the lock keeps the lock held only while the flag is
        // written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the -1 starting value.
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
            // Reads and clears in one locked step, so a concurrent invalidateAll is seen either
            // before or after, never half way.
            pendingFlags = 0;
        }
    }
}
