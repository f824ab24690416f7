/*
 * Blurs bitmaps for Glide. transform copies the source into an ARGB_8888 bitmap taken from Glide's
 * pool, runs the blur over it through a pair of RenderScript allocations, and writes the result
 * back into that same bitmap. updateDiskCacheKey, equals and hashCode all depend only on ID and
 * radius, so two instances with the same radius are treated as one transformation and share cached
 * results.
 */
package com.netflix.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs a bitmap with RenderScript's intrinsic blur. RenderScript is
 * deprecated from Android 12, so GlideImageLoaderFactory refuses blurred loads there.
 *
 * @param radius Blur radius in pixels, from 1 to 25 (the intrinsic's maximum).
 */
@Suppress("DEPRECATION")
class BlurTransformation(context: Context, private val radius: Float = MAX_RADIUS) : BitmapTransformation() {

    private val appContext = context.applicationContext

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // outWidth and outHeight are not used; the result always keeps the source's own size.
        // Drawing into this ARGB_8888 copy gives the U8_4 allocation the four-byte pixels it
        // expects, whatever config the source has.
        val bitmap = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawBitmap(toTransform, 0f, 0f, null)

        // A new RenderScript context is made on each call, and the finally block destroys it even
        // when an allocation or the blur throws.
        val renderScript = RenderScript.create(appContext)
        try {
            val input = Allocation.createFromBitmap(renderScript, bitmap)
            val output = Allocation.createTyped(renderScript, input.type)
            val blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            blur.setRadius(radius)
            blur.setInput(input)
            blur.forEach(output)
            output.copyTo(bitmap)
        } finally {
            renderScript.destroy()
        }
        return bitmap
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is ID followed by the radius as text; for example, the default radius gives ID
        // followed by "25.0". A different radius therefore never reuses another radius's
        // disk-cached result.
        messageDigest.update("$ID$radius".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.radius == radius

    override fun hashCode(): Int = ID.hashCode() * 31 + radius.hashCode()

    private companion object {
        const val MAX_RADIUS = 25f
        const val ID = "com.netflix.image.BlurTransformation"
    }
}
