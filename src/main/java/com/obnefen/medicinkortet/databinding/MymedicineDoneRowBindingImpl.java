/*
 * Builds one finished medicine row from a text view and two included row layouts, and keeps the
 * nested bindings in step with the outer one. The constructor maps the tree, clears the marker
 * tags on the root and the inner layout, makes this binding the container of both nested bindings,
 * and calls invalidateAll. Invalidation, pending checks, lifecycle owners and rebinding are all
 * forwarded to both nested bindings. Bits 0x1 and 0x2 record a full change reported by treatment
 * end or strength, and 0x4 is the outer binding's own bit.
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
 * Has no variables of its own; it only tracks and forwards rebinds to its two included row bindings.
 */
public class MymedicineDoneRowBindingImpl extends MymedicineDoneRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner linear layout, holds both includes, which fill slots 2 and 3. Slot 4
        // takes the drug text view found by id, and slot 0 is the root, so five slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"titled_text_table_row", "titled_text_table_row"},
            new int[] {2, 3},
            new int[] {R.layout.titled_text_table_row,
                        R.layout.titled_text_table_row});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_medicine_done_drug, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public MymedicineDoneRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, inner layout, two nested bindings and the drug text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MymedicineDoneRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, one observed field per nested binding. Slot 4 is the drug text,
        // slot 2 the strength row and slot 3 the treatment-end row.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) bindings[2]
            , (com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both the root and the inner layout had marker tags for mapping; clearing each before
        // setRootTag leaves only this binding's tag on the root.
        this.mboundView1.setTag(null);
        // Makes this binding the container of each nested binding, so their rebind requests run as
        // part of this binding's pass.
        setContainedBinding(this.myMedicineDoneStrength);
        setContainedBinding(this.myMedicineDoneTreatmentEnd);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the outer bit. Assigning it replaces any bits set for the nested
                // bindings, which are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        myMedicineDoneStrength.invalidateAll();
        myMedicineDoneTreatmentEnd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with the outer flags at 0, a nested binding that still waits makes the whole row
        // pending.
        if (myMedicineDoneStrength.hasPendingBindings()) {
            return true;
        }
        if (myMedicineDoneTreatmentEnd.hasPendingBindings()) {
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
        // Gives both nested bindings the same owner as the outer row.
        super.setLifecycleOwner(lifecycleOwner);
        myMedicineDoneStrength.setLifecycleOwner(lifecycleOwner);
        myMedicineDoneTreatmentEnd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the treatment-end row (bit 0x1) and 1 the strength row (bit 0x2). Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyMedicineDoneTreatmentEnd((com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) object, fieldId);
            case 1 :
                return onChangeMyMedicineDoneStrength((com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyMedicineDoneTreatmentEnd(com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding MyMedicineDoneTreatmentEnd, int fieldId) {
        // Only BR._all marks the row as changed. For example, flags 0 become 0x1 and the method
        // returns true. Any other fieldId leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyMedicineDoneStrength(com.obnefen.medicinkortet.databinding.TitledTextTableRowBinding MyMedicineDoneStrength, int fieldId) {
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
            // Clearing first, under the lock, means a change reported while the nested bindings
            // run sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the strength row's pending work before the treatment-end row's, within the same
        // pass.
        executeBindingsOn(myMedicineDoneStrength);
        executeBindingsOn(myMedicineDoneTreatmentEnd);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myMedicineDoneTreatmentEnd
        flag 1 (0x2L): myMedicineDoneStrength
        flag 2 (0x4L): null
    flag mapping end*/
}
