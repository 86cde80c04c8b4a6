/*
 * Shows a two-button dialog and reports the choice to the listener given at construction. The
 * dialog keeps no state of its own; each button closes it and then makes exactly one listener
 * call.
 */
package com.elvolin.barberbooking.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.elvolin.barberbooking.R
import com.elvolin.barberbooking.databinding.DialogReportUserBinding
import com.elvolin.barberbooking.utils.DialogSingleSelectionListener

/**
 * Report action calls onFirstActionSelect, cancel calls onDialogCancel; both dismiss.
 */
class ReportUserDialog(private val listener: DialogSingleSelectionListener) : DialogFragment() {

    lateinit var binding: DialogReportUserBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_report_user, container, false)
        // Dismissal is requested before the listener runs, so a listener that opens another dialog
        // or screen does not have this one left on top.
        binding.btnReport.setOnClickListener {
            dismiss()
            listener.onFirstActionSelect()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
            listener.onDialogCancel()
        }
        return binding.root
    }
}
