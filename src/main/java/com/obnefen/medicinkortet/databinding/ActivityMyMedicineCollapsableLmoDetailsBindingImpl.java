/*
 * Wires the lmo details section and keeps its two included row bindings in step with it. The rows
 * are registered as observed local fields 0 and 1, and each one has its own dirty bit, 0x1 and
 * 0x2. Bit 0x4 marks a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding first and then repeat on both rows, so a caller only
 * has to deal with the outer binding. executeBindings clears every bit at once and then runs both
 * rows.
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
 * A binding with no variables of its own; rebinds are passed on to its included bindings.
 */
@SuppressWarnings("unchecked,deprecation")
public class ActivityMyMedicineCollapsableLmoDetailsBindingImpl extends ActivityMyMedicineCollapsableLmoDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the bindings array. Slot 1, the content LinearLayout, holds two
        // includes of titled_text_table_row whose bindings fill slots 2 and 3, so those slots hold
        // bindings and not views.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"titled_text_table_row", "titled_text_table_row"},
            new int[] {2, 3},
            new int[] {R.layout.titled_text_table_row,
                R.layout.titled_text_table_row});
        // Only the header, chevron and shadow are found by id. Slots 0 and 1 are located through
        // their layout tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_medicine_detail_collapsable_header2, 4);
        sViewsWithIds.put(R.id.my_medicine_detail_collapsable_header2_chevron, 5);
        sViewsWithIds.put(R.id.lmo_details_shadow, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyMedicineCollapsableLmoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyMedicineCollapsableLmoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves the observed fields that onFieldChange switches on: 0 is
        // the active drug row and 1 the ATC code row.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) bindings[2]
            , (com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myMedicineDetailCollapsableContent2.setTag(null);
        // Links each row binding to this one, so that its changes arrive through onFieldChange and
        // its rebinds run from executeBindings below.
        setContainedBinding(this.myMedicineDetailActiveDrug);
        setContainedBinding(this.myMedicineDetailAtcCode);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The row bits 0x1 and 0x2 stay clear until a row
                // reports a change, and both rows are invalidated as well.
                mDirtyFlags = 0x4L;
        }
        myMedicineDetailActiveDrug.invalidateAll();
        myMedicineDetailAtcCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending when either row still has work, even after its own flags
        // are zero.
        if (myMedicineDetailActiveDrug.hasPendingBindings()) {
            return true;
        }
        if (myMedicineDetailAtcCode.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both rows so that any lifecycle-aware bindings inside them follow
        // the same owner.
        myMedicineDetailActiveDrug.setLifecycleOwner(lifecycleOwner);
        myMedicineDetailAtcCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the registration index of a row. Any id other than 0 or 1 falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyMedicineDetailActiveDrug((com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) object, fieldId);
            case 1 :
                return onChangeMyMedicineDetailAtcCode((com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyMedicineDetailActiveDrug(com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding MyMedicineDetailActiveDrug, int fieldId) {
        // Only BR._all, meaning the whole row changed, marks this binding. For example, an ATC
        // code row sending BR._all sets 0x2, so hasPendingBindings returns true; any other field
        // id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyMedicineDetailAtcCode(com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding MyMedicineDetailAtcCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the rows rebind, so a change raised while they run sets its
            // bit again and waits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(myMedicineDetailActiveDrug);
        executeBindingsOn(myMedicineDetailAtcCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myMedicineDetailActiveDrug
        flag 1 (0x2L): myMedicineDetailAtcCode
        flag 2 (0x4L): null
    flag mapping end*/
}
