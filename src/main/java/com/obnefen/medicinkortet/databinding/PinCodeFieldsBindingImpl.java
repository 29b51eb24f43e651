/*
 * Locates the views of pin_code_fields and keeps a pending-rebind flag. mapBindings fills a
 * five-slot array, and the constructor passes slot 0 to the parent as pinCodeRoot, so this class
 * needs no separate root field. invalidateAll, hasPendingBindings and executeBindings share the
 * dirty flag under the instance lock. With no variables or observed fields, a rebind only clears
 * the flag.
 */
package com.obnefen.medicinkortet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

public class PinCodeFieldsBindingImpl extends PinCodeFieldsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the four display ids to slots 1 to 4. The root takes slot 0, so mapBindings is
        // given a size of 5.
        sViewsWithIds.put(R.id.displayInputNumber1, 1);
        sViewsWithIds.put(R.id.displayInputNumber2, 2);
        sViewsWithIds.put(R.id.displayInputNumber3, 3);
        sViewsWithIds.put(R.id.displayInputNumber4, 4);
    }

    public PinCodeFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PinCodeFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnefen.medicinkortet.activities.fragments.login.CustomCheckedTextView) bindings[1]
            , (com.obnefen.medicinkortet.activities.fragments.login.CustomCheckedTextView) bindings[2]
            , (com.obnefen.medicinkortet.activities.fragments.login.CustomCheckedTextView) bindings[3]
            , (com.obnefen.medicinkortet.activities.fragments.login.CustomCheckedTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag through the parent's pinCodeRoot field, which holds the same view as slot
        // 0. setRootTag then records this binding on the root.
        this.pinCodeRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 so hasPendingBindings reports true until executeBindings runs.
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
        // Returns true for every variableId and stores nothing.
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
}
