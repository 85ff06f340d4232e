/*
 * Binds a PriceDetail model to a label TextView and a value TextView. setPriceDetail stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears both bits under the instance lock and, if either was set,
 * copies the model's label and value into the views. It reads the field when it runs, so only the
 * latest model is shown.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PriceDetailBinding extends PriceDetailBase  {
    
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public PriceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PriceDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes valueView and slot 1 labelView; with no id map, mapBindings finds both by
        // their binding tags, which are cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the all-dirty bit here because 0x1 belongs to priceDetail.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setPriceDetail(com.mobile.pomeloman.domain.model.PriceDetail priceDetail) {
        this.priceDetail = priceDetail;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.mobile.pomeloman.domain.model.PriceDetail priceDetail = this.priceDetail;
        java.lang.String priceDetailLabel = null;
        java.lang.String priceDetailValue = null;

        // Mask 0x3 covers both bits: after setPriceDetail the flags are 0x1 and 0x1 & 0x3 = 1, so
        // the model is read; after invalidateAll, 0x2 & 0x3 = 2 also passes.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves both strings null, and setText then receives null for both
                // views.
                if (priceDetail != null) {
                    // read priceDetail.label
                    priceDetailLabel = priceDetail.getLabel();
                    // read priceDetail.value
                    priceDetailValue = priceDetail.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, priceDetailValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, priceDetailLabel);
        }
    }
}
