/*
 * Binds a FrameLayout screen whose ViewFlipper hosts the activity_requestconfirmation layout as an
 * included binding, next to a reveal root element, an animation layout and a watermark text.
 * Construction maps six view slots, hands them to the parent's fields, links the included binding
 * and requests a first pass. Bit 0x1 of the dirty flags records a whole-object change reported by
 * the included binding, and bit 0x2 records a full invalidation. executeBindings clears both bits
 * and then runs the included binding's pending work, so one pass refreshes both bindings.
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
public class ActivityRequestconfirmationWithViewFlipperBindingImpl extends ActivityRequestconfirmationWithViewFlipperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the ViewFlipper, holds a single include: the activity_requestconfirmation
        // layout, whose binding lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"activity_requestconfirmation"},
            new int[] {2},
            new int[] {R.layout.activity_requestconfirmation});
        // Views found by id fill slots 3 to 5. Slot 0 is the root, which gives the six slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reveal_layout_root_element, 3);
        sViewsWithIds.put(R.id.animation_layout, 4);
        sViewsWithIds.put(R.id.demo_watermark, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRequestconfirmationWithViewFlipperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRequestconfirmationWithViewFlipperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which is the only
        // case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.obnefen.medicinkortet.databinding.ActivityRequestconfirmationBinding) bindings[2]
            , (android.widget.ViewFlipper) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestconfirmationViewFlipper.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.requestConfirmation);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and this call from the constructor replaces
                // that with bit 0x2 alone. The included binding is invalidated too, so both
                // refresh in the same pass.
                mDirtyFlags = 0x2L;
        }
        requestConfirmation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts here, because executeBindings is what runs
        // it.
        if (requestConfirmation.hasPendingBindings()) {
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
        requestConfirmation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRequestConfirmation((com.obnefen.medicinkortet.databinding.ActivityRequestconfirmationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestConfirmation(com.obnefen.medicinkortet.databinding.ActivityRequestconfirmationBinding RequestConfirmation, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to any single field returns
        // false and marks nothing.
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
        // Runs the included binding's pending bindings right after the flags are cleared.
        executeBindingsOn(requestConfirmation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestConfirmation
        flag 1 (0x2L): null
    flag mapping end*/
}
