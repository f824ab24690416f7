package com.netflix.mediaclient.ui.widget

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment

/**
 * Base of the SDK's dialog screens (login, register, confirm trial, account found, kids welcome):
 * an AppCompat dialog fragment.
 */
open class NetflixDialogFragment : AppCompatDialogFragment() {

    /**
     * Makes the dialog's window [percentage] percent of the screen width, but no wider than
     * [maxWidthDp]; its height wraps the content. Does nothing before the dialog exists.
     */
    fun setWidthPercent(percentage: Int, maxWidthDp: Int) {
        val metrics = resources.displayMetrics
        val width = minOf(metrics.widthPixels * percentage / 100, (maxWidthDp * metrics.density).toInt())
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
