/*
 * Binds a sign-out screen whose root is a NestedScrollView. It holds a content container, header,
 * logo, primary and secondary buttons, a sign-out button and a sub-header, all seven required.
 * bind casts the root before any lookup, then fetches the children in a fixed order and throws on
 * the first missing one. Buttons and texts are public fields; content, logo and the scroll view
 * are kept privately, and the scroll view is the root itself.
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

public final class SignOutBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  private ConstraintLayout content;

  @NonNull
  public final NetflixTextView header;

  @NonNull
  private NetflixImageView logo;

  @NonNull
  public final NetflixTextButton primaryButton;

  @NonNull
  public final NetflixTextButton secondaryButton;

  @NonNull
  private NestedScrollView scrollView;

  @NonNull
  public final NetflixTextButton signOut;

  @NonNull
  public final NetflixTextView subHeader;

  /**
   * Parameter order differs from field order: scrollView comes second and secondaryButton last,
   * matching the call in bind. Reordering either side still compiles and silently swaps the
   * same-typed buttons.
   */
  private SignOutBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout content,
      @NonNull NetflixTextView header, @NonNull NetflixImageView logo,
      @NonNull NetflixTextButton primaryButton, @NonNull NetflixTextButton signOut,
      @NonNull NetflixTextView subHeader, @NonNull NetflixTextButton secondaryButton) {
    this.rootView = rootView;
    this.content = content;
    this.header = header;
    this.logo = logo;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.scrollView = scrollView;
    this.signOut = signOut;
    this.subHeader = subHeader;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SignOutBinding bind(@NonNull View rootView) {
    // The cast happens before the labelled block, so a root of another type throws
    // ClassCastException before any child is looked up.
    NestedScrollView scrollView = (NestedScrollView) rootView;

    int id;
    // Each required lookup reassigns id before its null check. The throw below therefore reports
    // the first missing view in the order content, header, logo, primary, secondary, sign-out,
    // sub-header.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewLookup.findChildView(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      NetflixTextView header = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      NetflixImageView logo = (NetflixImageView) ViewLookup.findChildView(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.primary_button;
      NetflixTextButton primaryButton = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      NetflixTextButton secondaryButton = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.signOut;
      NetflixTextButton signOut = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.sub_header;
      NetflixTextView subHeader = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // rootView and scrollView are the same object passed twice, and the binding keeps both
      // references.
      return new SignOutBinding((NestedScrollView) rootView, scrollView, content, header, logo,
          primaryButton, signOut, subHeader, secondaryButton);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
