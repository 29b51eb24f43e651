/*
 * Wires the activity_error views by giving each id a slot in an array that mapBindings fills, then
 * passes those slots to the parent constructor. The layout has no variables and observes nothing,
 * so a rebind only clears the single dirty flag. The flag starts with every bit set, is narrowed
 * to 0x1 by invalidateAll in the constructor, and drops to zero once executeBindings runs.
 */
package com.obnefen.medicinkortet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

/**
 * A binding with no variables; the dirty flag only tracks whether the first empty rebind has run.
 */
@SuppressWarnings("unchecked,deprecation")
public class ActivityErrorBindingImpl extends ActivityErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array. Slot 0 is the root FrameLayout, so
        // eight ids plus the root give the array size of 9 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_error_closing_cross, 1);
        sViewsWithIds.put(R.id.activity_error_header_title, 2);
        sViewsWithIds.put(R.id.activity_error_body_text, 3);
        sViewsWithIds.put(R.id.activity_error_call_layout, 4);
        sViewsWithIds.put(R.id.activity_error_doctor_orgname, 5);
        sViewsWithIds.put(R.id.activity_error_doctor_name, 6);
        sViewsWithIds.put(R.id.activity_error_doctor_phone, 7);
        sViewsWithIds.put(R.id.demo_watermark, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing here is observed. Arguments follow the parent
        // constructor's parameter order, not slot order: slot 3 becomes the body text and slot 1
        // the closing cross.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until that pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields were registered, so no change can dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
