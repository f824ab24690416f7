package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The (scrambled) name some binding classes use for {@link ViewBindingUtils#findChildViewById},
 * typed to the caller's view class.
 */
final class getLatestDiff {
  private getLatestDiff() {
  }

  /** See {@link ViewBindingUtils#findChildViewById}; the view is cast to the caller's type. */
  @Nullable
  @SuppressWarnings("unchecked")
  static <T extends View> T diff(@NonNull View rootView, @IdRes int id) {
    return (T) ViewBindingUtils.findChildViewById(rootView, id);
  }
}
