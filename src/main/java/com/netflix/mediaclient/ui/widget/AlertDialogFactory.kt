package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.os.Handler
import com.netflix.mediaclient.service.error.AlertDialogDescriptor

/**
 * Builds alert dialogs from their descriptors.
 */
object AlertDialogFactory {

    /**
     * A descriptor with a second (negative) button labelled [cta2] that runs [negButtonHandler].
     */
    class TwoButtonAlertDialogDescriptor(
        title: String?,
        message: String?,
        cta1: String?,
        posButtonHandler: Runnable?,
        val cta2: String?,
        val negButtonHandler: Runnable?,
    ) : AlertDialogDescriptor(title, message, cta1, posButtonHandler)

    /**
     * A builder holding the descriptor's title, message and buttons. A button's handler is posted
     * to [handler] when one is given, else it runs at once; a button without a handler only
     * dismisses the dialog.
     */
    @JvmStatic
    fun createDialog(context: Context, handler: Handler?, descriptor: AlertDialogDescriptor): UpdateDialog.Builder {
        val builder = UpdateDialog.Builder(context)
        builder.setTitle(descriptor.title)
        builder.setMessage(descriptor.message)
        builder.setPositiveButton(descriptor.cta1) { _, _ -> runHandler(handler, descriptor.posButtonHandler) }
        if (descriptor is TwoButtonAlertDialogDescriptor) {
            builder.setNegativeButton(descriptor.cta2) { _, _ -> runHandler(handler, descriptor.negButtonHandler) }
        }
        return builder
    }

    private fun runHandler(handler: Handler?, action: Runnable?) {
        if (action == null) return
        if (handler != null) handler.post(action) else action.run()
    }
}
