/*
 * Finds four views by id into slots 1 to 4 of a five-slot array, then hands them to the base in
 * its parameter order. It accepts one variable, the dialog with id 3, and stores it without
 * marking anything dirty, so no rebind follows. Every rebind pass only clears the dirty flags.
 */
package com.elvolin.barberbooking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elvolin.barberbooking.R;
import com.elvolin.barberbooking.ui.dialogs.CustomDialog;

/**
 * Binds dialog_custom. Its views are found by id and nothing is bound to them.
 */
public class DialogCustomBindingImpl extends DialogCustomBinding {

    /**
     * Maps each view id to its slot in the array mapBindings fills; for example, R.id.btnCancel
     * lands in slot 3, which the constructor passes as the first view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvDialgTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.btnOk, 4);
    }

    public DialogCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DialogCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[3], (Button) bindings[4],
                (TextView) bindings[1], (TextView) bindings[2]);
        // The layout tag has served mapBindings and is cleared; setRootTag then attaches this
        // binding to the root view.
        root.setTag(null);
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
        // Any other id returns false, meaning this layout has no such variable; for id 3 the cast
        // throws ClassCastException on a value that is not a CustomDialog.
        if (3 != variableId) {
            return false;
        }
        setDialog((CustomDialog) variable);
        return true;
    }

    @Override
    public void setDialog(@Nullable CustomDialog Dialog) {
        // Only stored; no view reads it.
        this.mDialog = Dialog;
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
