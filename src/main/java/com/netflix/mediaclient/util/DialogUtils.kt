package com.netflix.mediaclient.util

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.JvmStatic

/**
 * Helpers around [AlertDialog] / [Dialog] that show the dialog and make every view in it
 * inherit its layout direction from its parent.
 */
object DialogUtils {

    @JvmStatic
    fun showAndFixLayout(dialog: Dialog): Dialog {
        // Show first: show() runs the dialog's onCreate if it has not run yet, so the content
        // views exist before the walk below.
        dialog.show()
        // With no window, or a decor view that is not a ViewGroup, the dialog is returned already
        // shown but unchanged.
        val dialogView = dialog.window?.decorView as? ViewGroup ?: return dialog
        inheritLayoutDirectionRecursively(dialogView)
        return dialog
    }

    /**
     * Depth-first over every descendant; the group passed in keeps its own layout direction.
     */
    private fun inheritLayoutDirectionRecursively(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i) ?: continue
            child.layoutDirection = View.LAYOUT_DIRECTION_INHERIT
            if (child is ViewGroup) {
                inheritLayoutDirectionRecursively(child)
            }
        }
    }

    @JvmStatic
    fun createAndFix(builder: AlertDialog.Builder): Dialog {
        val dialog = builder.create()
        // Shows the dialog as a side effect.
        return showAndFixLayout(dialog)
    }
}
