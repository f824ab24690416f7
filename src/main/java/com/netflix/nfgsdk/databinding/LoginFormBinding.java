/*
 * Binds the login form, a ConstraintLayout that holds email and password inputs with their
 * holders, inline error texts and text input layouts, along with a country picker, a consent area,
 * header texts, a spacer, a logo and action buttons. bind looks up all twenty children from the
 * given root in alphabetical order of their ids. It either stops at the first one not found and
 * throws with its resource name, or passes them all positionally to the private constructor. Most
 * children are public final fields for the screen code; logo and topSpacer are kept private.
 * LoginBinding.bind calls this on its login_form child, so a failure here surfaces from that call.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LoginFormBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetflixImageView backButton;

  @NonNull
  public final LinearLayout consents;

  @NonNull
  public final CountryFlagPicker countryPicker;

  @NonNull
  public final LinearLayout emailHolder;

  @NonNull
  public final NetflixTextView emailInlineError;

  @NonNull
  public final NetflixTextView footer;

  @NonNull
  public final NetflixTextView header;

  @NonNull
  public final NetflixTextButton loginActionBtn;

  @NonNull
  public final NetflixTextButton loginActionHelp;

  @NonNull
  public final TextInputEditText loginEmail;

  @NonNull
  public final TextInputEditText loginPassword;

  @NonNull
  private ImageView logo;

  @NonNull
  public final LinearLayout passwordHolder;

  @NonNull
  public final NetflixTextView passwordInlineError;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final NetflixTextButton privacy;

  @NonNull
  public final NetflixTextButton showPassword;

  @NonNull
  public final NetflixTextView subHeader;

  @NonNull
  private Space topSpacer;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * Arguments arrive in the same alphabetical order as the lookups in bind. Many share a type, so
   * swapping two of the same type, such as loginEmail and loginPassword, still compiles but binds
   * each field to the other view.
   */
  private LoginFormBinding(@NonNull ConstraintLayout rootView, @NonNull NetflixImageView backButton,
      @NonNull LinearLayout consents, @NonNull CountryFlagPicker countryPicker,
      @NonNull LinearLayout emailHolder, @NonNull NetflixTextView emailInlineError,
      @NonNull NetflixTextView footer, @NonNull NetflixTextView header,
      @NonNull NetflixTextButton loginActionBtn, @NonNull NetflixTextButton loginActionHelp,
      @NonNull TextInputEditText loginEmail, @NonNull TextInputEditText loginPassword,
      @NonNull ImageView logo, @NonNull LinearLayout passwordHolder,
      @NonNull NetflixTextView passwordInlineError, @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull NetflixTextButton privacy, @NonNull NetflixTextButton showPassword,
      @NonNull NetflixTextView subHeader, @NonNull Space topSpacer,
      @NonNull TextInputLayout usernameTextInputLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.consents = consents;
    this.countryPicker = countryPicker;
    this.emailHolder = emailHolder;
    this.emailInlineError = emailInlineError;
    this.footer = footer;
    this.header = header;
    this.loginActionBtn = loginActionBtn;
    this.loginActionHelp = loginActionHelp;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.logo = logo;
    this.passwordHolder = passwordHolder;
    this.passwordInlineError = passwordInlineError;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.privacy = privacy;
    this.showPassword = showPassword;
    this.subHeader = subHeader;
    this.topSpacer = topSpacer;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // On a break, id still holds the id of the failed lookup, which is why it is assigned before
    // each call rather than passed inline.
    missingId: {
      // back_button here is a NetflixImageView, while InterstitialBinding looks up an id with the
      // same name as a NetflixTextButton; each lookup is made against its own root.
      id = R.id.back_button;
      NetflixImageView backButton = getLatestDiff.diff(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.consents;
      LinearLayout consents = getLatestDiff.diff(rootView, id);
      if (consents == null) {
        break missingId;
      }

      id = R.id.country_picker;
      CountryFlagPicker countryPicker = getLatestDiff.diff(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.email_holder;
      LinearLayout emailHolder = getLatestDiff.diff(rootView, id);
      if (emailHolder == null) {
        break missingId;
      }

      id = R.id.email_inline_error;
      NetflixTextView emailInlineError = getLatestDiff.diff(rootView, id);
      if (emailInlineError == null) {
        break missingId;
      }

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

      id = R.id.login_action_btn;
      NetflixTextButton loginActionBtn = getLatestDiff.diff(rootView, id);
      if (loginActionBtn == null) {
        break missingId;
      }

      id = R.id.login_action_help;
      NetflixTextButton loginActionHelp = getLatestDiff.diff(rootView, id);
      if (loginActionHelp == null) {
        break missingId;
      }

      // The two TextInputEditText fields and their TextInputLayout wrappers are each looked up by
      // their own ids, not reached through one another.
      id = R.id.login_email;
      TextInputEditText loginEmail = getLatestDiff.diff(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextInputEditText loginPassword = getLatestDiff.diff(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.logo;
      // logo is typed as a plain ImageView here, unlike the NetflixImageView logo in
      // ContentBinding.
      ImageView logo = getLatestDiff.diff(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password_holder;
      LinearLayout passwordHolder = getLatestDiff.diff(rootView, id);
      if (passwordHolder == null) {
        break missingId;
      }

      id = R.id.password_inline_error;
      NetflixTextView passwordInlineError = getLatestDiff.diff(rootView, id);
      if (passwordInlineError == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = getLatestDiff.diff(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.privacy;
      NetflixTextButton privacy = getLatestDiff.diff(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.show_password;
      NetflixTextButton showPassword = getLatestDiff.diff(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.sub_header;
      NetflixTextView subHeader = getLatestDiff.diff(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // Even a Space used only for layout is required, so removing top_spacer from the layout
      // makes every bind fail with its resource name.
      id = R.id.top_spacer;
      Space topSpacer = getLatestDiff.diff(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.username_text_input_layout;
      TextInputLayout usernameTextInputLayout = getLatestDiff.diff(rootView, id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout is the last step, so it can only fail after all
      // twenty children have been found.
      return new LoginFormBinding((ConstraintLayout) rootView, backButton, consents, countryPicker,
          emailHolder, emailInlineError, footer, header, loginActionBtn, loginActionHelp,
          loginEmail, loginPassword, logo, passwordHolder, passwordInlineError,
          passwordTextInputLayout, privacy, showPassword, subHeader, topSpacer,
          usernameTextInputLayout);
    }
    // The exception text reads Missing required view with ID: followed by a name such as
    // package:id/privacy when privacy is the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
