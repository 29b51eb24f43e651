/*
 * Concrete binding for activity_effectuation_details that resolves fourteen views into slots: the
 * CoordinatorLayout root at 0 and thirteen id-tagged views at 1 to 13. The private constructor
 * casts each slot to its widget type and passes the results to the base constructor. It then
 * clears the root tag, stores the binding on the root and marks a rebind pending. No variables are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear the
 * dirty flag.
 */
package com.obnefen.medicinkortet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

@SuppressWarnings("unchecked,deprecation")
public class ActivityEffectuationDetailsBindingImpl extends ActivityEffectuationDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.effectuationDetailsAppBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.effectuation_detail_drugname, 4);
        sViewsWithIds.put(R.id.effectuation_detail_method, 5);
        sViewsWithIds.put(R.id.effectuation_detail_form, 6);
        sViewsWithIds.put(R.id.effectuation_detail_strength, 7);
        sViewsWithIds.put(R.id.effectuation_detail_packageSize_label, 8);
        sViewsWithIds.put(R.id.effectuation_detail_packageSize, 9);
        sViewsWithIds.put(R.id.effectuation_detail_quantity_label, 10);
        sViewsWithIds.put(R.id.effectuation_detail_quantity, 11);
        sViewsWithIds.put(R.id.effectuation_detail_organization, 12);
        // Thirteen ids at slots 1 to 13 plus the root at slot 0 give the 14 passed to mapBindings.
        // Adding an id means adding a slot and raising that count.
        sViewsWithIds.put(R.id.effectuation_detail_created_date, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityEffectuationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The public constructor resolves all slots first, then delegates so the fields can be
        // final.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEffectuationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects alphabetical order, so slots are read out of order: 13 for the created
        // date first, then 4, 6, 5, 12, 9, 8, 11, 10 and 7, with 1, 3 and 2 for the app bar, title
        // and toolbar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and any nonzero value means a rebind
                // is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, reports pending work.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to evaluate, clearing the flag completes the rebind, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
