/*
 * Defines the GraphQL mutation that reports a device's push notification settings, for use with an
 * Apollo client. The eight constructor values become the operation variables: serializeVariables
 * hands them to the variables adapter, while id, name and document identify the operation itself.
 * The server reply is read through adapter() into Data, then RegisterPushConsent, then a list of
 * Info. rootField describes that same expected shape.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.RegisterPushConsentMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.RegisterPushConsentMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.RegisterPushConsentMutationSelections

/**
 *     Registers the push notification consent of the device
 */
data class RegisterPushConsentMutation(
  val pushDeviceToken: String,
  val appVersion: String,
  val sdkVersion: String,
  val isEasyModeEnabled: Boolean,
  val isAlertEnabled: Boolean,
  val isBadgeEnabled: Boolean,
  val isSoundEnabled: Boolean,
  val isVibrateEnabled: Boolean
) : Mutation<RegisterPushConsentMutation.Data> {
  /**
   * Fixed identifier, the same for every instance whatever its variable values.
   */
  override fun id(): String = "2e5bdcc5-0bab-42a6-93c9-1228727f48d8"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpRegisterPushConsent"

  override fun rootField(): CompiledField {
    // The root is named "data" and typed as the schema's Mutation type, and the generated
    // selections list the fields expected beneath it.
    val __builder = CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type).selections(RegisterPushConsentMutationSelections.__root)
    return __builder.build()
  }

  /**
   * obj() wraps the generated field-by-field Data adapter so that it reads the response as one
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = RegisterPushConsentMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // All eight properties are written as variables; withDefaultValues is passed through
    // unchanged.
    RegisterPushConsentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The text uses the operation name, not the class name, and includes every variable, the device
   * token among them.
   */
  override fun toString(): String =
      "NgpRegisterPushConsentMutation(pushDeviceToken=$pushDeviceToken, appVersion=$appVersion, sdkVersion=$sdkVersion, isEasyModeEnabled=$isEasyModeEnabled, isAlertEnabled=$isAlertEnabled, isBadgeEnabled=$isBadgeEnabled, isSoundEnabled=$isSoundEnabled, isVibrateEnabled=$isVibrateEnabled)"

  /**
   *     Response data
   */
  data class Data(
    val registerPushConsent: RegisterPushConsent
  ) : Mutation.Data

  /**
   *     register consent response
   */
  data class RegisterPushConsent(
    val infos: List<Info?>?
  )

  /**
   *     info
   */
  data class Info(
    val success: Boolean?
  )

  /**
   * In the document, ${'$'} yields a literal dollar sign for each variable reference, and
   * appVersion fills both the appVersion and uiVersion inputs.
   */
  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation NgpRegisterPushConsent(${'$'}pushDeviceToken: String!, ${'$'}appVersion: String!, ${'$'}sdkVersion: String!, ${'$'}isEasyModeEnabled: Boolean!, ${'$'}isAlertEnabled: Boolean!, ${'$'}isBadgeEnabled: Boolean!, ${'$'}isSoundEnabled: Boolean!, ${'$'}isVibrateEnabled: Boolean!) { registerPushConsent(register: { pushDeviceInfo: { deviceToken: ${'$'}pushDeviceToken osType: ANDROID appVersion: ${'$'}appVersion uiVersion: ${'$'}appVersion sdkVersion: ${'$'}sdkVersion isAlertEnabled: ${'$'}isAlertEnabled isBadgeEnabled: ${'$'}isBadgeEnabled isSoundEnabled: ${'$'}isSoundEnabled isVibrateEnabled: ${'$'}isVibrateEnabled isEasyModeEnabled: ${'$'}isEasyModeEnabled }  } ) { infos { success } } }"
  }
}
