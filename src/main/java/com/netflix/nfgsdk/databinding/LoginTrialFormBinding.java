/*
 * Wraps an inflated login form, whose root must be a ConstraintLayout, so callers reach its
 * inputs, buttons, error texts and disclaimer through typed fields. bind looks each child up by id
 * and passes them all to the constructor. All fields are final except formLayout and logo, which
 * are private and set only there. When guideline and krakenLoginTrialSidebar are absent they are
 * stored as null, so callers must check them before use. LoginLayoutBinding builds this binding
 * from its login_content child, so a failure here surfaces when the whole dialog is bound.
 */
package com.netflix.nfgsdk.databinding;

import android.view.View;
import android.widget.ImageView;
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
 * Binds the login form. Every view is required except guideline and krakenLoginTrialSidebar, which
 * may be absent and are then stored as null.
 */
public final class LoginTrialFormBinding {
  /**
   * The root of the form. This class defines no getRoot, so from outside the binding only its
   * public child fields can be reached.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetflixImageView backButton;

  @NonNull
  public final CountryFlagPicker countryPicker;

  @NonNull
  public final LinearLayout emailHolder;

  @NonNull
  public final NetflixTextView emailInlineError;

  /**
   * Null when the inflated layout has no R.id.guideline, because bind stores the lookup result
   * without a check.
   */
  @Nullable
  public final Guideline guideline;

  /**
   * Null when the inflated layout has no R.id.krakenLoginTrialSidebar; check it for null before
   * showing or hiding the group.
   */
  @Nullable
  public final Group krakenLoginTrialSidebar;

  @NonNull
  public final NetflixTextButton loginActionButton;

  @NonNull
  public final NetflixTextButton loginActionForgotPass;

  @NonNull
  public final NetflixTextButton loginActionHelp;

  @NonNull
  public final TextInputEditText loginEmail;

  @NonNull
  public final TextInputEditText loginPassword;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  private ConstraintLayout formLayout;

  @NonNull
  public final NetflixTextView loginTrialDescription;

  @NonNull
  public final View loginTrialDivider;

  @NonNull
  private ImageView logo;

  @NonNull
  public final LinearLayout passwordHolder;

  @NonNull
  public final NetflixTextView passwordInlineError;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final RecaptchaDisclaimer recaptchaDisclaimer;

  @NonNull
  public final NetflixTextButton recaptchaDisclaimerCta;

  @NonNull
  public final NetflixTextButton registerActionButton;

  @NonNull
  public final NetflixTextButton showPassword;

  @NonNull
  public final TextInputLayout usernameTextInputLayout;

  /**
   * Every argument except guideline and krakenLoginTrialSidebar is expected to be non-null; bind
   * checks this before calling.
   */
  private LoginTrialFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetflixImageView backButton, @NonNull CountryFlagPicker countryPicker,
      @NonNull LinearLayout emailHolder, @NonNull NetflixTextView emailInlineError,
      @Nullable Guideline guideline, @Nullable Group krakenLoginTrialSidebar,
      @NonNull NetflixTextButton loginActionButton,
      @NonNull NetflixTextButton loginActionForgotPass,
      @NonNull NetflixTextButton loginActionHelp, @NonNull TextInputEditText loginEmail,
      @NonNull TextInputEditText loginPassword, @NonNull ConstraintLayout formLayout,
      @NonNull NetflixTextView loginTrialDescription,
      @NonNull View loginTrialDivider, @NonNull ImageView logo,
      @NonNull LinearLayout passwordHolder, @NonNull NetflixTextView passwordInlineError,
      @NonNull TextInputLayout passwordTextInputLayout,
      @NonNull RecaptchaDisclaimer recaptchaDisclaimer,
      @NonNull NetflixTextButton recaptchaDisclaimerCta,
      @NonNull NetflixTextButton registerActionButton, @NonNull NetflixTextButton showPassword,
      @NonNull TextInputLayout usernameTextInputLayout) {
    // Each field is assigned straight from its parameter in declaration order, with no check here;
    // formLayout and rootView end up as the same object.
    this.rootView = rootView;
    this.backButton = backButton;
    this.countryPicker = countryPicker;
    this.emailHolder = emailHolder;
    this.emailInlineError = emailInlineError;
    this.guideline = guideline;
    this.krakenLoginTrialSidebar = krakenLoginTrialSidebar;
    this.loginActionButton = loginActionButton;
    this.loginActionForgotPass = loginActionForgotPass;
    this.loginActionHelp = loginActionHelp;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.formLayout = formLayout;
    this.loginTrialDescription = loginTrialDescription;
    this.loginTrialDivider = loginTrialDivider;
    this.logo = logo;
    this.passwordHolder = passwordHolder;
    this.passwordInlineError = passwordInlineError;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.recaptchaDisclaimer = recaptchaDisclaimer;
    this.recaptchaDisclaimerCta = recaptchaDisclaimerCta;
    this.registerActionButton = registerActionButton;
    this.showPassword = showPassword;
    this.usernameTextInputLayout = usernameTextInputLayout;
  }

  @NonNull
  public static LoginTrialFormBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after the block can still read the
    // last id set when a break jumps out.
    int id;
    // Lookups run in field order. The first required view found missing stops binding, and its id,
    // set just before the lookup, goes into the exception message. Optional lookups also set id
    // but never break, so they cannot end up in the message.
    missingId: {
      id = R.id.back_button;
      // Example: if back_button and country_picker are present but email_holder is missing, the
      // block exits at the third check with id equal to R.id.email_holder, and none of the later
      // lookups run.
      NetflixImageView backButton = (NetflixImageView) ViewLookup.findChildView(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.country_picker;
      CountryFlagPicker countryPicker = (CountryFlagPicker) ViewLookup.findChildView(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.email_holder;
      LinearLayout emailHolder = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (emailHolder == null) {
        break missingId;
      }

      id = R.id.email_inline_error;
      NetflixTextView emailInlineError = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (emailInlineError == null) {
        break missingId;
      }

      // The guideline and the group may be missing from the inflated layout; a null here is kept.
      id = R.id.guideline;
      // The cast still applies when a view exists: a view with this id that is not a Guideline
      // throws ClassCastException, even though its absence is allowed.
      Guideline guideline = (Guideline) ViewLookup.findChildView(rootView, id);

      id = R.id.krakenLoginTrialSidebar;
      Group krakenLoginTrialSidebar = (Group) ViewLookup.findChildView(rootView, id);

      id = R.id.login_action_btn;
      // Required checks resume here. Because id is reset before this lookup, a break reports
      // login_action_btn and not the optional id set just above.
      NetflixTextButton loginActionButton = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (loginActionButton == null) {
        break missingId;
      }

      id = R.id.login_action_forgot_pass;
      NetflixTextButton loginActionForgotPass = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (loginActionForgotPass == null) {
        break missingId;
      }

      id = R.id.login_action_help;
      NetflixTextButton loginActionHelp = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (loginActionHelp == null) {
        break missingId;
      }

      id = R.id.login_email;
      // Both edit texts are bound as TextInputEditText, so the layout must declare that class or a
      // subclass for these ids.
      TextInputEditText loginEmail = (TextInputEditText) ViewLookup.findChildView(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextInputEditText loginPassword = (TextInputEditText) ViewLookup.findChildView(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      // formLayout is the root view itself, so it and rootView are the same object. The cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout formLayout = (ConstraintLayout) rootView;

      id = R.id.login_trial_description;
      NetflixTextView loginTrialDescription = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (loginTrialDescription == null) {
        break missingId;
      }

      // Kept as a plain View, so any view type with this id is accepted.
      id = R.id.login_trial_divider;
      View loginTrialDivider = ViewLookup.findChildView(rootView, id);
      if (loginTrialDivider == null) {
        break missingId;
      }

      id = R.id.logo;
      // logo is required: a layout without R.id.logo fails binding, even though the field is
      // private.
      ImageView logo = (ImageView) ViewLookup.findChildView(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.password_holder;
      LinearLayout passwordHolder = (LinearLayout) ViewLookup.findChildView(rootView, id);
      if (passwordHolder == null) {
        break missingId;
      }

      id = R.id.password_inline_error;
      NetflixTextView passwordInlineError = (NetflixTextView) ViewLookup.findChildView(rootView, id);
      if (passwordInlineError == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      // passwordTextInputLayout and usernameTextInputLayout share a type, so their ids must not be
      // swapped, or each field would wrap the other input without any error.
      TextInputLayout passwordTextInputLayout = (TextInputLayout) ViewLookup.findChildView(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.recaptcha_disclaimer;
      // RecaptchaDisclaimer is a custom view type, and the cast requires the layout to declare
      // exactly that class or a subclass at this id.
      RecaptchaDisclaimer recaptchaDisclaimer = (RecaptchaDisclaimer) ViewLookup.findChildView(rootView, id);
      if (recaptchaDisclaimer == null) {
        break missingId;
      }

      id = R.id.recaptcha_disclaimer_cta;
      NetflixTextButton recaptchaDisclaimerCta = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (recaptchaDisclaimerCta == null) {
        break missingId;
      }

      id = R.id.register_action_btn;
      NetflixTextButton registerActionButton = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (registerActionButton == null) {
        break missingId;
      }

      id = R.id.show_password;
      NetflixTextButton showPassword = (NetflixTextButton) ViewLookup.findChildView(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.username_text_input_layout;
      TextInputLayout usernameTextInputLayout = (TextInputLayout) ViewLookup.findChildView(rootView, id);
      if (usernameTextInputLayout == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, where formLayout sits between
      // loginPassword and loginTrialDescription. Swapping two arguments of the same type still
      // compiles but binds the wrong view.
      return new LoginTrialFormBinding((ConstraintLayout) rootView, backButton, countryPicker,
          emailHolder, emailInlineError, guideline, krakenLoginTrialSidebar, loginActionButton,
          loginActionForgotPass, loginActionHelp, loginEmail, loginPassword, formLayout,
          loginTrialDescription, loginTrialDivider, logo, passwordHolder, passwordInlineError,
          passwordTextInputLayout, recaptchaDisclaimer, recaptchaDisclaimerCta,
          registerActionButton, showPassword, usernameTextInputLayout);
    }
    // Reached only through a break, with id naming the missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, not a resource error.
    // LoginLayoutBinding.bind does not catch it, so it reaches the code that binds the dialog.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
