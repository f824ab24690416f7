/*
 * Binds a PIN entry dialog rooted at a ConstraintLayout and exposes its input field, message and
 * forgot texts, error icon and progress spinner as public final fields. bind resolves the five
 * children in a fixed order, stops at the first missing one, and wraps them with the cast root.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class PinDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final NetflixTextView pinForgot;

  @NonNull
  public final ImageView pinErrorIcon;

  @NonNull
  public final EditText pinInput;

  @NonNull
  public final NetflixTextView pinMessage;

  private PinDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressSpinner, @NonNull NetflixTextView pinForgot,
      @NonNull ImageView pinErrorIcon, @NonNull EditText pinInput,
      @NonNull NetflixTextView pinMessage) {
    this.rootView = rootView;
    this.progressSpinner = progressSpinner;
    this.pinForgot = pinForgot;
    this.pinErrorIcon = pinErrorIcon;
    this.pinInput = pinInput;
    this.pinMessage = pinMessage;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Several fields are named unlike their ids: dialog_pin_progress_spinner feeds
      // progressSpinner and pin_ic_input_error feeds pinErrorIcon, so search by id, not by field
      // name, when editing the layout.
      id = R.id.dialog_pin_progress_spinner;
      ProgressBar progressSpinner = getLatestDiff.diff(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.pin_forgot;
      NetflixTextView pinForgot = getLatestDiff.diff(rootView, id);
      if (pinForgot == null) {
        break missingId;
      }

      id = R.id.pin_ic_input_error;
      ImageView pinErrorIcon = getLatestDiff.diff(rootView, id);
      if (pinErrorIcon == null) {
        break missingId;
      }

      id = R.id.pin_input;
      EditText pinInput = getLatestDiff.diff(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.pin_message;
      NetflixTextView pinMessage = getLatestDiff.diff(rootView, id);
      if (pinMessage == null) {
        break missingId;
      }

      return new PinDialogBinding((ConstraintLayout) rootView, progressSpinner, pinForgot,
          pinErrorIcon, pinInput, pinMessage);
    }
    // If, say, pin_input is missing, the first three lookups succeed, the fourth breaks out with
    // id equal to R.id.pin_input, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
