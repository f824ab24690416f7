package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The name LeaderboardBinding uses for {@link ViewBindingUtils#findChildViewById}.
 */
final class ViewFinder {
  private ViewFinder() {
  }

  /** See {@link ViewBindingUtils#findChildViewById}. */
  @Nullable
  static View findChildViewById(@NonNull View rootView, @IdRes int id) {
    return ViewBindingUtils.findChildViewById(rootView, id);
  }
}
