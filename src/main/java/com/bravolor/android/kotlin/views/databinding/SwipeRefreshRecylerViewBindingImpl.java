/*
 * Concrete binding for a layout whose inflation yields an array of root views. It resolves the
 * RecyclerView by id and the SwipeRefreshLayout as slot 0. It binds no variables and observes no
 * fields, so its dirty flag only tracks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.bravolor.android.kotlin.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravolor.android.kotlin.views.R;

@SuppressWarnings("unchecked,deprecation")
public class SwipeRefreshRecylerViewBindingImpl extends SwipeRefreshRecylerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView id maps to slot 1 and slot 0 holds the SwipeRefreshLayout, so
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.swipe_refresh_recycler_recycler, 1);
    }

    public SwipeRefreshRecylerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots is an array here rather than a single view; roots[0] becomes the binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private SwipeRefreshRecylerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tag that marked this view for lookup now that it sits in bindings[0].
        this.swipeRefreshRecyclerSwipeRefresh.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a rebind as pending before requestRebind schedules it.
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
            // No expressions are evaluated, so clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
