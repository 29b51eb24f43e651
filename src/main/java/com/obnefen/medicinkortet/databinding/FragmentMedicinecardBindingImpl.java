/*
 * Builds the medicine card fragment binding, which nests a binding for the included
 * medicincard_card layout. The constructor maps the ScrollView root, an inner LinearLayout, the
 * included binding and two id views into a five-slot array. It then registers the nested binding
 * as contained, so its changes reach onFieldChange. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass their work on to the nested binding, which keeps
 * the two in step.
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
public class FragmentMedicinecardBindingImpl extends FragmentMedicinecardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include tagged medicincard_card sits inside slot 1, the inner LinearLayout, and its
        // binding goes to slot 2. IncludedLayouts(5) matches the array length.
        sIncludes.setIncludes(1, 
            new String[] {"medicincard_card"},
            new int[] {2},
            new int[] {R.layout.medicincard_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.medicinecard_por_layout, 3);
        sViewsWithIds.put(R.id.medicinecard_event_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMedicinecardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMedicinecardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the nested binding is observed as local field 0, the id
        // that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.obnefen.medicinkortet.databinding.MedicincardCardBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the card's container, so the card's changes are reported here as
        // local field 0.
        setContainedBinding(this.medicincardCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding flag. The card's own bit, 0x1, is set only by
                // onChangeMedicincardCard.
                mDirtyFlags = 0x2L;
        }
        medicincardCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only inside the card still counts, even when this binding's flags are 0.
        if (medicincardCard.hasPendingBindings()) {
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
        medicincardCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMedicincardCard((com.obnefen.medicinkortet.databinding.MedicincardCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedicincardCard(com.obnefen.medicinkortet.databinding.MedicincardCardBinding MedicincardCard, int fieldId) {
        // Only a BR._all notice from the card sets bit 0x1 and returns true. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the card's pending bindings run, so one executeBindings
        // call here also brings the card up to date.
        executeBindingsOn(medicincardCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicincardCard
        flag 1 (0x2L): null
    flag mapping end*/
}
