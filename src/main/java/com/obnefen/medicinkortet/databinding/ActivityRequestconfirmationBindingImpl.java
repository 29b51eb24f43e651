/*
 * Links the request confirmation layout, rooted in a ScrollView, to its abstract binding without
 * data expressions. Ten view ids get indices 1 to 10 in an 11-slot array that mapBindings fills.
 * The private constructor casts each slot into the superclass fields, and construction requests a
 * first rebind that only clears the dirty flag.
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
public class ActivityRequestconfirmationBindingImpl extends ActivityRequestconfirmationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries run from the status icon at 1 to the cancel button at 10; the constructor below
        // reads them in field order, starting with index 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.requestconfirmation_status_icon, 1);
        sViewsWithIds.put(R.id.requestconfirmation_status_pretext, 2);
        sViewsWithIds.put(R.id.requestconfirmation_drug_name, 3);
        sViewsWithIds.put(R.id.requestconfirmation_drug_strength, 4);
        sViewsWithIds.put(R.id.requestconfirmation_status_posttext, 5);
        sViewsWithIds.put(R.id.requestconfirmation_status_error_details, 6);
        sViewsWithIds.put(R.id.requestconfirmation_layout_related_prescriptions, 7);
        sViewsWithIds.put(R.id.requestconfirmation_recyclerview, 8);
        sViewsWithIds.put(R.id.requestconfirmation_button_ok, 9);
        sViewsWithIds.put(R.id.requestconfirmation_button_cancel, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityRequestconfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: index 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRequestconfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then keeps this binding on the root so it can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, replacing the all-ones initial flag with 0x1 and
        // scheduling executeBindings.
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
            // True between invalidateAll and the next executeBindings, and false after it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored and the call reports true for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is all a rebind does; no view property is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
