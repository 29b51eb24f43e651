/*
 * Assigns the active row's twelve id-mapped views to numbered slots, passes them to the abstract
 * binding, and keeps one dirty bit because the layout declares no expressions. The constructor
 * maps the tree, clears the root's marker tag, stores this binding on the root, and calls
 * invalidateAll, which sets bit 0x1 and requests a rebind. executeBindings has nothing to apply
 * and only zeroes the bits, so hasPendingBindings turns false until invalidateAll runs again.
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
public class MymedicineActiveRowBindingImpl extends MymedicineActiveRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 take the views in the order listed, and slot 0 is the root.
        sViewsWithIds.put(R.id.my_medicine_status_icon, 1);
        sViewsWithIds.put(R.id.my_medicine_status_label, 2);
        sViewsWithIds.put(R.id.badge, 3);
        sViewsWithIds.put(R.id.my_medicine_drug, 4);
        sViewsWithIds.put(R.id.my_medicine_strength, 5);
        sViewsWithIds.put(R.id.my_medicine_dosage, 6);
        sViewsWithIds.put(R.id.my_medicine_last_effectuated_drug_label, 7);
        sViewsWithIds.put(R.id.my_medicine_last_effectuated_drug, 8);
        sViewsWithIds.put(R.id.my_medicine_vka_heading, 9);
        sViewsWithIds.put(R.id.my_medicine_vka_text, 10);
        sViewsWithIds.put(R.id.my_medicine_notice_layout, 11);
        sViewsWithIds.put(R.id.my_medicine_notice, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MymedicineActiveRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root in slot 0 and the twelve id-mapped views in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MymedicineActiveRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from slot order. For example, badge is slot 3, the dosage
        // text slot 6, the drug text slot 4, the notice text slot 12 and its layout slot 11.
        // Swapping two indexes would put the wrong view, or a wrong type, into a field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
