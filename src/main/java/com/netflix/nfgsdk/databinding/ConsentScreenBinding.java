package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Binding for the consent screen. Its root is a NestedScrollView, and consentsScroll refers to
 * that same root.
 */
public final class ConsentScreenBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NetflixTextView agree;

  /**
   * consentsScroll, content, logo and topSpacer are private. bind still requires content, logo and
   * topSpacer to be present in the layout.
   */
  @NonNull
  private NestedScrollView consentsScroll;

  @NonNull
  public final LinearLayout consents;

  @NonNull
  private ConstraintLayout content;

  @NonNull
  public final NetflixTextView header;

  @NonNull
  public final NetflixTextView footer;

  @NonNull
  private ImageView logo;

  @NonNull
  public final NetflixTextButton primaryButton;

  @NonNull
  public final NetflixTextButton privacy;

  @NonNull
  public final NetflixTextButton signOut;

  @NonNull
  public final NetflixTextView subHeader;

  @NonNull
  public final NetflixTextButton terms;

  @NonNull
  private Space topSpacer;

  private ConsentScreenBinding(@NonNull NestedScrollView rootView, @NonNull NetflixTextView agree,
      @NonNull NestedScrollView consentsScroll, @NonNull LinearLayout consents,
      @NonNull ConstraintLayout content, @NonNull NetflixTextView header,
      @NonNull NetflixTextView footer, @NonNull ImageView logo,
      @NonNull NetflixTextButton primaryButton, @NonNull NetflixTextButton privacy,
      @NonNull NetflixTextButton signOut, @NonNull NetflixTextView subHeader,
      @NonNull NetflixTextButton terms, @NonNull Space topSpacer) {
    this.rootView = rootView;
    this.agree = agree;
    this.consentsScroll = consentsScroll;
    this.consents = consents;
    this.content = content;
    this.header = header;
    this.footer = footer;
    this.logo = logo;
    this.primaryButton = primaryButton;
    this.privacy = privacy;
    this.signOut = signOut;
    this.subHeader = subHeader;
    this.terms = terms;
    this.topSpacer = topSpacer;
  }

  @NonNull
  public final NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentScreenBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.agree;
      NetflixTextView agree = getLatestDiff.diff(rootView, id);
      if (agree == null) {
        break missingId;
      }

      // This cast runs right after agree is found and before the remaining lookups. A root of
      // another type throws ClassCastException even when later children are missing, unlike the
      // other bindings where the cast comes last.
      NestedScrollView consentsScroll = (NestedScrollView) rootView;

      id = R.id.consents;
      LinearLayout consents = getLatestDiff.diff(rootView, id);
      if (consents == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = getLatestDiff.diff(rootView, id);
      if (content == null) {
        break missingId;
      }

      // footer is looked up before header, but the constructor takes header before footer. The
      // reported id follows this lookup order, not the argument order.
      id = R.id.footer;
      NetflixTextView footer = getLatestDiff.diff(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      NetflixTextView header = getLatestDiff.diff(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = getLatestDiff.diff(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.primary_button;
      NetflixTextButton primaryButton = getLatestDiff.diff(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.privacy;
      NetflixTextButton privacy = getLatestDiff.diff(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      // This id is camelCase, unlike its neighbours. The lookup must use the name exactly as
      // declared in the layout.
      id = R.id.signOut;
      NetflixTextButton signOut = getLatestDiff.diff(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.sub_header;
      NetflixTextView subHeader = getLatestDiff.diff(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      id = R.id.terms;
      NetflixTextButton terms = getLatestDiff.diff(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.top_spacer;
      Space topSpacer = getLatestDiff.diff(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail here, because the same cast already succeeded
      // above.
      return new ConsentScreenBinding((NestedScrollView) rootView, agree, consentsScroll, consents, content, header, footer, logo, primaryButton, privacy, signOut, subHeader, terms, topSpacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
