/*
 * Resizes and tints drawables to a given height, and enlarges a view's tap area through a touch
 * delegate on its parent or on a given outer view.
 */
package com.netflix.mediaclient.util;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.TouchDelegate;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.netflix.mediaclient.Log;

public final class ViewUtils {

  public static Drawable tintDrawable(Drawable originDrawable, ColorStateList tint, int height) {
    if (originDrawable == null) {
      return null;
    }
    // Mutating first keeps the tint from reaching other drawables that share this one's state.
    final Drawable drawable = DrawableCompat.wrap(originDrawable.mutate());

    // Keeps the aspect ratio, so a 24x12 image at height 48 gets width 96. A height of 0 or less
    // leaves the bounds untouched.
    final int width = (int) ((float) height
        * ((float) drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight()));

    if (height > 0) {
      drawable.setBounds(0, 0, width, height);
    }

    if (tint != null) {
      DrawableCompat.setTintList(drawable, tint);
    }

    return drawable;
  }

  public static void expandTouchArea(final View outView, final View view, final int targetTouchAreaSize) {
    View parentView = outView != null ? outView : (View) view.getParent();

    if (parentView == null) {
      Log.debug("UiUtils", "no outview or parent while expanding touch area");
      return;
    }

    // Posted so the hit rect is read after layout. A 24-pixel view aiming for 48 grows 12 on each
    // side, but integer halving makes an odd deficit of 5 grow only 4.
    parentView.post(() -> {
      Rect rect = new Rect();
      view.getHitRect(rect);

      int moveUp = targetTouchAreaSize - rect.height();
      int moveLeft = targetTouchAreaSize - rect.width();

      if (moveUp > 0) {
        rect.top -= moveUp / 2;
        rect.bottom += moveUp / 2;
      }

      if (moveLeft > 0) {
        rect.left -= moveLeft / 2;
        rect.right += moveLeft / 2;
      }

      parentView.setTouchDelegate(new TouchDelegate(rect, view));
    });
  }
}
