/*
 * Binds the sign-up layout with a FrameLayout root and four included step layouts nested in
 * contentLayout. mapBindings uses the includes table to fill slots 2 to 5 with child bindings and
 * viewIdMap to fill slots 6 to 12 with views. The constructor registers the children and then
 * invalidates. From then on, invalidateAll, hasPendingBindings and executeBindings each act on
 * this binding's pendingFlags first and then pass the same call to every step binding.
 */
package com.mobile.pomeloman.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.pomeloman.R;

public class SignUpBindingImpl extends SignUpBinding {

    /**
     * Its size of 13 equals the slot count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The container at slot 1 holds the includes. The three arrays are parallel: position 0
        // pairs view_sign_up_step_one with slot 2, and so on up to step two at slot 5. Keep them
        // aligned when adding or reordering includes.
        includes.setIncludes(1,
                new String[]{"view_sign_up_step_one", "view_sign_up_step_three",
                        "view_sign_up_step_three_existing", "view_sign_up_step_two"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.view_sign_up_step_one, R.layout.view_sign_up_step_three,
                        R.layout.view_sign_up_step_three_existing, R.layout.view_sign_up_step_two});
        viewIdMap.put(R.id.login_button, 6);
        viewIdMap.put(R.id.login_secondary_button, 7);
        viewIdMap.put(R.id.progress_one, 8);
        viewIdMap.put(R.id.progress_three, 9);
        viewIdMap.put(R.id.progress_two, 10);
        viewIdMap.put(R.id.scroll_view, 11);
        viewIdMap.put(R.id.terms_info, 12);
    }
    // views
    private final FrameLayout rootLayout;

    /**
     * -1 sets every bit, so this binding is pending until its first executeBindings.
     */
    private long pendingFlags = -1;

    public SignUpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0, contentLayout at 1, the four step includes inside it at 2 to 5,
        // then the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }
    private SignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 hold child bindings rather than views, so they are cast to the step binding
        // types. The remaining slots are views cast to their layout types.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (ScrollView) bindings[11]
            , (FormFieldBindingBase) bindings[2]
            , (NameFormBindingBase) bindings[3]
            , (TitleBindingBase) bindings[4]
            , (CodeBindingBase) bindings[5]
            , (TextView) bindings[12]
        );
        // contentLayout was assigned by the super call just above, so its tag can be cleared here.
        this.contentLayout.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers each step binding as contained in this one, so a step's rebind request is
        // handled through this binding. This has to happen before invalidateAll below invalidates
        // the children.
        setContainedBinding(this.stepOne);
        setContainedBinding(this.stepThree);
        setContainedBinding(this.stepThreeExisting);
        setContainedBinding(this.stepTwo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x1L;
        }
        // Invalidating the parent also invalidates every step, so one call refreshes the whole
        // screen.
        stepOne.invalidateAll();
        stepThree.invalidateAll();
        stepThreeExisting.invalidateAll();
        stepTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Once this binding's own flag is clear, it is still pending if any step has work
        // outstanding. The checks stop at the first step that reports true.
        return stepOne.hasPendingBindings() || stepThree.hasPendingBindings()
                || stepThreeExisting.hasPendingBindings() || stepTwo.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // The steps run after this binding's flags are cleared, in the same order they are
        // invalidated.
        executeBindingsOn(stepOne);
        executeBindingsOn(stepThree);
        executeBindingsOn(stepThreeExisting);
        executeBindingsOn(stepTwo);
    }
}
