/*
 * Binds a year and month picker layout. The constructor maps the inflated tree into a
 * nineteen-slot array and casts slots 1 to 18 for MonthYearPickerBinding. It keeps slot 0, the
 * root LinearLayout found by its binding tag, as a private field. The views are minus and plus
 * images around a year text, twelve month texts inside a ConstraintLayout, and ok and cancel
 * texts. The dirty flag is set by invalidateAll, checked by hasPendingBindings and cleared under
 * the lock by executeBindings, which binds no values.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class YearMonthPickerBinding extends MonthYearPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 18, and the tagged root takes slot 0, giving the 19 passed to
        // mapBindings. Month n sits in slot n + 4: month_1 in slot 5 and month_12 in slot 16.
        sViewsWithIds.put(R.id.minus, 1);
        sViewsWithIds.put(R.id.year, 2);
        sViewsWithIds.put(R.id.plus, 3);
        sViewsWithIds.put(R.id.month_layout, 4);
        sViewsWithIds.put(R.id.month_1, 5);
        sViewsWithIds.put(R.id.month_2, 6);
        sViewsWithIds.put(R.id.month_3, 7);
        sViewsWithIds.put(R.id.month_4, 8);
        sViewsWithIds.put(R.id.month_5, 9);
        sViewsWithIds.put(R.id.month_6, 10);
        sViewsWithIds.put(R.id.month_7, 11);
        sViewsWithIds.put(R.id.month_8, 12);
        sViewsWithIds.put(R.id.month_9, 13);
        sViewsWithIds.put(R.id.month_10, 14);
        sViewsWithIds.put(R.id.month_11, 15);
        sViewsWithIds.put(R.id.month_12, 16);
        sViewsWithIds.put(R.id.button_ok, 17);
        sViewsWithIds.put(R.id.button_cancel, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public YearMonthPickerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }
    private YearMonthPickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Cancel (18) and ok (17)
        // come first, and the months run 1, 10, 11, 12, 2 to 9, which is slot 5, then 14, 15, 16,
        // then 6 to 13. Fifteen arguments are TextViews, so a misplaced slot compiles and shows
        // only as the wrong month or button at run time.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );

        // Slot 0 is kept here rather than passed to the superclass, and its binding tag is
        // cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a pass that will call executeBindings.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is bound, so clearing the flag is the whole pass; hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }

}
