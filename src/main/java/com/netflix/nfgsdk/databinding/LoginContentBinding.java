package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.auth.login.RecaptchaDisclaimer;
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Binds the login form (the login_content part of layout login_layout): e-mail and password with
 * their containers and inline errors, the country picker of phone login, the sign-in, help,
 * forgot-password and phone buttons, the reCAPTCHA disclaimer and the registration call to action.
 * The registration group and the content guideline are optional; every other view is required.
 */
public final class LoginContentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetflixImageView backButton;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextInputLayout emailInputWrapper;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final NetflixTextView emailErrorText;

  @NonNull
  public final CountryFlagPicker countryFlagPicker;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextInputLayout passwordInputWrapper;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final NetflixTextButton showHidePasswordButton;

  @NonNull
  public final NetflixTextView passwordErrorText;

  @NonNull
  public final NetflixTextButton signInButton;

  @NonNull
  public final NetflixTextButton forgotPasswordButton;

  @NonNull
  public final NetflixTextButton helpButton;

  @NonNull
  public final NetflixTextButton phoneLoginButton;

  @NonNull
  public final RecaptchaDisclaimer recaptchaDisclaimer;

  @NonNull
  public final View registrationDivider;

  @NonNull
  public final NetflixTextView registrationText;

  @NonNull
  public final NetflixTextButton getStartedButton;

  @Nullable
  public final Group registrationGroup;

  @Nullable
  public final Guideline contentGuideline;

  private LoginContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetflixImageView backButton,
      @NonNull LinearLayout emailContainer,
      @NonNull TextInputLayout emailInputWrapper,
      @NonNull TextInputEditText emailInput,
      @NonNull NetflixTextView emailErrorText,
      @NonNull CountryFlagPicker countryFlagPicker,
      @NonNull LinearLayout passwordContainer,
      @NonNull TextInputLayout passwordInputWrapper,
      @NonNull TextInputEditText passwordInput,
      @NonNull NetflixTextButton showHidePasswordButton,
      @NonNull NetflixTextView passwordErrorText,
      @NonNull NetflixTextButton signInButton,
      @NonNull NetflixTextButton forgotPasswordButton,
      @NonNull NetflixTextButton helpButton,
      @NonNull NetflixTextButton phoneLoginButton,
      @NonNull RecaptchaDisclaimer recaptchaDisclaimer,
      @NonNull View registrationDivider,
      @NonNull NetflixTextView registrationText,
      @NonNull NetflixTextButton getStartedButton,
      @Nullable Group registrationGroup,
      @Nullable Guideline contentGuideline) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailContainer = emailContainer;
    this.emailInputWrapper = emailInputWrapper;
    this.emailInput = emailInput;
    this.emailErrorText = emailErrorText;
    this.countryFlagPicker = countryFlagPicker;
    this.passwordContainer = passwordContainer;
    this.passwordInputWrapper = passwordInputWrapper;
    this.passwordInput = passwordInput;
    this.showHidePasswordButton = showHidePasswordButton;
    this.passwordErrorText = passwordErrorText;
    this.signInButton = signInButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.helpButton = helpButton;
    this.phoneLoginButton = phoneLoginButton;
    this.recaptchaDisclaimer = recaptchaDisclaimer;
    this.registrationDivider = registrationDivider;
    this.registrationText = registrationText;
    this.getStartedButton = getStartedButton;
    this.registrationGroup = registrationGroup;
    this.contentGuideline = contentGuideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login_back_button;
      NetflixImageView backButton = (NetflixImageView) ViewLookup.findChildView(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.login_email_container;
      LinearLayout emailContainer = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.login_email_wrapper;
      TextInputLayout emailInputWrapper = (TextInputLayout) ViewLookup.findChildView(rootView, id);
      if (emailInputWrapper == null) {
        break missingId;
      }

      id = R.id.login_email_input;
      TextInputEditText emailInput = (TextInputEditText) ViewLookup.findChildView(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.login_email_error;
      NetflixTextView emailErrorText = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (emailErrorText == null) {
        break missingId;
      }

      id = R.id.login_country_flag_picker;
      CountryFlagPicker countryFlagPicker = (CountryFlagPicker) ViewLookup.findChildView(rootView, id);
      if (countryFlagPicker == null) {
        break missingId;
      }

      id = R.id.login_password_container;
      LinearLayout passwordContainer = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.login_password_wrapper;
      TextInputLayout passwordInputWrapper = (TextInputLayout) ViewLookup.findChildView(rootView, id);
      if (passwordInputWrapper == null) {
        break missingId;
      }

      id = R.id.login_password_input;
      TextInputEditText passwordInput = (TextInputEditText) ViewLookup.findChildView(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.login_show_hide_password;
      NetflixTextButton showHidePasswordButton = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (showHidePasswordButton == null) {
        break missingId;
      }

      id = R.id.login_password_error;
      NetflixTextView passwordErrorText = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (passwordErrorText == null) {
        break missingId;
      }

      id = R.id.login_sign_in;
      NetflixTextButton signInButton = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.login_forgot_password;
      NetflixTextButton forgotPasswordButton = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_help;
      NetflixTextButton helpButton = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.login_phone;
      NetflixTextButton phoneLoginButton = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (phoneLoginButton == null) {
        break missingId;
      }

      id = R.id.login_recaptcha_disclaimer;
      RecaptchaDisclaimer recaptchaDisclaimer = (RecaptchaDisclaimer) ViewLookup.findChildView(rootView, id);
      if (recaptchaDisclaimer == null) {
        break missingId;
      }

      id = R.id.login_registration_divider;
      View registrationDivider = (View) ViewLookup.findChildView(rootView, id);
      if (registrationDivider == null) {
        break missingId;
      }

      id = R.id.login_registration_text;
      NetflixTextView registrationText = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (registrationText == null) {
        break missingId;
      }

      id = R.id.login_get_started;
      NetflixTextButton getStartedButton = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.login_registration_group;
      Group registrationGroup = (Group) ViewLookup.findChildView(rootView, id);

      id = R.id.login_content_guideline;
      Guideline contentGuideline = (Guideline) ViewLookup.findChildView(rootView, id);

      return new LoginContentBinding((ConstraintLayout) rootView, backButton, emailContainer, emailInputWrapper, emailInput, emailErrorText, countryFlagPicker, passwordContainer, passwordInputWrapper, passwordInput, showHidePasswordButton, passwordErrorText, signInButton, forgotPasswordButton, helpButton, phoneLoginButton, recaptchaDisclaimer, registrationDivider, registrationText, getStartedButton, registrationGroup, contentGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
