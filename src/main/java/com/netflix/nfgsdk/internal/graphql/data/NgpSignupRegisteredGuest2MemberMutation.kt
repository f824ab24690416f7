/*
 * Describes the GraphQL mutation that turns a registered guest into the current member and gets
 * back the signup flow state. The Apollo runtime takes the operation id, text and name from the
 * companion object. It writes the single locale variable through the variables adapter and decodes
 * the reply into Data with the response adapter. rootField() gives the normalized cache the
 * selection tree for the same reply.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupRegisteredGuest2MemberMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.e.NgpSignupRegisteredGuest2MemberMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSignupRegisteredGuest2MemberMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState

/**
 * locale is nullable because the query declares $locale as String without "!". The server
 * therefore accepts the mutation with no locale.
 */
data class NgpSignupRegisteredGuest2MemberMutation(
  val locale: String?,
) : Mutation<NgpSignupRegisteredGuest2MemberMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the generated variables adapter, so the locale property is the value
   * written; withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    NgpSignupRegisteredGuest2MemberMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the enclosing JSON object before the
   * fields.
   */
  override fun adapter(): Adapter<Data> = NgpSignupRegisteredGuest2MemberMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root field "data" on the schema Mutation type with the precomputed selections,
   * which the normalized cache walks to store fields. These selections must stay in step with
   * QUERY_DOCUMENT.
   */
  override fun rootField(): CompiledField {
        val builder = CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type)
        return builder.selections(NgpSignupRegisteredGuest2MemberMutationSelections.__root).build()
    }

  /**
   * signupFlowState holds the fields of the signupFlowState fragment. __typename is kept because
   * the query requests it before spreading that fragment.
   */
  data class NgpRegisteredGuestToCurrentMember(
    val __typename: String,
    val signupFlowState: SignupFlowState,
  )

  /**
   * The mutation field is nullable, so a reply whose ngpRegisteredGuestToCurrentMember is null
   * still decodes into Data.
   */
  data class Data(
    val ngpRegisteredGuestToCurrentMember: NgpRegisteredGuestToCurrentMember?,
  ) : Mutation.Data

  companion object {
    /**
     * Returned by id(); the Apollo runtime can send it in place of the full text when persisted
     * queries are in use.
     */
    private const val OPERATION_ID: String = "4ea6ba9e-88b0-41d7-8fe3-3157a520a836"

    /**
     * A getter over the private QUERY_DOCUMENT, so callers outside the class read the text only
     * under this name.
     */
    val OPERATION_DOCUMENT: String
      get() = QUERY_DOCUMENT

    const val OPERATION_NAME: String = "NgpSignupRegisteredGuest2Member"

    /**
     * $OPERATION_NAME is a Kotlin template resolved at compile time, giving "mutation
     * NgpSignupRegisteredGuest2Member($locale: String)", while \$ keeps $locale literal for
     * GraphQL. The locValue and locFormattedValue fragments pass that one locale to localized
     * strings, and locFormattedValue also asks for HTML format. modeFields selects fields per
     * signup mode through six inline fragments.
     */
    private const val QUERY_DOCUMENT: String = "mutation $OPERATION_NAME(\$locale: String) { ngpRegisteredGuestToCurrentMember(options: { locale: \$locale } ) { " +
        "__typename " +
        "...signupFlowState " +
        "} }  " +
        "fragment locValue on LocalizedString { value(locale: \$locale) }  " +
        "fragment textInputConfig on AcquisitionTextInputConfiguration { label { value } validationPattern masked minLength maxLength value }  " +
        "fragment consentFields on AcquisitionConsent { consentKey required label { __typename ...locValue } isPreChecked }  " +
        "fragment locFormattedValue on LocalizedFormattedString { value(locale: \$locale, format: HTML) }  " +
        "fragment modeFields on NGPSignupMode { __typename " +
        "... on NGPSignupRegistrationMode { title { __typename ...locValue } description { __typename ...locValue } email { __typename ...textInputConfig } password { __typename ...textInputConfig } consents { __typename ...consentFields } submit { label { __typename ...locValue } } privacyStatementURL footerLines { __typename ...locValue } } " +
        "... on NGPSignupOrderConfirmMode { title { __typename ...locValue } } " +
        "... on NGPSignupMembershipActiveMode { account { ownerGuid isNonMember } } " +
        "... on NGPSignupReturningAccountMode { title { __typename ...locValue } description { __typename ...locFormattedValue } continue { label { __typename ...locValue } } } " +
        "... on NGPSignupAccountConfirmMode { title { __typename ...locValue } description { __typename ...locFormattedValue } disclaimer { __typename ...locValue } primaryConsent { __typename ...consentFields } consents { __typename ...consentFields } termsOfUseURL privacyStatementURL footerLines { __typename ...locValue } accept { label { __typename ...locValue } } } " +
        "... on NGPSignupCopyLinkMode { title { __typename ...locValue } description { __typename ...locValue } planFeatures { icon description { __typename ...locValue } } copyLinkInstruction { __typename ...locValue } copyLink { __typename ...locValue } deferCopyLink { __typename ...locValue } signOut { __typename ...locValue } } " +
        "}  " +
        "fragment signupFlowState on NGPSignupFlowState { flowKey mode { __typename ...modeFields } error { reason alert { title { __typename ...locValue } message { __typename ...locValue } errorCode dismissAction { label { __typename ...locValue } } secondaryAction { label { __typename ...locValue } } } } }"
  }
}
