/*
 * Sends the GraphQL mutation ngpSignupReturningAccountContinue with an existing flow key and reads
 * back only the resulting signup flow state. The flow key and the optional locale are the
 * variables: serializeVariables writes them through the variables adapter, and the text from
 * operationDocument is sent with them. The response adapter fills Data and its nested
 * NgpSignupReturningAccountContinue, whose SignupFlowState fragment carries the flow key, the mode
 * and any error. Instances whose variables are equal are themselves equal and hash alike.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.ReturningAccountContinueMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.ReturningAccountContinueMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.ReturningAccountContinueMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/**
 * flowKey must be non-null to match the String! variable; locale is optional and reaches only the
 * localized value fragments.
 */
class ReturningAccountContinueMutation(
  val flowKey: String,
  val locale: String?
) : Mutation<ReturningAccountContinueMutation.Data> {
  /**
   * ngpSignupReturningAccountContinue is nullable, so callers must handle a reply where that root
   * field is null.
   */
  data class Data(
    val ngpSignupReturningAccountContinue: NgpSignupReturningAccountContinue?
  ) : Mutation.Data {
    companion object {
      const val stable: Int = 8
    }
  }

  /**
   * Holds only __typename and the flow state fragment, because the document selects nothing else
   * on this field.
   */
  data class NgpSignupReturningAccountContinue(
    val __typename: String,
    val signupFlowState: SignupFlowState
  ) {
    companion object {
      const val stable: Int = 8
    }
  }

  /**
   * Parsing goes through the response adapter's Data, wrapped with obj() so that it reads the JSON
   * data object as a whole.
   */
  override fun adapter(): Adapter<Data> = ReturningAccountContinueMutation_ResponseAdapter.Data.obj()

  override fun document(): String = operationDocument()

  /**
   * Both variables are compared by value, and a null locale equals only another null locale.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReturningAccountContinueMutation) return false

    if (flowKey != other.flowKey) return false
    if (locale != other.locale) return false

    return true
  }

  /**
   * Example: with locale null the second step adds 0, so the result is 31 times flowKey's hash
   * code.
   */
  override fun hashCode(): Int {
    var result = flowKey.hashCode()
    result = 31 * result + (locale?.hashCode() ?: 0)
    return result
  }

  override fun id(): String = "f823471e-9f0f-4e82-8bfc-5ca9094bd532"

  override fun name(): String = "NgpSignupReturningAccountContinue"

  /**
   * Describes the reply's root as a field named data of the schema's Mutation type, with its
   * selection tree taken from ReturningAccountContinueMutationSelections.__root.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type =
    com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  ).selections(ReturningAccountContinueMutationSelections.__root).build()

  /**
   * Writing the variables is left to the variables adapter, which gets this instance so it can
   * read flowKey and locale.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    ReturningAccountContinueMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Labels the text with the operation name plus Mutation, not with the class name.
   */
  override fun toString(): String =
      "NgpSignupReturningAccountContinueMutation(flowKey=${flowKey}, locale=${locale})"

  companion object {
    /**
     * isTrialOnly is written into the text as true, so no variable can change it; the fragments
     * appended after the operation stop at signupFlowState and carry no profile or account fields,
     * so $locale is used only by locValue and locFormattedValue.
     */
    fun operationDocument(): String = "mutation NgpSignupReturningAccountContinue(${'$'}flowKey: String!, ${'$'}locale: String) { ngpSignupReturningAccountContinue(flowKey: ${'$'}flowKey, isTrialOnly: true) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: ${'$'}locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
  }
}
