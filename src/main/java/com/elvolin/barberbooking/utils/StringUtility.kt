/*
 * Checks form input: non-blank text, and a password rule under which abcdefg1 passes while
 * abcdefgh and abc1 fail.
 */
package com.elvolin.barberbooking.utils

import android.widget.TextView

object StringUtility {

    fun validateEditText(editText: TextView) = validateString(editText.text.toString())

    /**
     * Null, empty and whitespace-only values all fail.
     */
    fun validateString(value: String?) = !value.isNullOrBlank()

    /**
     * At least 8 characters with at least one letter and one digit.
     */
    fun validatePassword(password: String) =
        password.length >= 8 && password.any { it.isLetter() } && password.any { it.isDigit() }
}
