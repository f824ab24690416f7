package com.netflix.mediaclient.util

import android.app.Activity
import android.content.Context
import androidx.core.graphics.Insets

/** Window inset look-ups under the names the social sheets use: hands on to [WindowUtils]. */
object InsetsUtils {
    /** The activity behind [context], or null: [WindowUtils.findActivity]. */
    fun findActivity(context: Context): Activity? = WindowUtils.findActivity(context)

    /** The system bars' insets of [activity], or null before it is attached: [WindowUtils.systemBarsInsets]. */
    fun getSystemBarInsets(activity: Activity): Insets? = WindowUtils.systemBarsInsets(activity)
}
