/*
 * Describes one GraphQL mutation that revokes push notification consent for a single device token.
 * Apollo identifies the operation through document() or id(), writes pushDeviceToken through the
 * generated variables adapter, and parses the reply with the response adapter into Data. The
 * operating system type is fixed to ANDROID inside the document text, so the caller supplies only
 * the token.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpRevokePushConsentMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpRevokePushConsentMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpRevokePushConsentMutationSelections

/**
 * [Mutation] so a user can revoke push notifications consent
 */
data class NgpRevokePushConsentMutation(
        val pushDeviceToken: String
) : Mutation<NgpRevokePushConsentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes pushDeviceToken as the $pushDeviceToken variable, which the document declares as
   * String!; this matches the non-nullable Kotlin property.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    NgpRevokePushConsentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = NgpRevokePushConsentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type).selections(NgpRevokePushConsentMutationSelections.__root).build()

  data class Data(
      val revokePushConsent: RevokePushConsent
  ) : Mutation.Data

  /**
   * Both the list and each entry are nullable. A caller checking the outcome must handle a missing
   * list, null entries and a null success. For example, infos = [Info(true), null] holds one
   * reported success and one absent entry.
   */
  data class RevokePushConsent(val infos: List<Info?>?)

  data class Info(val success: Boolean?)

  companion object {
    /**
     * The revoke input object is written inline with osType set to ANDROID, and the
     * backslash-dollar escape keeps $pushDeviceToken as GraphQL variable text.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation NgpRevokePushConsent(\$pushDeviceToken: String!) { revokePushConsent(revoke: { token: \$pushDeviceToken osType: ANDROID } ) { infos { success } } }"

    const val OPERATION_ID: String = "4bfa8dd0-684e-472e-89ed-983cd5ea8713"

    const val OPERATION_NAME: String = "NgpRevokePushConsent"
  }
}
