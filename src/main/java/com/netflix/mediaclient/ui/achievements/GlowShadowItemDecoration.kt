/*
 * Gives every card in a RecyclerView an equal margin and paints a rounded black shape with a
 * shadow layer behind it. The margin leaves room for the glow. All sizes are converted from dp to
 * pixels once, when the decoration is built.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the panel's cards apart and draws a soft shadow glow behind each one, so the cards stand
 * out from the dark background.
 */
class GlowShadowItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    /**
     * Halved on each side in getItemOffsets, so two neighbouring cards end up one full spacing
     * apart: at density 2 that is 16 px, 8 px per side.
     */
    private val spacing = (SPACING_DP * density).toInt()
    private val cornerRadius = CORNER_RADIUS_DP * density

    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        setShadowLayer(GLOW_RADIUS_DP * density, 0f, GLOW_OFFSET_DP * density, GLOW_COLOR)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Follows each card's alpha, so a fading card's glow fades with it; a child alpha of
            // 0.5 gives a paint alpha of 127.
            glowPaint.alpha = (child.alpha * 255).toInt()
            canvas.drawRoundRect(
                child.left.toFloat(), child.top.toFloat(), child.right.toFloat(), child.bottom.toFloat(),
                cornerRadius, cornerRadius, glowPaint,
            )
        }
    }

    private companion object {
        const val SPACING_DP = 8f
        const val CORNER_RADIUS_DP = 8f
        const val GLOW_RADIUS_DP = 6f
        const val GLOW_OFFSET_DP = 2f
        const val GLOW_COLOR = 0x66000000
    }
}
