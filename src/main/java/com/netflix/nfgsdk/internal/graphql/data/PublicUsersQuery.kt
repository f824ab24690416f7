package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PublicUsersQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.PublicUsersQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.PublicUser
import com.netflix.nfgsdk.internal.graphql.data.selections.PublicUsersQuerySelections

/**
 * Looks up the public users of the given player ids (the selections of PublicUsersQuerySelections):
 * for each, the player's public handle, or why it could not be found.
 */
public data class PublicUsersQuery(
  public val userIds: List<String>,
) : Query<PublicUsersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    PublicUsersQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = PublicUsersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
  ).selections(PublicUsersQuerySelections.getSelections()).build()

  /**
   * One outcome per id the server answered; null when the server sends no list.
   */
  public data class Data(
    public val ngpPublicUsers: List<NgpPublicUser>?,
  ) : Query.Data

  /**
   * __typename decides which of the three fields is filled; for any other type name all stay null.
   */
  public data class NgpPublicUser(
    public val __typename: String,
    public val onNGPPublicUser: PublicUser?,
    public val onNGPPublicUserNotFoundError: OnNGPPublicUserNotFoundError?,
    public val onNGPPublicUserLookupError: OnNGPPublicUserLookupError?,
  )

  public data class OnNGPPublicUserNotFoundError(
    public val userId: String,
    public val localizedDescription: LocalizedDescription?,
  )

  public data class OnNGPPublicUserLookupError(
    public val userId: String,
    public val localizedDescription: LocalizedDescription?,
  )

  public data class LocalizedDescription(
    public val `value`: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "bc40b620405fc5bff1158c7d19382f50a8fcab4dbb7832f2b8239b7251b54dee"

    public const val OPERATION_NAME: String = "PublicUsers"

    public val OPERATION_DOCUMENT: String
      get() = "query PublicUsers(\$userIds: [ID!]!) { ngpPublicUsers(userIds: \$userIds) { __typename ... on NGPPublicUser { id publicIdentity { __typename handle { fullHandle } } } ... on NGPPublicUserNotFoundError { userId localizedDescription { value } } ... on NGPPublicUserLookupError { userId localizedDescription { value } } } }"
  }
}
