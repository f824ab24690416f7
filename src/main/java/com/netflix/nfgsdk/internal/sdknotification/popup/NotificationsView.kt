package com.netflix.nfgsdk.internal.sdknotification.popup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.netflix.nfgsdk.R

/**
 * An abstract class for game notifications view
 */
public abstract class NotificationsView
  /**
   * JvmOverloads exposes the two- and three-argument constructors that XML inflation uses.
   * Wrapping the context in a MaterialComponents theme gives this view a Material theme whatever
   * the host theme is.
   */
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
  ) : FrameLayout(
      ContextThemeWrapper(
        context,
        R.style.Theme_MaterialComponents_NoActionBar,
      ),
      attrs,
      defStyleAttr,
    ) {
    // Both colours are read during init, before subclass constructors run. Overrides should
    // compute from context in a getter, not from subclass fields, which are still unset then.
    protected open val backgroundColor: Int
      get() = ContextCompat.getColor(context, R.color.hawkins_surface_background_color_dark_darktheme)

    protected open val backgroundBorderColor: Int
      get() = ContextCompat.getColor(context, R.color.hawkins_surface_border_color_lighter)

    init {
      // 5dp is converted with system display metrics, then truncated to whole pixels. For example,
      // density 2.75 gives 13.75, stored as 13.
      translationZ =
        TypedValue
          .applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            5f,
            Resources.getSystem().displayMetrics,
          ).toInt()
          .toFloat()

      val shapeAppearanceModel: ShapeAppearanceModel =
        ShapeAppearanceModel()
          .toBuilder()
          .setAllCorners(CornerFamily.ROUNDED, context.resources.getDimension(R.dimen.achievement_notification_corner_radius))
          .build()
      val materialShapeDrawable =
        MaterialShapeDrawable(shapeAppearanceModel).also {
          it.setTint(backgroundColor)
          it.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
          it.elevation =
            TypedValue
              .applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                5f,
                Resources.getSystem().displayMetrics,
              ).toInt()
              .toFloat()
          it.setStroke(
            TypedValue.applyDimension(
              TypedValue.COMPLEX_UNIT_DIP,
              1f,
              Resources.getSystem().displayMetrics,
            ).toInt().toFloat(),
            backgroundBorderColor,
          )

          // FILL_AND_STROKE draws both the tinted fill and the 1dp border stroke.
          it.setPaintStyle(Paint.Style.FILL_AND_STROKE)
        }

      background = materialShapeDrawable
    }

    /**
     * Sets the animationIn for the game menu notification view
     * 1, this notification view is set to visible
     * 2, this view could be first translated to an initial position [startX, startY]
     * 3, then this view animates back to its original position with animationDuration
     */
    fun animationIn(
      animationDuration: Long,
      startX: Int? = null,
      startY: Int? = null,
      endListener: (() -> Unit)? = null,
    ) {
      // A null start coordinate keeps the current translation on that axis, so the view animates
      // from wherever it already is.
      if (startX != null) {
        translationX = startX.toFloat()
      }
      if (startY != null) {
        translationY = startY.toFloat()
      }
      // Stop any current animation; a running animationOut's end listener hides the view
      this.animate().cancel()
      visibility = View.VISIBLE
      val animator =
        this.animate().apply {
          translationX(0f)
          translationY(0f)
          this.interpolator = AccelerateDecelerateInterpolator()
          this.duration = animationDuration
          // Set last to run.
          endListener?.let { listener ->
            this.setListener(
              object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                  // View.animate() returns the same animator on every call, so the listener
                  // removes itself to avoid firing again on later animations.
                  this@apply.setListener(null)
                  listener()
                }
              },
            )
          }
        }
      animator.start()
    }

    /**
     * Sets the animationOut for the game menu notification view
     * The animation will move the notification view to the given translation location
     * after animation finishes, this view will be hidden
     */
    fun animationOut(
      animationDuration: Long,
      endX: Int? = null,
      endY: Int? = null,
      endListener: (() -> Unit)? = null,
    ) {
      // First, Stop any current animation
      this.animate().cancel()
      val animator =
        this.animate().apply {
          // Translation to the end location
          if (endX != null) translationX(endX.toFloat())
          if (endY != null) translationY(endY.toFloat())
          interpolator = AccelerateDecelerateInterpolator()
          duration = animationDuration
          // Set listener to run at last
          setListener(
            object : AnimatorListenerAdapter() {
              override fun onAnimationEnd(animation: Animator) {
                // INVISIBLE rather than GONE keeps the view's space in the layout.
                this@NotificationsView.visibility = View.INVISIBLE
                this@apply.setListener(null)
                endListener?.invoke()
              }
            },
          )
        }
      animator.start()
    }
  }
