/*
 * Binds a profile card with a NestedScrollView root. The included profile summary and the card
 * title are required; the card subtitle and a Guideline separator are optional. bind resolves the
 * summary first through ProfileSummaryBinding.bind, so a summary missing its avatar or name fails
 * there before the title is checked.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ProfileBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the nested binding for the included profile view; the avatar and name are reached
   * through it.
   */
  @NonNull
  public final ProfileSummaryBinding profileSummary;

  @Nullable
  private NetflixTextView profileCardSubtitle;

  @NonNull
  public final NetflixTextView profileCardTitle;

  @Nullable
  private Guideline separator;

  private ProfileBinding(@NonNull NestedScrollView rootView,
      @NonNull ProfileSummaryBinding profileSummary,
      @Nullable NetflixTextView profileCardSubtitle, @NonNull NetflixTextView profileCardTitle,
      @Nullable Guideline separator) {
    this.rootView = rootView;
    this.profileSummary = profileSummary;
    this.profileCardSubtitle = profileCardSubtitle;
    this.profileCardTitle = profileCardTitle;
    this.separator = separator;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile;
      View profile = ViewLookup.findChildView(rootView, id);
      if (profile == null) {
        break missingId;
      }
      ProfileSummaryBinding profileSummary = ProfileSummaryBinding.bind(profile);

      // This optional lookup sets id but has no check. The required title lookup below overwrites
      // id before its break, so the error message never names the subtitle.
      id = R.id.profile_card_subtitle;
      NetflixTextView profileCardSubtitle = (NetflixTextView) ViewLookup.findChildView(rootView, id);

      id = R.id.profile_card_title;
      NetflixTextView profileCardTitle = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (profileCardTitle == null) {
        break missingId;
      }

      id = R.id.separator;
      // The Guideline may be absent, in which case the field stays null and binding still
      // succeeds.
      Guideline separator = (Guideline) ViewLookup.findChildView(rootView, id);

      // The root is cast last, so a root of another type throws ClassCastException only after all
      // required children are found.
      return new ProfileBinding((NestedScrollView) rootView, profileSummary, profileCardSubtitle,
          profileCardTitle, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
