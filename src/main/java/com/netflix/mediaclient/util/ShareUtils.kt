/*
 * Prepares share payloads. shareIconUri loads the app's own icon and turns it into a bitmap
 * through drawableToBitmap. It writes that bitmap as a PNG into the cache directory and returns a
 * content URI from FileProvider. Every failure along the way returns null instead of throwing.
 * shareText joins the config's message and url.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.FileProvider
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.mediaclient.Log
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Helpers for building share payloads.
 */
object ShareUtils {

    @JvmStatic
    fun shareIconUri(context: Context): Uri? {
        return try {
            val pm = context.packageManager
            val appInfo = pm.getApplicationInfo(context.packageName, 0)
            val icon = pm.getApplicationIcon(appInfo)

            // If the conversion fails it has already logged, and the whole call returns null.
            val bitmap = drawableToBitmap(icon) ?: return null
            val imageDir = File(context.cacheDir, "images")
            // If the directory cannot be created, opening the stream below throws an IOException,
            // which ends in null.
            if (!imageDir.exists()) {
                imageDir.mkdirs()
            }
            val outFile = File(imageDir, "share_preview.png")
            // The file name is fixed, so each call overwrites the previous icon file.
            if (outFile.exists()) {
                outFile.delete()
            }
            FileOutputStream(outFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
            // The authority is the package name plus ".fileprovider". getUriForFile throws if no
            // matching provider covers this path, and the generic Exception branch catches that.
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                outFile
            )
        } catch (e: PackageManager.NameNotFoundException) {
            Log.diff("ShareUtils", "Package name not found", e)
            null
        } catch (e: IOException) {
            Log.diff("ShareUtils", "Failed to write app icon to file", e)
            null
        } catch (e: Exception) {
            Log.diff("ShareUtils", "Failed to retrieve app icon URI for share sheet", e)
            null
        }
    }

    /**
     * Composes the share text as `message + "\n" + url`, each part and the result trimmed.
     */
    @JvmStatic
    fun shareText(config: ShareModalConfig): String =
        ("${config.message.trim()}\n${config.url.trim()}").trim()

    private fun drawableToBitmap(drawable: Drawable): Bitmap? {
        return try {
            // A BitmapDrawable's own bitmap is returned without copying or redrawing.
            if (drawable is BitmapDrawable) {
                drawable.bitmap
            } else {
                // A non-positive intrinsic size falls back to 256. For example, width -1 and
                // height 48 give a 256×48 bitmap.
                val w = drawable.intrinsicWidth.takeIf { it > 0 } ?: 256
                val h = drawable.intrinsicHeight.takeIf { it > 0 } ?: 256
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { bmp ->
                    val canvas = Canvas(bmp)
                    // The bounds cover the whole canvas, so the drawable is scaled to fill the
                    // bitmap.
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                }
            }
        } catch (e: Exception) {
            Log.diff("ShareUtils", "Failed to convert drawable to bitmap", e)
            null
        }
    }
}
