/*
 * Wraps an inflated content layout whose root is a NestedScrollView and holds typed references to
 * its five required children. The static bind looks up each child by resource id in a fixed order,
 * then builds the holder through the private constructor. Callers reach the root through getRoot
 * and the button through the public primaryButton field; the other children stay private.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ContentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  private ConstraintLayout content;

  @NonNull
  private NetflixTextView header;

  @NonNull
  private NetflixImageView logo;

  @NonNull
  public final NetflixTextButton primaryButton;

  @NonNull
  private NetflixTextView subHeader;

  private ContentBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout content,
      @NonNull NetflixTextView header, @NonNull NetflixImageView logo,
      @NonNull NetflixTextButton primaryButton, @NonNull NetflixTextView subHeader) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.logo = logo;
    this.primaryButton = primaryButton;
    this.subHeader = subHeader;
  }

  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The labeled block lets any null lookup jump past the return while id still holds the id that
    // failed. For example, if content and header are found but logo is not, id is R.id.logo when
    // the exception is built.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = getLatestDiff.diff(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      NetflixTextView header = getLatestDiff.diff(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      NetflixImageView logo = getLatestDiff.diff(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.primary_button;
      NetflixTextButton primaryButton = getLatestDiff.diff(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.sub_header;
      NetflixTextView subHeader = getLatestDiff.diff(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of another type raises
      // ClassCastException instead of the missing-view exception.
      return new ContentBinding((NestedScrollView) rootView, content, header, logo, primaryButton,
          subHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
