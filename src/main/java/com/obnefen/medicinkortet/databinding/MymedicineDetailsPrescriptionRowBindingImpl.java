/*
 * Builds one prescription row from four included row layouts and keeps them in step with the outer
 * binding. The constructor maps the tree, casts each included binding into the abstract binding's
 * fields, makes this binding their container, and calls invalidateAll. Invalidation, pending
 * checks, lifecycle owners and rebinding all fan out to the four nested bindings, so one call on
 * the outer binding reaches every row. Its own dirty word has one bit per nested binding (0x1 to
 * 0x8), set when that binding reports a full change, plus 0x10 for invalidation of the outer
 * binding.
 */
package com.obnefen.medicinkortet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.BR;
import com.obnefen.medicinkortet.R;

/**
 * Has no variables of its own; it only tracks and forwards rebinds to its four included row bindings.
 */
public class MymedicineDetailsPrescriptionRowBindingImpl extends MymedicineDetailsPrescriptionRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: slot 0 is the root, which holds the includes, and slots 1 to 4
        // receive the four nested bindings in layout order, all inflated from the same titled row
        // layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"titled_text_table_row", "titled_text_table_row", "titled_text_table_row", "titled_text_table_row"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.titled_text_table_row,
                        R.layout.titled_text_table_row,
                        R.layout.titled_text_table_row,
                        R.layout.titled_text_table_row});
        // No view is found by id alone, because every bound child comes from an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MymedicineDetailsPrescriptionRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MymedicineDetailsPrescriptionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 4, one observed field per nested binding, matching the four
        // cases in onFieldChange. The casts follow parameter order: created date is slot 3, name
        // slot 1, open slot 4, strength slot 2.
        super(bindingComponent, root, 4
            , (com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) bindings[3]
            , (com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) bindings[1]
            , (com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) bindings[4]
            , (com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each call makes this binding the nested binding's container, so a rebind requested by a
        // nested binding is sent up to this one and runs in its pass.
        setContainedBinding(this.myMedicineDetailRecyclerViewName);
        setContainedBinding(this.myMedicineDetailRecyclerViewStrength);
        setContainedBinding(this.myMedicineDetailRecyclerViewCreatedDate);
        setContainedBinding(this.myMedicineDetailRecyclerViewOpen);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the outer binding's own bit. Setting it with = rather than |= drops any
                // bits already set for the nested bindings, which are invalidated directly on the
                // following lines.
                mDirtyFlags = 0x10L;
        }
        // Invalidating every nested binding as well makes the next pass redraw all four rows, not
        // only the outer one.
        myMedicineDetailRecyclerViewName.invalidateAll();
        myMedicineDetailRecyclerViewStrength.invalidateAll();
        myMedicineDetailRecyclerViewCreatedDate.invalidateAll();
        myMedicineDetailRecyclerViewOpen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer flags can be 0 while a nested binding still waits; checking each in turn
        // returns true on the first pending row.
        if (myMedicineDetailRecyclerViewName.hasPendingBindings()) {
            return true;
        }
        if (myMedicineDetailRecyclerViewStrength.hasPendingBindings()) {
            return true;
        }
        if (myMedicineDetailRecyclerViewCreatedDate.hasPendingBindings()) {
            return true;
        }
        if (myMedicineDetailRecyclerViewOpen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all four nested bindings, so their lifecycle-aware behaviour
        // follows the outer row's owner.
        super.setLifecycleOwner(lifecycleOwner);
        myMedicineDetailRecyclerViewName.setLifecycleOwner(lifecycleOwner);
        myMedicineDetailRecyclerViewStrength.setLifecycleOwner(lifecycleOwner);
        myMedicineDetailRecyclerViewCreatedDate.setLifecycleOwner(lifecycleOwner);
        myMedicineDetailRecyclerViewOpen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids run opposite to slot order: 0 is the open row, 1 created date, 2
        // strength, 3 name. Each maps to the bit 1 << id. An id outside 0 to 3 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMyMedicineDetailRecyclerViewOpen((com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) object, fieldId);
            case 1 :
                return onChangeMyMedicineDetailRecyclerViewCreatedDate((com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) object, fieldId);
            case 2 :
                return onChangeMyMedicineDetailRecyclerViewStrength((com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) object, fieldId);
            case 3 :
                return onChangeMyMedicineDetailRecyclerViewName((com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyMedicineDetailRecyclerViewOpen(com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding MyMedicineDetailRecyclerViewOpen, int fieldId) {
        // Only a change of every field (BR._all) sets the bit and returns true. For example, a
        // full change on the open row turns flags 0 into 0x1. Any other fieldId leaves the flags
        // unchanged and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyMedicineDetailRecyclerViewCreatedDate(com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding MyMedicineDetailRecyclerViewCreatedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyMedicineDetailRecyclerViewStrength(com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding MyMedicineDetailRecyclerViewStrength, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyMedicineDetailRecyclerViewName(com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding MyMedicineDetailRecyclerViewName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested bindings run, so a change
            // arriving during the pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work inside this pass, in layout order: name,
        // strength, created date, open.
        executeBindingsOn(myMedicineDetailRecyclerViewName);
        executeBindingsOn(myMedicineDetailRecyclerViewStrength);
        executeBindingsOn(myMedicineDetailRecyclerViewCreatedDate);
        executeBindingsOn(myMedicineDetailRecyclerViewOpen);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myMedicineDetailRecyclerViewOpen
        flag 1 (0x2L): myMedicineDetailRecyclerViewCreatedDate
        flag 2 (0x4L): myMedicineDetailRecyclerViewStrength
        flag 3 (0x8L): myMedicineDetailRecyclerViewName
        flag 4 (0x10L): null
    flag mapping end*/
}
