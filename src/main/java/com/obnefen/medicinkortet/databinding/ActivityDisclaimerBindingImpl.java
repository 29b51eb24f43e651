/*
 * Concrete binding for activity_disclaimer that resolves eight views into slots: the
 * RelativeLayout root at 0 and seven id-tagged views at 1 to 7. It declares no variables or
 * observed fields. The dirty flag starts with every bit set, and the constructor's call to
 * invalidateAll reduces it to bit 0 and requests a rebind. executeBindings then clears it, and
 * hasPendingBindings checks only this flag.
 */
package com.obnefen.medicinkortet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnefen.medicinkortet.R;

@SuppressWarnings("unchecked,deprecation")
public class ActivityDisclaimerBindingImpl extends ActivityDisclaimerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title_text_view, 2);
        sViewsWithIds.put(R.id.disclaimer_scrollview, 3);
        sViewsWithIds.put(R.id.disclaimer_content_text, 4);
        sViewsWithIds.put(R.id.disclaimer_button_ok, 5);
        sViewsWithIds.put(R.id.version_code, 6);
        // Seven ids at slots 1 to 7 plus the root at slot 0 give the count 8 below.
        sViewsWithIds.put(R.id.demo_watermark, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDisclaimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDisclaimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields as follows: 7 to demoWatermark, 5 to the OK button, 4 to the content
        // text, 3 to the scroll view, 2 to the title, 1 to the toolbar and 6 to the version text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first scheduled rebind finds a complete
        // binding.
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
            // Nonzero means a rebind was requested and executeBindings has not yet run.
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
            // With nothing to evaluate, clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
