/*
 * Links the registration layout to its abstract binding with no data expressions. sViewsWithIds
 * gives 12 view ids the indices 1 to 12, and mapBindings fills a 13-slot array with slot 0 holding
 * the FrameLayout root. The private constructor casts each slot into the superclass fields. It
 * then requests a first rebind, and executeBindings only clears the dirty flag.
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
public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indices are the values put here, but the superclass constructor below reads them in
        // a different order; its first argument is index 7, action_buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registration_view, 1);
        sViewsWithIds.put(R.id.registration_helptext_header, 2);
        sViewsWithIds.put(R.id.registration_helptext, 3);
        sViewsWithIds.put(R.id.browser_selector, 4);
        sViewsWithIds.put(R.id.registration_battery_warning, 5);
        sViewsWithIds.put(R.id.registration_fix_battery, 6);
        sViewsWithIds.put(R.id.action_buttons, 7);
        sViewsWithIds.put(R.id.register, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.version_code, 10);
        sViewsWithIds.put(R.id.registration_loader_animation, 11);
        sViewsWithIds.put(R.id.demo_watermark, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the 12 mapped ids, so a new id needs a larger count as well as
        // an entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.obnefen.medicinkortet.views.LoginBrowserSelector) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.obnefen.medicinkortet.views.MedicinecardLoader) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the root's plain tag after mapping; setRootTag then stores this binding on the
        // root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flag into 0x1 and queues the first executeBindings, after
        // every field has been set.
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
        // Ignores both arguments and reports true for any id, since this layout declares no
        // variables.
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
            // Clearing the flag under the lock is the whole rebind; hasPendingBindings reads it
            // under the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
