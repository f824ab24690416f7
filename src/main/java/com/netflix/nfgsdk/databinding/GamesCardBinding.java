/*
 * Binds a games catalog card with a NestedScrollView root. The subtitle and title are required,
 * while the illustration is optional and stays null when the hierarchy lacks it. Only title is
 * public; the other references are kept privately.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class GamesCardBinding {
  @NonNull
  private final NestedScrollView rootView;

  @Nullable
  private NetflixImageView illustration;

  @NonNull
  private NetflixTextView subtitle;

  @NonNull
  public final NetflixTextView title;

  /**
   * Parameter order differs from field order: illustration comes last here, and bind passes its
   * arguments in this order to match.
   */
  private GamesCardBinding(@NonNull NestedScrollView rootView,
      @NonNull NetflixTextView subtitle, @NonNull NetflixTextView title,
      @Nullable NetflixImageView illustration) {
    this.rootView = rootView;
    this.illustration = illustration;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GamesCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.games_catalog_card_subtitle;
      NetflixTextView subtitle = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.games_catalog_card_title;
      NetflixTextView title = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Optional: there is no null check, so a missing illustration leaves the field null and
      // binding still succeeds. id is reassigned here, but it never reaches the throw because no
      // break follows.
      id = R.id.games_illustration;
      NetflixImageView illustration = (NetflixImageView) ViewLookup.findChildView(rootView, id);

      // The root is cast only after both required texts are found, so a root of another type fails
      // here with ClassCastException.
      return new GamesCardBinding((NestedScrollView) rootView, subtitle, title, illustration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
