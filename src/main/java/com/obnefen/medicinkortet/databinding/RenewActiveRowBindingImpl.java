/*
 * Locates the root and eleven id-tagged views of a renewable-prescription row, hands them to the
 * parent's fields, and tracks a single dirty bit. mapBindings fills a twelve-slot array that the
 * private constructor reads. invalidateAll sets the bit and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it, all under the instance lock. No variables or
 * observed fields exist, so rebinding writes nothing into the views.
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
public class RenewActiveRowBindingImpl extends RenewActiveRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the layout order 1 to 11, leaving 0 for the root, which is why mapBindings
        // is asked for 12 slots. Another id would need the next free slot and a larger size.
        sViewsWithIds.put(R.id.renew_active_drug, 1);
        sViewsWithIds.put(R.id.renew_active_form, 2);
        sViewsWithIds.put(R.id.renew_active_strength, 3);
        sViewsWithIds.put(R.id.renew_active_active_substances, 4);
        sViewsWithIds.put(R.id.renew_active_indication, 5);
        sViewsWithIds.put(R.id.renew_active_last_effectuated_drug_label, 6);
        sViewsWithIds.put(R.id.renew_active_last_effectuated_drug, 7);
        sViewsWithIds.put(R.id.renew_active_button, 8);
        sViewsWithIds.put(R.id.renew_not_possible_card, 9);
        sViewsWithIds.put(R.id.renew_not_posible_heading, 10);
        sViewsWithIds.put(R.id.renew_not_posible_description, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RenewActiveRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RenewActiveRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes its views in name order, so the slots come out of sequence. Slot 4,
        // active substances, comes first, slot 8, the button, second, and the card in slot 9 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first rebind only after all fields are assigned.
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
        // Returns false for every change, as the count of observed fields given to the parent is
        // 0.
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
