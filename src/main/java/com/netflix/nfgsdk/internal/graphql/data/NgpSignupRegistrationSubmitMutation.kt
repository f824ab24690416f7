/*
 * Builds one GraphQL mutation that submits signup registration fields for a flow and returns the
 * resulting signup flow state. The four constructor values are the operation's variables.
 * serializeVariables hands the whole instance to the generated variables adapter, while adapter()
 * and rootField() supply the reader and selection tree that turn the reply into Data. Data holds a
 * nullable NgpSignupRegistrationSubmit, which pairs the returned __typename with a SignupFlowState
 * fragment. The id, name and document text are constants, so instances differ only by their
 * variables, and those variables are what equals and hashCode compare.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupRegistrationSubmitMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSignupRegistrationSubmitMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupRegistrationSubmitMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

/**
 * locale is not an argument of ngpSignupRegistrationSubmit itself. The document uses it only in
 * the locValue and locFormattedValue fragments, so it chooses the language of the localized
 * strings in the returned flow state. It may be null because $locale is declared without !.
 */
class NgpSignupRegistrationSubmitMutation(
  val flowKey: kotlin.String,
  val fields: NGPSignupRegistrationInputFields,
  val isTrialOnly: kotlin.Boolean,
  val locale: kotlin.String?,
) : Mutation<NgpSignupRegistrationSubmitMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpSignupRegistrationSubmit"

  /**
   * Passes this instance to the variables adapter, which reads flowKey, fields, isTrialOnly and
   * locale from it; withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: kotlin.Boolean) {
    NgpSignupRegistrationSubmitMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = NgpSignupRegistrationSubmitMutation_ResponseAdapter.Data.obj()

  /**
   * The response root is a field named data of the schema's Mutation type, with its child
   * selections taken from the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  ).selections(NgpSignupRegistrationSubmitMutationSelections.__root)
      .build()

  /**
   * Value equality over the four variables: two separately built mutations with the same flowKey,
   * fields, isTrialOnly and locale compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpSignupRegistrationSubmitMutation) return false

    return flowKey == other.flowKey &&
        fields == other.fields &&
        isTrialOnly == other.isTrialOnly &&
        locale == other.locale
  }

  /**
   * Chains the hashes with the 31 multiplier in the same order that equals compares them, and a
   * null locale adds 0. For example, with flowKey hash h1, fields hash h2, isTrialOnly true
   * (Boolean hash 1231) and no locale, the result is 31*(31*(31*h1+h2)+1231).
   */
  override fun hashCode(): Int {
    var result = flowKey.hashCode()
    result = 31 * result + fields.hashCode()
    result = 31 * result + isTrialOnly.hashCode()
    result = 31 * result + (locale?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "NgpSignupRegistrationSubmitMutation(flowKey=$flowKey, fields=$fields, isTrialOnly=$isTrialOnly, locale=$locale)"

  /**
   * ngpSignupRegistrationSubmit is nullable, so readers of Data must handle a reply where that
   * field came back null.
   */
  data class Data(
    val ngpSignupRegistrationSubmit: NgpSignupRegistrationSubmit?,
  ) : Mutation.Data

  /**
   * signupFlowState carries the fragment's flowKey, the current mode and an optional error with
   * its alert and actions.
   */
  data class NgpSignupRegistrationSubmit(
    val __typename: kotlin.String,
    val signupFlowState: SignupFlowState,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpSignupRegistrationSubmit) return false

      return __typename == other.__typename &&
          signupFlowState == other.signupFlowState
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + signupFlowState.hashCode()
      return result
    }

    override fun toString(): String =
        "NgpSignupRegistrationSubmit(__typename=$__typename, signupFlowState=$signupFlowState)"
  }

  companion object {
    const val OPERATION_ID: String = "72b15430-69eb-498b-9406-c8b70293537b"

    /**
     * Besides the mutation, the text includes every fragment it spreads. The modeFields fragment
     * branches on six NGPSignupMode types, and each branch asks for its own titles, consents,
     * links or actions.
     */
    val OPERATION_DOCUMENT: String =
        "mutation NgpSignupRegistrationSubmit(\$flowKey: String!, \$fields: NGPSignupRegistrationInputFields!, \$isTrialOnly: Boolean!, \$locale: String) { ngpSignupRegistrationSubmit(flowKey: \$flowKey, fields: \$fields, isTrialOnly: \$isTrialOnly) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
  }
}
