package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Looks up the views of the binding classes: a view with the id among the root's descendants.
 */
public final class ViewBindingUtils {
  private ViewBindingUtils() {
  }

  /**
   * The first descendant of {@code rootView} (the root itself is not checked) whose id is
   * {@code id}, searched child by child; null when the root is not a group or none matches.
   */
  @Nullable
  public static View findChildViewById(@NonNull View rootView, @IdRes int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    int count = group.getChildCount();
    for (int i = 0; i < count; i++) {
      View found = group.getChildAt(i).findViewById(id);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
