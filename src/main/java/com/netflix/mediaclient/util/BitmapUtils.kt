package com.netflix.mediaclient.util

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * Bitmap helpers of the SDK's screens.
 */
object BitmapUtils {
    /**
     * The bitmap turned a quarter turn clockwise: a gradient drawn for a side-by-side (landscape)
     * layout runs top to bottom in the stacked (portrait) one.
     */
    @JvmStatic
    fun transformBitmap(bitmap: Bitmap): Bitmap {
        val matrix = Matrix().apply { postRotate(90f) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
