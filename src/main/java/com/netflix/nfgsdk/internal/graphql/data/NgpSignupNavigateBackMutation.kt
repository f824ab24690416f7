/*
 * Defines the Apollo mutation behind the signup flow's back step, returning the full flow state
 * that results. For each request the runtime sends the document or id, and writes flowKey and
 * locale through the generated variables adapter. The reply is parsed by the response adapter into
 * Data. Everything the signup screens need lives in the SignupFlowState fragment class, so
 * NgpSignupNavigateBack is the only wrapper here. That includes the current mode, localized texts,
 * consents, text input settings and any error alert. The long document,
 * NgpSignupNavigateBackMutationSelections and the fragment adapters must change together.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupNavigateBackMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupNavigateBackMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSignupNavigateBackMutationSelections

/**
 * Steps the signup flow identified by flowKey back to its previous mode (mutation ngpSignupNavigateBack), in the
 * generated shape of the other signup operations. locale is read only by the locValue and locFormattedValue fragments.
 */
data class NgpSignupNavigateBackMutation(
  val flowKey: String,
  val locale: String?
) : Mutation<NgpSignupNavigateBackMutation.Data> {

  /**
   * A stored constant; editing OPERATION_DOCUMENT does not update it.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns OPERATION_NAME, which has to agree with the name after mutation in the document.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Selection tree rooted at the schema Mutation type; it must repeat the same fragment structure
   * as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type,
  ).selections(NgpSignupNavigateBackMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // flowKey is written for the required $flowKey: String!, and locale for the optional $locale:
    // String, so a null locale is accepted by the document.
    NgpSignupNavigateBackMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() lets the Data adapter consume the data object of the reply.
   */
  override fun adapter(): Adapter<Data> = NgpSignupNavigateBackMutation_ResponseAdapter.Data.obj()

  /**
   * ngpSignupNavigateBack is nullable, so callers must handle a response without it.
   */
  data class Data(
    val ngpSignupNavigateBack: NgpSignupNavigateBack?
  ) : Mutation.Data

  /**
   * signupFlowState is non-null and is read from the same JSON object as __typename; its mode is
   * itself a union decided by __typename inside modeFields.
   */
  data class NgpSignupNavigateBack(
    val __typename: String,
    val signupFlowState: SignupFlowState
  )

  companion object {
    /**
     * Must match the operation name in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "NgpSignupNavigateBack"

    /**
     * No persisted id is known for this operation: the id is the SHA-256 of OPERATION_DOCUMENT, as Apollo computes it.
     */
    const val OPERATION_ID: String = "b182a387372f00058a036b46007a0f1614abc02cc38724384ad553dd64c83ff8"

    /**
     * modeFields has inline fragments for six NGPSignup mode types; for a mode type outside those
     * six, only __typename comes back. Every label and alert text goes through locValue, while
     * description on ReturningAccount and AccountConfirm goes through locFormattedValue. Renaming
     * a fragment here requires the matching fragment adapters and selections to change too.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NgpSignupNavigateBack(\$flowKey: String!, \$locale: String) { ngpSignupNavigateBack(flowKey: \$flowKey) { __typename ...signupFlowState } }  fragment locValue on LocalizedString { value(locale: \$locale) }  fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  fragment modeFields on NGPSignupMode { __typename ... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } ... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } ... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } ... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } ... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } ... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } }  fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
  }
}
