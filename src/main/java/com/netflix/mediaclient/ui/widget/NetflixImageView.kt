package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * The SDK's image view (an AppCompat image view) that loads its image from a URL.
 */
open class NetflixImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Loads the image at [url] into this view (Glide). [renderCompletionListener], when given, is
     * told once how the load ended: Success when the image is shown, Failed when it could not be
     * loaded.
     */
    @JvmOverloads
    fun showImage(url: String?, renderCompletionListener: RenderCompletionListener? = null) {
        val request = Glide.with(this).load(url)
        if (renderCompletionListener != null) {
            request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    renderCompletionListener.onRenderEnded(RenderCompletionReason.Failed)
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    renderCompletionListener.onRenderEnded(RenderCompletionReason.Success)
                    return false
                }
            })
        }
        request.into(this)
    }
}
