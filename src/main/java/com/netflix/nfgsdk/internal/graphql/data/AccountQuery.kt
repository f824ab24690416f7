/*
 * Describes the Account GraphQL query for Apollo. The query object carries the profileIconSize
 * variable, which the variables adapter writes out when the request is built. The reply is read
 * through the response adapter into Data, whose Account holds a __typename beside the
 * accountFields fragment. The icon size reaches the server only through the image(size:) field
 * inside the profileFields fragment of the document.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AccountQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.AccountQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.selections.AccountQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

/**
 * Reads the current account with its profiles (the accountFields fragment); profileIconSize picks
 * the size of the profile icons.
 */
public data class AccountQuery(
  public val profileIconSize: ProfileIconSize,
) : Query<AccountQuery.Data> {
  /**
   * The persisted id is the SHA-256 of OPERATION_DOCUMENT (Apollo's default id generator), so it
   * changes whenever the document does.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the whole text, with the accountFields and profileFields fragments appended after the
   * query, because the query spreads them.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is passed on unchanged to the generated adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The generated adapter writes profileIconSize, the query's only variable.
    AccountQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = AccountQuery_ResponseAdapter.Data.obj()

  /**
   * The selections are rooted at the schema's Query type, and Apollo resolves the reply's fields
   * against them.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
  ).selections(AccountQuerySelections.__root).build()

  /**
   * account may be null, for example when no account is signed in.
   */
  public data class Data(
    public val account: Account?,
  ) : Query.Data

  /**
   * __typename is kept beside the fragment so that the fragment's fields can be matched to the
   * Account type.
   */
  public data class Account(
    public val __typename: String,
    public val accountFields: AccountFields,
  )

  public companion object {
    public const val OPERATION_ID: String = "b89da7de6bbd8bd57c4a9d85466827ed607c3a24e3fb06127521fa1b907d0026"

    public const val OPERATION_NAME: String = "Account"

    /**
     * This is a getter, so the string is built on each call. The dollar signs are escaped so that
     * profileIconSize stays a GraphQL variable rather than Kotlin string interpolation.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query Account(\$profileIconSize: ProfileIconSize!) { account { __typename ...accountFields } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }"
  }
}
