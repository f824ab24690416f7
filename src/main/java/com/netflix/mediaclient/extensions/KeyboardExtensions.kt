package com.netflix.mediaclient.extensions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Hides the soft keyboard shown for this view's window */
fun EditText.hideSoftInput(): Boolean = with(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager) {
    // Flags 0 hide the keyboard however it was shown; returns false when nothing was hidden.
    hideSoftInputFromWindow(windowToken, 0)
}
