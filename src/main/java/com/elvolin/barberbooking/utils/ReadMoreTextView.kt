/*
 * Text view that starts folded to a fixed number of lines, ending in an ellipsis, and switches
 * between folded and full on each tap.
 */
package com.elvolin.barberbooking.utils

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows the first lines of a long text; a tap shows all of it, another tap folds it again.
 */
class ReadMoreTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    init {
        maxLines = LINES
        ellipsize = TextUtils.TruncateAt.END
        // Any line limit other than LINES counts as open, so a tap from a limit of 5 set elsewhere
        // folds to 3; Int.MAX_VALUE removes the limit.
        setOnClickListener { maxLines = if (maxLines == LINES) Int.MAX_VALUE else LINES }
    }

    private companion object {
        const val LINES = 3
    }
}
