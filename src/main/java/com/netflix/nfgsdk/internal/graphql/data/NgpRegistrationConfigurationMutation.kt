/*
 * Describes one GraphQL mutation for the Apollo Kotlin runtime: it holds two operation variables,
 * supplies the operation text, name and id, and hands variable writing and response parsing to
 * generated adapter objects. A client writes options and locale through serializeVariables, sends
 * them with the document, then decodes the reply through adapter() into Data, whose ngpSignupInit
 * carries a type name and the signupFlowState fragment. Instances keep no mutable state, and
 * equality depends only on the variable values.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpRegistrationConfigurationMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpRegistrationConfigurationMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpRegistrationConfigurationMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.ProgressiveRequestListener

/**
 * options fills the non-null $options variable and locale fills the nullable $locale variable.
 * locale is not an argument of ngpSignupInit itself; it is used only by the value fields inside
 * the locValue and locFormattedValue fragments.
 */
class NgpRegistrationConfigurationMutation(
  val options: ProgressiveRequestListener,
  val locale: String?
) : Mutation<NgpRegistrationConfigurationMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type,
  ).selections(NgpRegistrationConfigurationMutationSelections.__root).build()

  /**
   * Passes this instance to the generated variables adapter so it can read options and locale;
   * withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    NgpRegistrationConfigurationMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter, which turns the JSON reply into
   * Data.
   */
  override fun adapter(): Adapter<Data> {
    return NgpRegistrationConfigurationMutation_ResponseAdapter.Data.obj()
  }

  /**
   * Two mutations are equal when both variables are equal, so separately built operations with the
   * same options and locale compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpRegistrationConfigurationMutation) return false

    if (options != other.options) return false
    if (locale != other.locale) return false
    return true
  }

  /**
   * Uses the multiply-by-31 scheme over the same fields as equals. A null locale contributes 0, so
   * with an options hash h and no locale the result is 31 * h.
   */
  override fun hashCode(): Int {
    var result = options.hashCode()
    result = 31 * result + (locale?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "NgpRegistrationConfigurationMutation(options=$options, locale=$locale)"

  /**
   * ngpSignupInit is nullable, so a reply with a null ngpSignupInit still decodes into Data.
   */
  data class Data(
    val ngpSignupInit: NgpSignupInit?
  ) : Mutation.Data

  data class NgpSignupInit(
    val __typename: String,
    val signupFlowState: SignupFlowState
  )

  companion object {
    const val OPERATION_NAME: String = "NgpRegistrationConfiguration"

    const val OPERATION_ID: String = "13db40ac-1ed4-4685-9a03-e77de269594e"

    /**
     * This is a getter rather than a constant, so the string is rebuilt on each read.
     * OPERATION_NAME is substituted into it, while each escaped dollar sign keeps $options and
     * $locale as literal GraphQL variable references.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation $OPERATION_NAME(\$options: NGPSignupOptions!, \$locale: String) { ngpSignupInit(options: \$options) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
  }
}
