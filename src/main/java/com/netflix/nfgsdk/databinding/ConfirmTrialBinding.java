/*
 * Wraps an already inflated confirm-trial view tree so callers reach its nine child views through
 * typed fields instead of repeated id lookups. bind is the only way to build one. It looks each
 * child up by id in a fixed order, and at the first null it jumps out of the labelled block and
 * throws a NullPointerException carrying that id's resource name. The root is cast to
 * NestedScrollView only after every child is found, so a missing child is reported before a wrong
 * root type. Once built, the fields never change.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Binds the confirm-trial dialog (layout confirm_trial_layout): its texts, the container the
 * consent rows are added to, and its four buttons. Every view is required.
 */
public final class ConfirmTrialBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NetflixTextView headerText;

  @NonNull
  public final NetflixTextView subtitleText;

  @NonNull
  public final NetflixTextView bodyText;

  @NonNull
  public final NetflixTextView reasonsText;

  @NonNull
  public final LinearLayout consentContainer;

  @NonNull
  public final NetflixTextButton confirmButton;

  @NonNull
  public final NetflixTextButton privacyButton;

  @NonNull
  public final NetflixTextButton termsButton;

  @NonNull
  public final NetflixTextButton signOutButton;

  /**
   * Stores the views as given and checks nothing itself, so bind must prove each one non-null
   * before calling.
   */
  private ConfirmTrialBinding(@NonNull NestedScrollView rootView, @NonNull NetflixTextView headerText,
      @NonNull NetflixTextView subtitleText, @NonNull NetflixTextView bodyText,
      @NonNull NetflixTextView reasonsText, @NonNull LinearLayout consentContainer,
      @NonNull NetflixTextButton confirmButton, @NonNull NetflixTextButton privacyButton,
      @NonNull NetflixTextButton termsButton, @NonNull NetflixTextButton signOutButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.reasonsText = reasonsText;
    this.consentContainer = consentContainer;
    this.confirmButton = confirmButton;
    this.privacyButton = privacyButton;
    this.termsButton = termsButton;
    this.signOutButton = signOutButton;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmTrialBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so when a break leaves the block it still names the
    // view that came back null. Example: if confirm_trial_body is missing, header and subtitle
    // have been found and id equals R.id.confirm_trial_body when the exception is built.
    int id;
    missingId: {
      id = R.id.confirm_trial_header;
      NetflixTextView headerText = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.confirm_trial_subtitle;
      NetflixTextView subtitleText = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.confirm_trial_body;
      NetflixTextView bodyText = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.confirm_trial_reasons;
      NetflixTextView reasonsText = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (reasonsText == null) {
        break missingId;
      }

      id = R.id.confirm_trial_consents;
      // A view with this id that is not a LinearLayout throws ClassCastException here, not the
      // missing-view error, because a cast of a non-null value is checked at once.
      LinearLayout consentContainer = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (consentContainer == null) {
        break missingId;
      }

      id = R.id.confirm_trial_confirm;
      NetflixTextButton confirmButton = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_trial_privacy;
      NetflixTextButton privacyButton = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.confirm_trial_terms;
      NetflixTextButton termsButton = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (termsButton == null) {
        break missingId;
      }

      id = R.id.confirm_trial_sign_out;
      NetflixTextButton signOutButton = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. Four of them are NetflixTextButton and four
      // are NetflixTextView, so swapping two of the same type still compiles but wires the wrong
      // view.
      return new ConfirmTrialBinding((NestedScrollView) rootView, headerText, subtitleText, bodyText,
          reasonsText, consentContainer, confirmButton, privacyButton, termsButton, signOutButton);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
