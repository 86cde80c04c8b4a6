/*
 * Looks up the to-do layout's views and does nothing else with them. mapBindings fills three
 * slots, the root's tag is cleared, and the binding is stored on the root before the first rebind
 * is requested. No variable or observable field exists, so setVariable and onFieldChange return
 * false and executeBindings only clears the dirty flag.
 */
package com.elvolin.barberbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvolin.barberbooking.R;

/**
 * Binds the to-do list (its back view calls onClick from the layout). The views are only looked up.
 */
public class ActivityTodoBindingImpl extends ActivityTodoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views are found by id, the date text at slot 1 and the RecyclerView at slot 2. Slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivityTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, RecyclerView first, so slot 2 is passed
        // ahead of slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
