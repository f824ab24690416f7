/*
 * Sends the GraphQL mutation ngpSignupGuestAccount and reads back a signup flow state plus an
 * optional account. The two constructor values are the operation's variables: serializeVariables
 * passes them to the variables adapter, and the text from operationDocument is sent with them. The
 * response adapter parses the reply into the nested Data, NgpSignupGuestAccount and Account
 * classes, whose fragment fields hold the shared flow state and account details. equals and
 * hashCode look only at the two variables, so instances built from the same inputs count as the
 * same operation.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.CreateGuestAccountMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.CreateGuestAccountMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.CreateGuestAccountMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

/**
 * profileIconSize fills a required variable and only sets the image size in the profileFields
 * fragment; locale may be null because the document declares it without !, and it feeds both the
 * options object and the localized value fragments.
 */
class CreateGuestAccountMutation(
  val profileIconSize: ProfileIconSize,
  val locale: String?
) : Mutation<CreateGuestAccountMutation.Data> {
  /**
   * The root of the parsed reply; ngpSignupGuestAccount is nullable, so callers must handle a
   * reply where that field is null.
   */
  data class Data(
    val ngpSignupGuestAccount: NgpSignupGuestAccount?
  ) : Mutation.Data {
    companion object {
      const val stable: Int = 8
    }
  }

  /**
   * __typename is kept because the selection asks for it beside the fragment spread;
   * signupFlowState is non-null here, while account may be null.
   */
  data class NgpSignupGuestAccount(
    val __typename: String,
    val account: Account?,
    val signupFlowState: SignupFlowState
  ) {
    companion object {
      const val stable: Int = 8
    }
  }

  /**
   * Wraps the account whose details come from the accountFields fragment, which covers its
   * profiles and membership status.
   */
  data class Account(
    val __typename: String,
    val accountFields: AccountFields
  ) {
    companion object {
      const val stable: Int = 8
    }
  }

  /**
   * Parsing goes through the response adapter's Data, wrapped with obj() so that it reads the JSON
   * data object as a whole.
   */
  override fun adapter(): Adapter<Data> = CreateGuestAccountMutation_ResponseAdapter.Data.obj()

  override fun document(): String = operationDocument()

  /**
   * Only the variables are compared: profileIconSize by reference (!==), so instances match only
   * when they hold the same ProfileIconSize object, and locale by value, with two null locales
   * counting as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreateGuestAccountMutation) return false

    if (profileIconSize !== other.profileIconSize) return false
    if (locale != other.locale) return false

    return true
  }

  /**
   * Mixes the variables in the same order that equals checks them; a null locale adds 0, so with
   * locale null the result is 31 times the icon size's hash code.
   */
  override fun hashCode(): Int {
    var result = profileIconSize.hashCode()
    result = 31 * result + (locale?.hashCode() ?: 0)
    return result
  }

  override fun id(): String = "911fc582-e38f-4906-8e59-d838167bb0b2"

  override fun name(): String = "NgpSignupCreateGuestAccount"

  /**
   * Describes the reply's root as a field named data of the schema's Mutation type, with its
   * selection tree taken from CreateGuestAccountMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type =
    com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  ).selections(CreateGuestAccountMutationSelections.__root)
      .build()

  /**
   * Writing the variables is left to the variables adapter, which gets this instance so it can
   * read profileIconSize and locale.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    CreateGuestAccountMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Labels the text with the operation name plus Mutation, not with the class name.
   */
  override fun toString(): String = "NgpSignupCreateGuestAccountMutation(profileIconSize=${
  profileIconSize}, locale=${
  locale})"

  companion object {
    /**
     * The operation text is followed by every fragment it uses, namely locValue, textInputConfig,
     * consentFields, locFormattedValue, modeFields, signupFlowState, profileFields and
     * accountFields, so one string holds the whole request; $locale goes both into the options
     * object and into each localized value, and $profileIconSize goes only to the profile icon
     * image.
     */
    fun operationDocument(): String = "mutation NgpSignupCreateGuestAccount(${'$'}profileIconSize: ProfileIconSize!, ${'$'}locale: String) { ngpSignupGuestAccount(options: { locale: ${'$'}locale } ) { __typename ...signupFlowState account { __typename ...accountFields } } }  fragment locValue on LocalizedString { value(locale: ${'$'}locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: ${'$'}profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
  }
}
