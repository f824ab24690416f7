/*
 * Binds a profile summary, made of an avatar image and a name text, under a ConstraintLayout root.
 * Both are required, and bind throws a NullPointerException naming the first one missing, with the
 * avatar checked before the name. ProfileBinding builds instances for its included profile view
 * and exposes them through its profileSummary field.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ProfileSummaryBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetflixImageView avatar;

  @NonNull
  public final NetflixTextView profileName;

  private ProfileSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetflixImageView avatar, @NonNull NetflixTextView profileName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.profileName = profileName;
  }

  @NonNull
  public static ProfileSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      NetflixImageView avatar = (NetflixImageView) ViewLookup.findChildView(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.profile_name;
      NetflixTextView profileName = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // The root is cast only after both children are found; the root reference is held privately,
      // and no accessor here exposes it.
      return new ProfileSummaryBinding((ConstraintLayout) rootView, avatar, profileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
