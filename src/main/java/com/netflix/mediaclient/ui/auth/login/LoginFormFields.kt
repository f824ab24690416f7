/*
 * Gives views of the generated LoginTrialFormBinding role-based names through internal extension
 * properties, so the login dialog reads them as email, password, action buttons and trial sidebar
 * instead of by layout id. Each property is a plain getter that reads the binding field on every
 * access and holds no state.
 */
package com.netflix.mediaclient.ui.auth.login

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.netflix.mediaclient.ui.auth.login.phone.CountryFlagPicker
import com.netflix.mediaclient.ui.widget.NetflixTextButton
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.databinding.LoginTrialFormBinding

/*
 * The login dialog's form under the names LoginDialogFragment reads it by; each hands on to the
 * binding's view named beside it.
 */

internal val LoginTrialFormBinding.emailContainer: LinearLayout get() = emailHolder

internal val LoginTrialFormBinding.emailInputWrapper: TextInputLayout get() = usernameTextInputLayout

/**
 * This edit text sits inside emailInputWrapper and holds the typed email; its wrapper is a
 * separate view.
 */
internal val LoginTrialFormBinding.emailInput: TextInputEditText get() = loginEmail

internal val LoginTrialFormBinding.emailErrorText: NetflixTextView get() = emailInlineError

internal val LoginTrialFormBinding.countryFlagPicker: CountryFlagPicker get() = countryPicker

internal val LoginTrialFormBinding.passwordContainer: LinearLayout get() = passwordHolder

internal val LoginTrialFormBinding.passwordInputWrapper: TextInputLayout get() = passwordTextInputLayout

internal val LoginTrialFormBinding.passwordInput: TextInputEditText get() = loginPassword

/**
 * The type is a text button rather than a toggle, so whoever handles its clicks decides whether
 * the password is shown or hidden.
 */
internal val LoginTrialFormBinding.showHidePasswordButton: NetflixTextButton get() = showPassword

internal val LoginTrialFormBinding.passwordErrorText: NetflixTextView get() = passwordInlineError

internal val LoginTrialFormBinding.signInButton: NetflixTextButton get() = loginActionButton

internal val LoginTrialFormBinding.forgotPasswordButton: NetflixTextButton get() = loginActionForgotPass

internal val LoginTrialFormBinding.helpButton: NetflixTextButton get() = loginActionHelp

/** The button that brings the form back once the reCAPTCHA disclaimer has collapsed it. */
internal val LoginTrialFormBinding.phoneLoginButton: NetflixTextButton get() = recaptchaDisclaimerCta

/** The trial sidebar: its divider, description and sign-up button, and their group. */
internal val LoginTrialFormBinding.registrationDivider: View get() = loginTrialDivider

internal val LoginTrialFormBinding.registrationText: NetflixTextView get() = loginTrialDescription

internal val LoginTrialFormBinding.getStartedButton: NetflixTextButton get() = registerActionButton

/**
 * This property and contentGuideline are the only nullable ones, because the binding exposes these
 * two views as nullable; callers must handle their absence.
 */
internal val LoginTrialFormBinding.registrationGroup: Group? get() = krakenLoginTrialSidebar

internal val LoginTrialFormBinding.contentGuideline: Guideline? get() = guideline
