/*
 * Holds the parsed modeFields fragment: a __typename plus six nullable branches, one per signup
 * mode. ModeFieldsImpl_ResponseAdapter fills at most the one whose type name equals __typename.
 * Each branch nests small wrappers that pair a __typename with a shared fragment model: LocValue,
 * LocFormattedValue, TextInputConfig or ConsentFields. The text, input and consent data therefore
 * come from those fragment adapters, not from fields declared here. Wrappers with the same shape,
 * such as Title and Title1, stay distinct types, one per place they appear, so one cannot be
 * passed where the other is expected.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionIcon

/**
 * Fragment modeFields on the NGPSignupMode union (Apollo 4 shape): one nullable member per signup mode, set when
 * __typename is that mode. Nested models follow the query text of the signup operations.
 */
public data class ModeFields(
  public val __typename: String,
  public val onNGPSignupRegistrationMode: OnNGPSignupRegistrationMode?,
  public val onNGPSignupOrderConfirmMode: OnNGPSignupOrderConfirmMode?,
  public val onNGPSignupMembershipActiveMode: OnNGPSignupMembershipActiveMode?,
  public val onNGPSignupReturningAccountMode: OnNGPSignupReturningAccountMode?,
  public val onNGPSignupAccountConfirmMode: OnNGPSignupAccountConfirmMode?,
  public val onNGPSignupCopyLinkMode: OnNGPSignupCopyLinkMode?
) : Fragment.Data {
  /**
   * Registration branch, where every member may be null. consents and footerLines may themselves
   * be null, but when present their elements are non-null in the model.
   */
  public data class OnNGPSignupRegistrationMode(
    public val title: Title?,
    public val description: Description?,
    public val email: Email?,
    public val password: Password?,
    public val consents: List<Consent>?,
    public val submit: Submit?,
    public val privacyStatementURL: String?,
    public val footerLines: List<FooterLine>?
  )

  public data class Title(
    public val __typename: String,
    public val locValue: LocValue
  )

  public data class Description(
    public val __typename: String,
    public val locValue: LocValue
  )

  /**
   * Email and Password both wrap TextInputConfig, so their input settings come from that
   * fragment's adapter rather than from this class.
   */
  public data class Email(
    public val __typename: String,
    public val textInputConfig: TextInputConfig
  )

  public data class Password(
    public val __typename: String,
    public val textInputConfig: TextInputConfig
  )

  public data class Consent(
    public val __typename: String,
    public val consentFields: ConsentFields
  )

  public data class Submit(
    public val label: Label?
  )

  public data class Label(
    public val __typename: String,
    public val locValue: LocValue
  )

  public data class FooterLine(
    public val __typename: String,
    public val locValue: LocValue
  )

  public data class OnNGPSignupOrderConfirmMode(
    public val title: Title1?
  )

  public data class Title1(
    public val __typename: String,
    public val locValue: LocValue
  )

  /**
   * The only branch with a non-null member. Parsing fails when account is absent instead of
   * leaving it null.
   */
  public data class OnNGPSignupMembershipActiveMode(
    public val account: Account
  )

  /**
   * ownerGuid is required and read as a plain string; isNonMember may be null or missing.
   */
  public data class Account(
    public val ownerGuid: String,
    public val isNonMember: Boolean?
  )

  /**
   * Returning-account branch. Its member `continue` needs backticks because continue is a Kotlin
   * keyword, while the JSON key stays continue.
   */
  public data class OnNGPSignupReturningAccountMode(
    public val title: Title2?,
    public val description: Description1?,
    public val `continue`: Continue?
  )

  public data class Title2(
    public val __typename: String,
    public val locValue: LocValue
  )

  /**
   * Unlike Title2, this description holds LocFormattedValue, the HTML-formatted text, instead of
   * LocValue; Description2 does the same.
   */
  public data class Description1(
    public val __typename: String,
    public val locFormattedValue: LocFormattedValue
  )

  public data class Continue(
    public val label: Label1?
  )

  public data class Label1(
    public val __typename: String,
    public val locValue: LocValue
  )

  /**
   * Account-confirm branch, the largest one. It carries both a single primaryConsent and a
   * consents list, each wrapping ConsentFields, plus separate terms-of-use and privacy URLs as
   * plain nullable strings.
   */
  public data class OnNGPSignupAccountConfirmMode(
    public val title: Title3?,
    public val description: Description2?,
    public val disclaimer: Disclaimer?,
    public val primaryConsent: PrimaryConsent?,
    public val consents: List<Consent1>?,
    public val termsOfUseURL: String?,
    public val privacyStatementURL: String?,
    public val footerLines: List<FooterLine1>?,
    public val accept: Accept?
  )

  public data class Title3(
    public val __typename: String,
    public val locValue: LocValue
  )

  public data class Description2(
    public val __typename: String,
    public val locFormattedValue: LocFormattedValue
  )

  public data class Disclaimer(
    public val __typename: String,
    public val locValue: LocValue
  )

  public data class PrimaryConsent(
    public val __typename: String,
    public val consentFields: ConsentFields
  )

  public data class Consent1(
    public val __typename: String,
    public val consentFields: ConsentFields
  )

  public data class FooterLine1(
    public val __typename: String,
    public val locValue: LocValue
  )

  public data class Accept(
    public val label: Label2?
  )

  public data class Label2(
    public val __typename: String,
    public val locValue: LocValue
  )

  public data class OnNGPSignupCopyLinkMode(
    public val title: Title4?,
    public val description: Description3?,
    public val planFeatures: List<PlanFeature>?,
    public val copyLinkInstruction: CopyLinkInstruction?,
    public val copyLink: CopyLink?,
    public val deferCopyLink: DeferCopyLink?,
    public val signOut: SignOut?
  )

  public data class Title4(
    public val __typename: String,
    public val locValue: LocValue
  )

  public data class Description3(
    public val __typename: String,
    public val locValue: LocValue
  )

  /**
   * icon is the AcquisitionIcon enum read by its own adapter. Unlike the wrappers around it, a
   * PlanFeature has no __typename of its own.
   */
  public data class PlanFeature(
    public val icon: AcquisitionIcon?,
    public val description: Description4?
  )

  public data class Description4(
    public val __typename: String,
    public val locValue: LocValue
  )

  public data class CopyLinkInstruction(
    public val __typename: String,
    public val locValue: LocValue
  )

  public data class CopyLink(
    public val __typename: String,
    public val locValue: LocValue
  )

  public data class DeferCopyLink(
    public val __typename: String,
    public val locValue: LocValue
  )

  public data class SignOut(
    public val __typename: String,
    public val locValue: LocValue
  )
}
