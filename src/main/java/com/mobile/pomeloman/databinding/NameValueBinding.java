/*
 * Binds a name and value row with a LinearLayout root. mapBindings puts the root at slot 0, name
 * at slot 1 and value at slot 2. The private constructor hands slots 1 and 2 to
 * NameValueBindingBase, tags the root and calls invalidateAll. pendingFlags, guarded by this
 * object's lock, tracks whether a rebind is outstanding.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class NameValueBinding extends NameValueBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.name, 1);
        viewIdMap.put(R.id.value, 2);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding is pending from construction onward.
     */
    private long pendingFlags = -1;

    public NameValueBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, then the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    private NameValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first TextView becomes name and the second becomes value. Swapping the slot indexes
        // would swap the two fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it schedules sees the fields and the root tag already set.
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
            // Leaves hasPendingBindings false until invalidateAll runs again.
            pendingFlags = 0;
        }
    }
}
