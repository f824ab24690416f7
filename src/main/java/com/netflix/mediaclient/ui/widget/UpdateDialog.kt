package com.netflix.mediaclient.ui.widget

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The SDK's alert dialogs (AppCompat alert dialogs); built by [AlertDialogFactory].
 */
object UpdateDialog {
    /**
     * Builds an alert dialog in the context's theme.
     */
    class Builder(context: Context) : AlertDialog.Builder(context)
}
