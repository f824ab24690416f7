package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Binds a list's section title (layout list_title), as the achievements panel includes it above
 * its unlocked and locked rows: the root and its {@code title_text}.
 */
public final class ListTitleBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NetflixTextView titleText;

  private ListTitleBinding(@NonNull View rootView, @NonNull NetflixTextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Throws NullPointerException naming the view when {@code title_text} is missing. */
  @NonNull
  public static ListTitleBinding bind(@NonNull View rootView) {
    NetflixTextView titleText = (NetflixTextView) ViewLookup.findChildView(rootView, R.id.title_text);
    if (titleText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ListTitleBinding(rootView, titleText);
  }
}
