/*
 * Concrete binding for the PIN screen. The public constructor maps the view tree into ten slots,
 * two of which hold the included keyboard and PIN-field bindings, and the private constructor
 * casts the slots into the parent's fields and adopts both bindings as children. Invalidation,
 * pending checks and the lifecycle owner are all passed on to the two children. The dirty flags
 * record this binding's own invalidation (0x4) and a whole-object change in either child (0x1,
 * 0x2). executeBindings clears them and then runs the children's bindings.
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
public class ActivityPinloginBindingImpl extends ActivityPinloginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root 0, two containers 1 and 2, two includes 3 and 4, and five id'd views 5
        // to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The pin_code_fields layout sits inside slot 2, the pinView container, and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"pin_code_fields"},
            new int[] {3},
            new int[] {R.layout.pin_code_fields});
        // Likewise, the keyboard layout sits inside slot 1 and its binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"custom_input_number_keyboard"},
            new int[] {4},
            new int[] {R.layout.custom_input_number_keyboard});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 5);
        sViewsWithIds.put(R.id.input_code_explanation, 6);
        sViewsWithIds.put(R.id.forgot_password, 7);
        sViewsWithIds.put(R.id.guest_login, 8);
        sViewsWithIds.put(R.id.jumping_heart_layout, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPinloginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPinloginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: id 0 is keyboard and id 1 is pinCodeFields, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.obnefen.medicinkortet.views.MedicinecardLoader) bindings[9]
            , (com.obnefen.medicinkortet.databinding.CustomInputNumberKeyboardBinding) bindings[4]
            , (com.obnefen.medicinkortet.databinding.PinCodeFieldsBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // pinView is slot 2; its tag is cleared just like the other two containers' tags.
        this.pinView.setTag(null);
        // Links the child to this binding, so a rebind the child requests is routed through this
        // one.
        setContainedBinding(this.keyboard);
        setContainedBinding(this.pinCodeFields);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set here; the children are then invalidated by their own
                // invalidateAll.
                mDirtyFlags = 0x4L;
        }
        keyboard.invalidateAll();
        pinCodeFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen, even with no flag
        // set here.
        if (keyboard.hasPendingBindings()) {
            return true;
        }
        if (pinCodeFields.hasPendingBindings()) {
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
        // Passes the owner to both children so all three bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        keyboard.setLifecycleOwner(lifecycleOwner);
        pinCodeFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the local field ids given by the constructor's count of 2; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeKeyboard((com.obnefen.medicinkortet.databinding.CustomInputNumberKeyboardBinding) object, fieldId);
            case 1 :
                return onChangePinCodeFields((com.obnefen.medicinkortet.databinding.PinCodeFieldsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyboard(com.obnefen.medicinkortet.databinding.CustomInputNumberKeyboardBinding Keyboard, int fieldId) {
        // Only a whole-object change of the keyboard binding marks flag 0x1; other field ids
        // return false and mark nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinCodeFields(com.obnefen.medicinkortet.databinding.PinCodeFieldsBinding PinCodeFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x2 marks a whole-object change of the PIN-field binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag before the children run; no flag is read, so both children are run
            // whichever flag was set.
            mDirtyFlags = 0;
        }
        // Runs the keyboard's bindings, then the PIN fields', within this binding's pass.
        executeBindingsOn(keyboard);
        executeBindingsOn(pinCodeFields);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyboard
        flag 1 (0x2L): pinCodeFields
        flag 2 (0x4L): null
    flag mapping end*/
}
