/*
 * Maps the treatment layout's view tree into an array once, hands the entries to the parent
 * constructor, and from then on only drives the two included titled rows. Dirty bits live in
 * mDirtyFlags under the object's lock. invalidateAll and the change callbacks set those bits,
 * hasPendingBindings reads them together with the children's state, and executeBindings clears
 * them before running the children's pending bindings. With no expressions of its own, a rebind
 * here only forwards to the included bindings.
 */
package com.obnefen.medicinkortet.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnefen.medicinkortet.BR;

public class ActivityMyMedicineCollapsableTreatmentBindingImpl extends ActivityMyMedicineCollapsableTreatmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover every indexed view: 0 is the root, 1 the table row, 2 and 3 the
        // includes inside slot 1, and 4 to 11 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"titled_text_table_row", "titled_text_table_row"},
            new int[] {2, 3},
            new int[] { com.obnefen.medicinkortet.R.layout.titled_text_table_row,
                        com.obnefen.medicinkortet.R.layout.titled_text_table_row});
        // The slot numbers here are the indexes the private constructor casts, so the two must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnefen.medicinkortet.R.id.my_medicine_detail_collapsable_header2, 4);
        sViewsWithIds.put(com.obnefen.medicinkortet.R.id.my_medicine_detail_collapsable_header1, 5);
        sViewsWithIds.put(com.obnefen.medicinkortet.R.id.my_medicine_detail_collapsable_header1_chevron, 6);
        sViewsWithIds.put(com.obnefen.medicinkortet.R.id.treatment_shadow, 7);
        sViewsWithIds.put(com.obnefen.medicinkortet.R.id.my_medicine_detail_collapsable_content1, 8);
        sViewsWithIds.put(com.obnefen.medicinkortet.R.id.my_medicine_detail_treatment_start, 9);
        sViewsWithIds.put(com.obnefen.medicinkortet.R.id.my_medicine_detail_treatment_stop, 10);
        sViewsWithIds.put(com.obnefen.medicinkortet.R.id.my_medicine_detail_may_be_substituted, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.widget.TableRow mboundView1;

    public ActivityMyMedicineCollapsableTreatmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-element array by slot, creating binding
        // objects for the includes in slots 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyMedicineCollapsableTreatmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: ids 0 and 1 are the two included bindings that
        // onFieldChange dispatches.
        super(bindingComponent, root, 2
            , (com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (com.obnefen.medicinkortet.views.LabeledTextView) bindings[9]
            , (com.obnefen.medicinkortet.views.LabeledTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TableRow) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one so their rebind requests flow through it and one
        // executeBindings pass covers both.
        setContainedBinding(this.myMedicineDetailAdministration);
        setContainedBinding(this.myMedicineDetailGrantsClause);
        setRootTag(root);
        // Java runs the mDirtyFlags initializer right after super returns, so this call replaces
        // all-ones with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops bits 0 and 1; both children are invalidated
                // directly just below, so nothing is lost.
                mDirtyFlags = 0x4L;
        }
        myMedicineDetailAdministration.invalidateAll();
        myMedicineDetailGrantsClause.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or either child has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myMedicineDetailAdministration.hasPendingBindings()) {
            return true;
        }
        if (myMedicineDetailGrantsClause.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        myMedicineDetailAdministration.setLifecycleOwner(lifecycleOwner);
        myMedicineDetailGrantsClause.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the grants clause row and 1 the administration row; any other id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMyMedicineDetailGrantsClause((com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) object, fieldId);
            case 1 :
                return onChangeMyMedicineDetailAdministration((com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyMedicineDetailGrantsClause(com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding MyMedicineDetailGrantsClause, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; a change to a single
        // property of the row returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyMedicineDetailAdministration(com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding MyMedicineDetailAdministration, int fieldId) {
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
            // Flags are cleared under the lock before the children run, so a change reported while
            // they execute sets a new bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(myMedicineDetailAdministration);
        executeBindingsOn(myMedicineDetailGrantsClause);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myMedicineDetailGrantsClause
        flag 1 (0x2L): myMedicineDetailAdministration
        flag 2 (0x4L): null
    flag mapping end*/
}
