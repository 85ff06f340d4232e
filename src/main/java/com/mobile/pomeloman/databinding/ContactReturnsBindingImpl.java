/*
 * Builds a ContactReturnsBinding from the inflated returns layout. The static viewIdMap gives the
 * ten ids slots 1 to 10, mapBindings collects the views into an eleven-element array with the root
 * at 0, and the private constructor casts each slot to the type its field needs. After that, the
 * only state is pendingFlags, which invalidateAll sets and executeBindings clears, both under the
 * binding's own lock.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;
import com.mobile.pomeloman.ui.widgets.FabView;

public class ContactReturnsBindingImpl extends ContactReturnsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.contact_button, 1);
        viewIdMap.put(R.id.contact_email, 2);
        viewIdMap.put(R.id.contact_email_button, 3);
        viewIdMap.put(R.id.contact_fab_background, 4);
        viewIdMap.put(R.id.contact_fabs_layout, 5);
        viewIdMap.put(R.id.contact_phone, 6);
        viewIdMap.put(R.id.contact_phone_button, 7);
        viewIdMap.put(R.id.returns_bullet_layout, 8);
        viewIdMap.put(R.id.returns_disclaimer_bullet_layout, 9);
        viewIdMap.put(R.id.scroll_view, 10);
    }
    // views
    private final FrameLayout rootLayout;

    private long pendingFlags = -1;

    public ContactReturnsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0, then the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }
    private ContactReturnsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is cast only to View, so contact_fab_background may be any widget. Every other
        // slot throws ClassCastException if the layout puts a different widget type at that id.
        super(bindingComponent, root, 0
            , (FabView) bindings[1]
            , (TextView) bindings[2]
            , (FabView) bindings[3]
            , (View) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (FabView) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (NestedScrollView) bindings[10]
        );
        // The root here is a FrameLayout, unlike the LinearLayout roots of AccountBindingImpl and
        // others, so this cast fails if the layout's top element changes type.
        this.rootLayout = (FrameLayout) bindings[0];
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
