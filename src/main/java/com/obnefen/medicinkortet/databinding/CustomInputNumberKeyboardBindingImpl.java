/*
 * Binds the number keyboard, whose LinearLayout root holds twelve keys, with no variables or
 * observed fields. The constructor maps thirteen slots, passes them to the parent in its parameter
 * order and requests one pass. executeBindings only clears the dirty flag that hasPendingBindings
 * reads.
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
public class CustomInputNumberKeyboardBindingImpl extends CustomInputNumberKeyboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so all twelve keys are found by id.
        sIncludes = null;
        // Digits 1 to 9 take slots 1 to 9, fingerprint takes slot 10, digit 0 takes slot 11 and
        // delete takes slot 12. Slot 0 is the root, which makes 13 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number1, 1);
        sViewsWithIds.put(R.id.number2, 2);
        sViewsWithIds.put(R.id.number3, 3);
        sViewsWithIds.put(R.id.number4, 4);
        sViewsWithIds.put(R.id.number5, 5);
        sViewsWithIds.put(R.id.number6, 6);
        sViewsWithIds.put(R.id.number7, 7);
        sViewsWithIds.put(R.id.number8, 8);
        sViewsWithIds.put(R.id.number9, 9);
        sViewsWithIds.put(R.id.fingerprint, 10);
        sViewsWithIds.put(R.id.number0, 11);
        sViewsWithIds.put(R.id.delete, 12);
    }

    public CustomInputNumberKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CustomInputNumberKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's order. Delete is slot 12, fingerprint 10,
        // keyboard 0 and number0 11, then number1 to number9 come from slots 1 to 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            );
        // The root is the keyboard field itself, so its tag is cleared here rather than through a
        // separate root-view field.
        this.keyboard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and the constructor's call replaces that
                // with 0x1. The bit marks one owed pass, and only executeBindings clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound in this layout, so clearing the flag is the whole pass.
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
