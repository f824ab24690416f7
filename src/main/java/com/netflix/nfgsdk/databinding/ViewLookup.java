package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The name some binding classes use for {@link ViewBindingUtils#findChildViewById}.
 */
final class ViewLookup {
  private ViewLookup() {
  }

  /** See {@link ViewBindingUtils#findChildViewById}. */
  @Nullable
  static View findChildView(@NonNull View rootView, @IdRes int id) {
    return ViewBindingUtils.findChildViewById(rootView, id);
  }
}
