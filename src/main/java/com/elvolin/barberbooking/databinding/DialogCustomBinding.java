/*
 * Holds the four dialog views as public final fields, set once in the constructor. It also keeps a
 * bindable CustomDialog reference, which subclasses store through setDialog and getDialog reads
 * back.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvolin.barberbooking.ui.dialogs.CustomDialog;

/**
 * Base binding for dialog_custom: the title, message and two buttons CustomDialog fills, and the
 * dialog variable.
 */
public abstract class DialogCustomBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final TextView tvDialgTitle;
    @NonNull
    public final TextView tvMessage;
    @Bindable
    protected CustomDialog mDialog;

    /**
     * View arguments come in field-name order, not layout order, so a subclass must pass each slot
     * to the matching parameter.
     */
    protected DialogCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnOk, TextView tvDialgTitle, TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvDialgTitle = tvDialgTitle;
        this.tvMessage = tvMessage;
    }
    public abstract void setDialog(@Nullable CustomDialog Dialog);
    /**
     * Returns null until setDialog has stored a dialog.
     */
    @Nullable
    public CustomDialog getDialog() {
        return mDialog;
    }
}
