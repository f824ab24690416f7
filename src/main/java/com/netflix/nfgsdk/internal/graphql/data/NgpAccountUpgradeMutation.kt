/*
 * Defines one Apollo GraphQL mutation that asks the server to upgrade an account and returns the
 * resulting signup flow state. An instance holds the two operation variables. Apollo takes the
 * request text from document(), or the id from id(), and writes the variables through
 * serializeVariables(), which hands them to the generated variables adapter. It parses the
 * response with the adapter from adapter() into Data, and rootField() supplies the compiled
 * selection tree for that same response. The companion object holds the fixed id, name and
 * document text.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpAccountUpgradeMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.e.NgpAccountUpgradeMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpAccountUpgradeMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.ProgressiveRequestListener

/**
 * locale is nullable to match the optional $locale variable. It is not an argument of
 * ngpAccountUpgrade itself. The locValue and locFormattedValue fragments use it in every
 * value(locale:) selection, so a null locale applies to all localized strings in the result.
 */
public data class NgpAccountUpgradeMutation(
  public val options: ProgressiveRequestListener,
  public val locale: String?
) : Mutation<NgpAccountUpgradeMutation.Data> {
  /**
   * This fixed id lets Apollo send an identifier instead of the full document when persisted
   * queries are in use.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    NgpAccountUpgradeMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> =
      NgpAccountUpgradeMutation_ResponseAdapter.Data.obj()

  /**
   * The builder names the root "data", types it as the schema's Mutation type and attaches the
   * generated selections. It must describe the same fields as OPERATION_DOCUMENT, or cached and
   * parsed shapes will diverge.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
		name = "data",
		type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
	).selections(NgpAccountUpgradeMutationSelections.__root).build()
  }

  /**
   * ngpAccountUpgrade is nullable, so a response with a null field still parses into Data. Callers
   * must check it before they read signupFlowState.
   */
  data class Data(
    @Deprecated(message = "Experimental")
    val ngpAccountUpgrade: NgpAccountUpgrade?
  ) : Mutation.Data

  /**
   * __typename sits beside the fragment because the document selects it next to
   * ...signupFlowState.
   */
  public data class NgpAccountUpgrade(
      public val __typename: String,
      public val signupFlowState: SignupFlowState
  )

  companion object {
    const val OPERATION_ID: String = "da76b9dc-12d0-4e8f-be27-bf5aad0410b7"

    const val OPERATION_NAME: String = "NgpAccountUpgrade"

    /**
     * The document must declare every fragment it spreads, directly or indirectly. signupFlowState
     * uses modeFields, which uses locValue, textInputConfig, consentFields and locFormattedValue,
     * so dropping any of them makes the request invalid GraphQL.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation NgpAccountUpgrade(${'$'}options: NGPSignupOptions!, ${'$'}locale: String) { ngpAccountUpgrade(options: ${'$'}options) { __typename ...signupFlowState } } " +
        " fragment locValue on LocalizedString { value(locale: ${'$'}locale) } " +
        " fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value } " +
        " fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked } " +
        " fragment locFormattedValue on LocalizedFormattedString { value(locale: ${'$'}locale, format: HTML) } " +
        " fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } } " +
        " fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
  }
}
