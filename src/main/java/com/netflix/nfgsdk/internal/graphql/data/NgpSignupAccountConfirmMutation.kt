/*
 * Wraps the NgpSignupAccountConfirm GraphQL mutation, which submits a signup flow key and optional
 * input fields. It gets back the next signup flow state and, when present, the account. The four
 * constructor properties become the operation's variables through the variables adapter: flowKey
 * and profileIconSize are required, while fields and locale may be null. Apollo sends document()
 * or id(), then parses the reply with adapter() into Data, NgpSignupAccountConfirm and Account.
 * Their fragment-typed properties carry the shared signupFlowState and accountFields selections.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupAccountConfirmMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.e.NgpSignupAccountConfirmMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupAccountConfirmMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

class NgpSignupAccountConfirmMutation(

    val flowKey: String,
    val fields: NGPSignupAccountConfirmInputFields?,
    val profileIconSize: ProfileIconSize,
    val locale: String?

) : Mutation<NgpSignupAccountConfirmMutation.Data> {

  /**
   * Fixed operation id that Apollo can send in place of the document text from source().
   */
  override fun id(): String = "faac23c6-f023-4b2c-ac74-09d06772ea3e"

  override fun document(): String = com.netflix.nfgsdk.internal.graphql.data.NgpSignupAccountConfirmMutation.source()

  /**
   * The root field is named "data" and typed as the schema's Mutation type, with selections from
   * the generated selection set.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      "data",
      com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  ).selections(NgpSignupAccountConfirmMutationSelections.__root).build()

  override fun adapter(): Adapter<Data> = NgpSignupAccountConfirmMutation_ResponseAdapter.Data.obj()

  /**
   * Passes this to the generated variables adapter so it reads all four properties, and forwards
   * withDefaultValues unchanged.
   */
  override fun serializeVariables(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean
  ) = NgpSignupAccountConfirmMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  override fun name(): String = "NgpSignupAccountConfirm"

  /**
   * Two mutations are equal only when all four variables match; fields and locale compare as equal
   * when both are null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpSignupAccountConfirmMutation) return false

    if (flowKey != other.flowKey) return false
    if (fields != other.fields) return false
    if (profileIconSize != other.profileIconSize) return false
    if (locale != other.locale) return false

    return true
  }

  /**
   * Standard 31-multiplier fold in which null properties add 0. For example, with fields and
   * locale null, the result is 29791*hash(flowKey) + 31*hash(profileIconSize), wrapping on Int
   * overflow.
   */
  override fun hashCode(): Int {
    var result = flowKey.hashCode()
    result = 31 * result + (fields?.hashCode() ?: 0)
    result = 31 * result + (profileIconSize.hashCode())
    result = 31 * result + (locale?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "NgpSignupAccountConfirmMutation(flowKey=$flowKey, fields=$fields, profileIconSize=$profileIconSize, locale=$locale)"

  /**
   * ngpSignupAccountConfirm is nullable, so callers must handle a reply that carries no result
   * object.
   */
  class Data(
      val ngpSignupAccountConfirm: NgpSignupAccountConfirm?
  ) : Mutation.Data {

    companion object {

      const val VERSION: Int = 8
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (ngpSignupAccountConfirm != other.ngpSignupAccountConfirm) return false

      return true
    }

    override fun hashCode(): Int = ngpSignupAccountConfirm?.hashCode() ?: 0

    override fun toString(): String = "Data(ngpSignupAccountConfirm=$ngpSignupAccountConfirm)"
  }

  /**
   * typename holds the server's __typename. signupFlowState is always present, because the
   * document spreads the signupFlowState fragment directly on this object. account may be null.
   */
  class NgpSignupAccountConfirm(
      val typename: String,
      val account: Account?,
      val signupFlowState: SignupFlowState
  ) {

    companion object {

      const val VERSION: Int = 8
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpSignupAccountConfirm) return false

      if (typename != other.typename) return false
      if (account != other.account) return false
      if (signupFlowState != other.signupFlowState) return false

      return true
    }

    /**
     * The hash combines typename, account (0 when null) and signupFlowState with the same
     * 31-multiplier fold.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (account?.hashCode() ?: 0)
      result = 31 * result + (signupFlowState.hashCode())
      return result
    }

    override fun toString(): String = "NgpSignupAccountConfirm(__typename=$typename, account=$account, signupFlowState=$signupFlowState)"
  }

  /**
   * accountFields carries the accountFields fragment, including profiles. Each profile's icon
   * image URL was requested at the size given by the mutation's profileIconSize variable.
   */
  class Account(
      val typename: String,
      val accountFields: AccountFields
  ) {

    companion object {

      const val VERSION: Int = 8
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Account) return false

      if (typename != other.typename) return false
      if (accountFields != other.accountFields) return false

      return true
    }

    /**
     * The hash covers typename and accountFields, matching the two properties that equals
     * compares.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + (accountFields.hashCode())
      return result
    }

    override fun toString(): String = "Account(__typename=$typename, accountFields=$accountFields)"
  }

  companion object {

    // GraphQL document sent for this operation.
    fun source() : String =
        "mutation NgpSignupAccountConfirm(\$flowKey: String!, \$fields: NGPSignupAccountConfirmInputFields, \$profileIconSize: ProfileIconSize!, \$locale: String) { ngpSignupAccountConfirm(flowKey: \$flowKey, fields: \$fields) { __typename ...signupFlowState account { __typename ...accountFields } } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
  }
}
