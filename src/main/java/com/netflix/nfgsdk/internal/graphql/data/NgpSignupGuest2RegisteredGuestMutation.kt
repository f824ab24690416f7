/*
 * Describes one GraphQL mutation that moves the signup flow identified by flowKey from a
 * non-registered guest to a registered guest, using the supplied registration fields. Apollo
 * serializes flowKey, fields and locale through the generated variables adapter. It then parses
 * the reply into Data, whose payload embeds the shared SignupFlowState fragment. The document
 * carries that fragment and every fragment it spreads, so the reply can describe the next signup
 * mode, its localized texts and any error alert. locale is not an argument of the mutation field
 * itself; only the localized-value fragments read it.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupGuest2RegisteredGuestMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSignupGuest2RegisteredGuestMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupGuest2RegisteredGuestMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

/**
 * [Mutation] that turns a non-registered guest into a registered guest
 */
data class NgpSignupGuest2RegisteredGuestMutation(
        val flowKey: String,
        val fields: NGPSignupRegistrationInputFields,
        val locale: String?
) : Mutation<NgpSignupGuest2RegisteredGuestMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the three variables the document declares. flowKey is String! and fields is
   * NGPSignupRegistrationInputFields!, so both are required. locale is a nullable String, matching
   * the Kotlin parameter types.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    NgpSignupGuest2RegisteredGuestMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = NgpSignupGuest2RegisteredGuestMutation_ResponseAdapter.Data.obj()

  /**
   * The selections here come from the generated selections object and must stay in step with
   * OPERATION_DOCUMENT, including every fragment spread, for the reply to parse into Data.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type).selections(NgpSignupGuest2RegisteredGuestMutationSelections.__root).build()

  /**
   * The payload is nullable, so a reply with ngpNonRegisteredGuestToRegisteredGuest set to null
   * still parses, and callers must check it before reading the flow state.
   */
  data class Data(
      val ngpNonRegisteredGuestToRegisteredGuest: NgpNonRegisteredGuestToRegisteredGuest?
  ) : Mutation.Data

  /**
   * __typename is selected next to the signupFlowState spread and kept with the fragment data. The
   * fragment is parsed into its own generated class rather than flattened into this one.
   */
  data class NgpNonRegisteredGuestToRegisteredGuest(val __typename: String, val signupFlowState: SignupFlowState)

  companion object {
    /**
     * The fragments are appended after the operation because GraphQL requires every spread to be
     * defined in the same document: signupFlowState, modeFields, locValue, locFormattedValue,
     * consentFields and textInputConfig. modeFields picks different fields for each concrete
     * NGPSignupMode type, such as the registration, account-confirm or copy-link mode, and the
     * returned __typename tells which branch applied. $locale feeds the value arguments in
     * locValue and locFormattedValue, and the latter also asks for HTML format.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NgpSignupGuest2RegisteredGuest(\$flowKey: String!, \$fields: NGPSignupRegistrationInputFields!, \$locale: String) { ngpNonRegisteredGuestToRegisteredGuest(flowKey: \$flowKey, fields: \$fields) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"

    /**
     * id() returns this constant for the operation, alongside name() and document().
     */
    const val OPERATION_ID: String = "0c17f0f8-7762-4a75-8ae2-70b60319da8a"

    const val OPERATION_NAME: String = "NgpSignupGuest2RegisteredGuest"
  }
}
