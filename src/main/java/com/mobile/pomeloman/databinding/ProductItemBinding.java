/*
 * Finds a product item's nine views under a FrameLayout root and manages the pending-rebind flag.
 * The public constructor has mapBindings fill ten slots, one for the root and one for each view.
 * The private constructor casts each slot into its base field, clears the root's tag and calls
 * invalidateAll. executeBindings takes and resets the flags under the lock and sets no view
 * values.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;
import com.mobile.pomeloman.ui.widgets.QuantitySelectorView;

public class ProductItemBinding extends ProductItemBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Nine ids map to slots 1 to 9, and slot 0 is the root. The view whose id is foreground fills
     * the container field, and text_sold_out (8) comes before text_size (9).
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.background, 1);
        viewIdMap.put(R.id.foreground, 2);
        viewIdMap.put(R.id.check_box, 3);
        viewIdMap.put(R.id.image, 4);
        viewIdMap.put(R.id.name, 5);
        viewIdMap.put(R.id.price, 6);
        viewIdMap.put(R.id.quantity_selector, 7);
        viewIdMap.put(R.id.text_sold_out, 8);
        viewIdMap.put(R.id.text_size, 9);
    }
    // views
    private final FrameLayout rootFrame;

    private long pendingFlags = -1;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten is the highest slot, 9, plus one. Adding a view means growing this size along with
        // viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Check box comes from slot 3 and container from slot 2, and textSize comes from slot 9
        // and textSoldOut from slot 8; each argument follows the base parameter order.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (CheckBox) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (QuantitySelectorView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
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
            // Once this resets the flags, hasPendingBindings returns false until the next
            // invalidateAll.
            pendingFlags = 0;
        }
    }
}
