/*
 * Describes the mutation that trades an SSO token for account data, for the Apollo runtime. The
 * three constructor properties are serialized as variables by the generated variables adapter, and
 * the response adapter from the b package parses the reply into Data. The result is polymorphic:
 * NgpSSOLogin carries either a success branch holding the account fields or a failure branch
 * holding a cause and an optional localized message. Callers tell the outcome apart by checking
 * which branch is non-null.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.b.NgpSSOLoginMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSSOLoginMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSSOLoginMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSSOLoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

/**
 * Only ssoToken is passed to ngpSSOLogin itself. profileIconSize sets the icon image size inside
 * the profileFields fragment, and locale picks the language of the failure message.
 */
data class NgpSSOLoginMutation(
    val ssoToken: String,
  val profileIconSize: ProfileIconSize,
  val locale: String?
) : Mutation<NgpSSOLoginMutation.Data> {
  override fun id(): String = "301c963f-b8b4-4350-b7a3-e2f1ee98a102"

  override fun document(): String = operationDocument

  override fun name(): String = "NgpSSOLogin"

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Mutation.type
  ).selections(NgpSSOLoginMutationSelections.__root).build()

  override fun adapter(): Adapter<Data> = NgpSSOLoginMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = NgpSSOLoginMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)

  public data class Data(
    val ngpSSOLogin: NgpSSOLogin?
  ) : Mutation.Data

  /**
   * Each branch is filled only when __typename names its type. If the server returns any other
   * type, both branches stay null, so a non-null NgpSSOLogin does not by itself mean success or
   * failure.
   */
  public data class NgpSSOLogin(
    val __typename: String,
    val onNGPSSOLoginSuccess: OnNGPSSOLoginSuccess?,
    val onNGPSSOLoginFailure: OnNGPSSOLoginFailure?
  )

  public data class OnNGPSSOLoginSuccess(
    val account: Account
  )

  public data class Account(
    val __typename: String,
    val accountFields: AccountFields
  )

  public data class OnNGPSSOLoginFailure(
    val cause: NGPSSOLoginFailureCause,
    val localizedString: LocalizedString?
  )

  /**
   * value is requested with the locale variable and may be null even when LocalizedString is
   * present.
   */
  public data class LocalizedString(
    val `value`: String?
  )

  public companion object {
    /**
     * accountFields spreads profileFields, which is why $profileIconSize is declared here even
     * though ngpSSOLogin never takes it. Both configuration unions select reason from their
     * unavailable variants, so data comes back for either variant.
     */
    public val operationDocument: String
      get() = "mutation NgpSSOLogin(\$ssoToken: String!, \$profileIconSize: ProfileIconSize!, \$locale: String) { ngpSSOLogin(ssoToken: \$ssoToken) { __typename ... on NGPSSOLoginSuccess { account { __typename ...accountFields } } ... on NGPSSOLoginFailure { cause localizedString { value(locale: \$locale) } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
  }
}
