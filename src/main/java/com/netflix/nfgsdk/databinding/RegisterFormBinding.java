/*
 * Holds the registration form's child views, each found by id among the descendants of a
 * ConstraintLayout root. bind is the only way to build one. It looks up each view in a fixed order
 * through ViewLookup.findChildView and casts it to its field's type. The first lookup that returns
 * null stops the search and throws a NullPointerException naming that id's resource, so a binding
 * exists only when every view was found. RegisterLayoutBinding.bind calls it on the form view it
 * finds.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker;
import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

/**
 * Binds the registration form (the register_form part of layout register_layout): e-mail and
 * password with their containers, hints and inline errors, the country picker, the consent
 * check boxes' container, the helper text, the legal and help links and the submit button. Every
 * view is required.
 */
public final class RegisterFormBinding {
  /**
   * The view bind was given, cast to ConstraintLayout. getRoot returns it, and it is never matched
   * itself, because the lookup searches only its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetflixImageView backButton;

  @NonNull
  public final LinearLayout emailInputContainer;

  /**
   * Looked up by R.id.register_country_flag_picker. The cast in bind fails with
   * ClassCastException, not the missing-view exception, when the view at that id is of another
   * class.
   */
  @NonNull
  public final CountryFlagPicker countryFlagPickerLayout;

  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * A separate lookup by its own id (register_email_input), not derived from emailInputLayout, so
   * the layout must give both ids.
   */
  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final NetflixTextView emailHint;

  @NonNull
  public final NetflixTextView emailError;

  @NonNull
  public final LinearLayout passwordContainer;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final NetflixTextButton passwordToggle;

  @NonNull
  public final NetflixTextView passwordHint;

  @NonNull
  public final NetflixTextView passwordError;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final NetflixTextView helperText;

  @NonNull
  public final NetflixTextButton legalLink;

  /**
   * The submit button, found by R.id.register_submit.
   */
  @NonNull
  public final NetflixTextButton registerB;

  @NonNull
  public final NetflixTextButton helpLink;

  /**
   * Private, so only bind calls it, and only after all its lookups returned non-null; every field
   * is therefore set to a found view.
   */
  private RegisterFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetflixImageView backButton,
      @NonNull LinearLayout emailInputContainer,
      @NonNull CountryFlagPicker countryFlagPickerLayout,
      @NonNull TextInputLayout emailInputLayout,
      @NonNull TextInputEditText emailEditText,
      @NonNull NetflixTextView emailHint,
      @NonNull NetflixTextView emailError,
      @NonNull LinearLayout passwordContainer,
      @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextInputEditText passwordEditText,
      @NonNull NetflixTextButton passwordToggle,
      @NonNull NetflixTextView passwordHint,
      @NonNull NetflixTextView passwordError,
      @NonNull LinearLayout checkboxContainer,
      @NonNull NetflixTextView helperText,
      @NonNull NetflixTextButton legalLink,
      @NonNull NetflixTextButton registerB,
      @NonNull NetflixTextButton helpLink) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emailInputContainer = emailInputContainer;
    this.countryFlagPickerLayout = countryFlagPickerLayout;
    this.emailInputLayout = emailInputLayout;
    this.emailEditText = emailEditText;
    this.emailHint = emailHint;
    this.emailError = emailError;
    this.passwordContainer = passwordContainer;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordEditText = passwordEditText;
    this.passwordToggle = passwordToggle;
    this.passwordHint = passwordHint;
    this.passwordError = passwordError;
    this.checkboxContainer = checkboxContainer;
    this.helperText = helperText;
    this.legalLink = legalLink;
    this.registerB = registerB;
    this.helpLink = helpLink;
  }

  /**
   * The ConstraintLayout passed to bind, for callers that need the form's top view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the ids from the back button through the help link in declaration order and returns at
   * the first missing one. With a layout lacking only register_password_hint, the twelve lookups
   * before it succeed and the thirteenth throws.
   */
  @NonNull
  public static RegisterFormBinding bind(@NonNull View rootView) {
    // Keeps the id last tried, so after a break it names the view that was missing.
    int id;
    // Each failed null check breaks out of this labeled block, skipping the return, and control
    // falls through to the throw below.
    missingId: {
      id = R.id.register_back_button;
      // Casting null is allowed in Java, so an absent view reaches the null check; a view of the
      // wrong class throws ClassCastException here instead.
      NetflixImageView backButton = (NetflixImageView) ViewLookup.findChildView(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.register_email_container;
      LinearLayout emailInputContainer = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (emailInputContainer == null) {
        break missingId;
      }

      id = R.id.register_country_flag_picker;
      CountryFlagPicker countryFlagPickerLayout = (CountryFlagPicker) ViewLookup.findChildView(rootView, id);
      if (countryFlagPickerLayout == null) {
        break missingId;
      }

      id = R.id.register_email_layout;
      TextInputLayout emailInputLayout = (TextInputLayout) ViewLookup.findChildView(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.register_email_input;
      TextInputEditText emailEditText = (TextInputEditText) ViewLookup.findChildView(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.register_email_hint;
      NetflixTextView emailHint = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (emailHint == null) {
        break missingId;
      }

      id = R.id.register_email_error;
      NetflixTextView emailError = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.register_password_container;
      LinearLayout passwordContainer = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.register_password_layout;
      TextInputLayout passwordInputLayout = (TextInputLayout) ViewLookup.findChildView(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.register_password_input;
      TextInputEditText passwordEditText = (TextInputEditText) ViewLookup.findChildView(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.register_password_toggle;
      NetflixTextButton passwordToggle = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (passwordToggle == null) {
        break missingId;
      }

      id = R.id.register_password_hint;
      NetflixTextView passwordHint = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (passwordHint == null) {
        break missingId;
      }

      id = R.id.register_password_error;
      NetflixTextView passwordError = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.register_checkboxes;
      LinearLayout checkboxContainer = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (checkboxContainer == null) {
        break missingId;
      }

      id = R.id.register_helper_text;
      NetflixTextView helperText = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.register_legal_link;
      NetflixTextButton legalLink = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (legalLink == null) {
        break missingId;
      }

      id = R.id.register_submit;
      NetflixTextButton registerB = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (registerB == null) {
        break missingId;
      }

      id = R.id.register_help;
      NetflixTextButton helpLink = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (helpLink == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded. The root is cast only here, so a root that is
      // not a ConstraintLayout fails with ClassCastException after every child was found.
      return new RegisterFormBinding((ConstraintLayout) rootView, backButton, emailInputContainer, countryFlagPickerLayout, emailInputLayout, emailEditText, emailHint, emailError, passwordContainer, passwordInputLayout, passwordEditText, passwordToggle, passwordHint, passwordError, checkboxContainer, helperText, legalLink, registerB, helpLink);
    }
    // The resource's full name in package:type/entry form. When the error text is absent, for
    // example, it ends in id/register_email_error.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a null return, when any required view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
