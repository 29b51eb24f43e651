/*
 * Connects the prescription details layout to its abstract binding without any data expressions.
 * The static table gives 22 view ids the indices 1 to 22 in a 23-slot array that mapBindings
 * fills, with slot 0 holding the CoordinatorLayout root. The private constructor casts each slot
 * and hands the views to the superclass. Construction ends by marking the binding dirty and
 * requesting a rebind, and executeBindings then only clears that flag, so this class sets no text
 * or other view property.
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
public class ActivityPrescriptionDetailsBindingImpl extends ActivityPrescriptionDetailsBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the root has no entry because it always
     * takes slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_prescription_app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.prescription_detail_drugname, 3);
        sViewsWithIds.put(R.id.prescription_detail_form, 4);
        sViewsWithIds.put(R.id.prescription_detail_strength, 5);
        sViewsWithIds.put(R.id.prescription_detail_is_dosis_dispensated, 6);
        sViewsWithIds.put(R.id.prescription_detail_package_size_label, 7);
        sViewsWithIds.put(R.id.prescription_detail_package_size, 8);
        sViewsWithIds.put(R.id.prescription_detail_quantity_label, 9);
        sViewsWithIds.put(R.id.prescription_detail_quantity, 10);
        sViewsWithIds.put(R.id.prescription_detail_iterationinterval_label, 11);
        sViewsWithIds.put(R.id.prescription_detail_iterationinterval, 12);
        sViewsWithIds.put(R.id.prescription_detail_residual_label, 13);
        sViewsWithIds.put(R.id.prescription_detail_residual, 14);
        sViewsWithIds.put(R.id.prescription_detail_residual_progress_bar, 15);
        sViewsWithIds.put(R.id.prescription_detail_created_by, 16);
        sViewsWithIds.put(R.id.prescription_detail_issuer, 17);
        sViewsWithIds.put(R.id.prescription_detail_organization, 18);
        sViewsWithIds.put(R.id.prescription_detail_may_be_substituted, 19);
        sViewsWithIds.put(R.id.prescription_detail_grants_clause_label, 20);
        sViewsWithIds.put(R.id.prescription_detail_grants_clause, 21);
        // demo_watermark takes the highest index, 22, which is why the array size passed to
        // mapBindings is 23.
        sViewsWithIds.put(R.id.demo_watermark, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPrescriptionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPrescriptionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass parameter order, not in index order; the first
        // argument is slot 22, demo_watermark. A new id therefore needs both an entry above and a
        // cast at the matching position here. The 0 means there are no observable fields to track.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then stores this binding on
        // the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last: the field initializer of mDirtyFlags has already run, and this call sets
        // the flag to 0x1 and schedules the first executeBindings.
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
            // Any nonzero value counts: 0x1 after construction or invalidateAll, and 0 once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is all a rebind does; resetting the flag makes hasPendingBindings return false
            // until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
