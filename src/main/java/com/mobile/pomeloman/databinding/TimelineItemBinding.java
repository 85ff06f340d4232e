/*
 * Binds one timeline row: a timeline marker, status and date texts and a divider, found by id
 * inside a ConstraintLayout and handed to TimelineBindingBase. Creating it maps five slots, clears
 * the root's tag, links the binding to the root and marks it dirty. executeBindings then only
 * clears those flags.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.vipulasri.timelineview.TimelineView;
import com.mobile.pomeloman.R;

public class TimelineItemBinding extends TimelineBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the layout order: marker 1, status 2, date 3 and divider 4, with 0 kept
     * for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.time_marker, 1);
        sViewsWithIds.put(R.id.status, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public TimelineItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TimelineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects date, divider, status and marker, so the slots are passed as 3, 4, 2,
        // 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TimelineView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock. A concurrent invalidateAll is then either
        // read here or left set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
