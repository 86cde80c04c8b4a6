/*
 * Callback for a two-button dialog: one method for the main action and one for cancel.
 */
package com.elvolin.barberbooking.utils

interface DialogSingleSelectionListener {
    fun onFirstActionSelect()
    fun onDialogCancel()
}
