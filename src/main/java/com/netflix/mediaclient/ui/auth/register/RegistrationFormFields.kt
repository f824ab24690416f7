package com.netflix.mediaclient.ui.auth.register

import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConsentFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.TextInputConfig

/*
 * The registration configuration under the names RegisterFragment reads it by; each hands on to the
 * generated field named beside it (NgpRegistrationConfigurationMutation, SignupFlowState and
 * ModeFields.OnNGPSignupRegistrationMode).
 */

/** The sign-up step the registration configuration starts. */
internal val NgpRegistrationConfigurationMutation.Data.ngpRegistrationConfiguration: NgpRegistrationConfigurationMutation.NgpSignupInit?
    get() = ngpSignupInit

internal val SignupFlowState.flowId: String get() = flowKey

/** The registration form, when the step is the registration mode. */
internal val ModeFields.form: ModeFields.OnNGPSignupRegistrationMode? get() = onNGPSignupRegistrationMode

internal val ModeFields.OnNGPSignupRegistrationMode.emailField: ModeFields.Email? get() = email

internal val ModeFields.OnNGPSignupRegistrationMode.passwordField: ModeFields.Password? get() = password

internal val ModeFields.Email.inputField: TextInputConfig get() = textInputConfig

internal val ModeFields.Password.inputField: TextInputConfig get() = textInputConfig

/** The field's label, shown as the input's hint. */
internal val TextInputConfig.hint: TextInputConfig.Label? get() = label

internal val TextInputConfig.Label.label: String? get() = value

internal val ModeFields.OnNGPSignupRegistrationMode.submitButton: ModeFields.Submit? get() = submit

internal val ModeFields.Submit.title: ModeFields.Label? get() = label

internal val ModeFields.Label.message: LocValue get() = locValue

/** The footer lines, shown as the helper text. */
internal val ModeFields.OnNGPSignupRegistrationMode.helperTexts: List<ModeFields.FooterLine>? get() = footerLines

internal val ModeFields.FooterLine.message: LocValue get() = locValue

/** The privacy statement, opened by the legal link. */
internal val ModeFields.OnNGPSignupRegistrationMode.linkUrl: String? get() = privacyStatementURL

/** The consents, shown as check boxes. */
internal val ModeFields.OnNGPSignupRegistrationMode.checkboxes: List<ModeFields.Consent>? get() = consents

internal val ModeFields.Consent.checkbox: ConsentFields get() = consentFields

internal val ConsentFields.id: String get() = consentKey

/** Whether the box starts ticked. */
internal val ConsentFields.defaultChecked: Boolean get() = isPreChecked

internal val ConsentFields.Label.message: LocValue get() = locValue

internal val LocValue.text: String? get() = value
