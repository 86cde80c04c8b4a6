/*
 * Finds the two buttons by id into slots 1 and 2 of a three-slot array and passes them to the
 * base, cancel first. With no variables or observed fields, setVariable always returns false and
 * each rebind pass only clears the dirty flags.
 */
package com.elvolin.barberbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvolin.barberbooking.R;

/**
 * Binds dialog_report_user. Its views are found by id and nothing is bound to them.
 */
public class DialogReportUserBindingImpl extends DialogReportUserBinding {

    /**
     * R.id.btnCancel goes to slot 1 and R.id.btnReport to slot 2, matching the order in which the
     * constructor reads them back.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnReport, 2);
    }

    public DialogReportUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogReportUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (Button) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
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
    /**
     * Overwritten by invalidateAll during construction; from then on it holds only 0x1 or 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
