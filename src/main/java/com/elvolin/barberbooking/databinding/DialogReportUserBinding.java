/*
 * Holds the cancel and report buttons as public final fields, passed in by a subclass constructor
 * in name order and never reassigned.
 */
package com.elvolin.barberbooking.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for dialog_report_user: the report and cancel buttons ReportUserDialog listens to.
 */
public abstract class DialogReportUserBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnReport;

    /**
     * Argument order is btnCancel, then btnReport; swapping them still compiles, since both are
     * Button.
     */
    protected DialogReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancel, Button btnReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnReport = btnReport;
    }
}
