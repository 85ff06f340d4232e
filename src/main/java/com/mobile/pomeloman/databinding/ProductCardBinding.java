/*
 * Finds the product card's views under a root and tracks pending rebinds. mapBindings fills six
 * slots, and the root in slot 0 becomes the rootLayout field of the base class. After the fields
 * are set, invalidateAll flags a rebind. executeBindings only clears the flags, since no view
 * value is bound here.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class ProductCardBinding extends ProductCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The ids fill slots 1 to 5. Size takes slot 4 and quantity takes slot 5, so the constructor
     * swaps them to match the base parameter order.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(R.id.name, 2);
        viewIdMap.put(R.id.price, 3);
        viewIdMap.put(R.id.size, 4);
        viewIdMap.put(R.id.quantity, 5);
    }

    private long pendingFlags = -1;

    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root slot is passed as the rootLayout argument, so this subclass keeps no root field
        // of its own. Quantity comes from slot 5 and size from slot 4.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
        );
        // Uses the base class's rootLayout field, already assigned by super, to clear the tag left
        // on the root.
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
