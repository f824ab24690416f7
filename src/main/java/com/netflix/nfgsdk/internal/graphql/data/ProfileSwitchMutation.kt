/*
 * Describes the GraphQL mutation that switches the active profile, optionally with an access PIN
 * and a gameplay session id. It returns either a new access token with profile and user ids, or a
 * failure reason with a localized message. The Apollo runtime reads the operation id, text and
 * name from the companion object, writes the three properties through the variables adapter and
 * decodes the reply into Data.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileSwitchMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.ProfileSwitchMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.ProfileSwitchMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPProfileSwitchFailureReason

/**
 * profileGuid must be non-null because the query declares it ID!, and it is sent as the
 * targetProfileGuid argument. profileAccessPin and gameplaySessionId may be null.
 */
data class ProfileSwitchMutation(
  val profileGuid: String,
  val profileAccessPin: String?,
  val gameplaySessionId: String?,
) : Mutation<ProfileSwitchMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
    ProfileSwitchMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ProfileSwitchMutation_ResponseAdapter.Data.obj()

  /**
   * Pairs the schema Mutation root type with the generated selections so the normalized cache can
   * store the reply.
   */
  override fun rootField(): CompiledField {
        val builder = CompiledField.Builder("data", com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type)
        return builder.selections(ProfileSwitchMutationSelections.__root).build()
    }

  data class AccessToken(
    val token: String,
  )

  data class NgpProfile(
    val id: String,
  )

  data class NgpAuthenticatedUser(
    val id: String,
  )

  /**
   * Filled from the NGPProfileSwitchSuccess inline fragment; of its three fields, only
   * ngpAuthenticatedUser is nullable.
   */
  data class OnNGPProfileSwitchSuccess(
    val accessToken: AccessToken,
    val ngpProfile: NgpProfile,
    val ngpAuthenticatedUser: NgpAuthenticatedUser?,
  )

  data class LocalizedString(
    val value: String?,
  )

  /**
   * Filled from the NGPProfileSwitchFailure inline fragment. reason is a schema enum, and the
   * localized message may be absent.
   */
  data class OnNGPProfileSwitchFailure(
    val reason: NGPProfileSwitchFailureReason,
    val localizedString: LocalizedString?,
  )

  /**
   * The query asks for the two outcomes as inline fragments on different types. Callers tell
   * success from failure by __typename or by which of the two fields is set.
   */
  data class NgpProfileSwitch(
    val __typename: String,
    val onNGPProfileSwitchSuccess: OnNGPProfileSwitchSuccess?,
    val onNGPProfileSwitchFailure: OnNGPProfileSwitchFailure?,
  )

  /**
   * ngpProfileSwitch is nullable, so Data still decodes when the server returns null for the
   * mutation field.
   */
  data class Data(
    val ngpProfileSwitch: NgpProfileSwitch?,
  ) : Mutation.Data

  companion object {
    private const val OPERATION_ID: String = "a2cf7855-3dcb-46fb-91fc-a8457f45de48"

    val OPERATION_DOCUMENT: String
      get() = QUERY_DOCUMENT

    const val OPERATION_NAME: String = "ProfileSwitch"

    /**
     * $OPERATION_NAME is filled in at compile time, while each \$ stays literal for GraphQL. The
     * localizedString value is requested without any locale argument.
     */
    private const val QUERY_DOCUMENT: String = "mutation $OPERATION_NAME(\$profileGuid: ID!, \$profileAccessPin: String, \$gameplaySessionId: String) { ngpProfileSwitch(targetProfileGuid: " +
        "\$profileGuid, profileAccessPin: \$profileAccessPin, gameplaySessionId: \$gameplaySessionId) { " +
        "__typename " +
        "... on NGPProfileSwitchSuccess { " +
        "accessToken { " +
        "token " +
        "} " +
        "ngpProfile { " +
        "id " +
        "} " +
        "ngpAuthenticatedUser { " +
        "id " +
        "} " +
        "} " +
        "... on NGPProfileSwitchFailure { " +
        "reason " +
        "localizedString { " +
        "value " +
        "} " +
        "} " +
        "} }"
  }
}
