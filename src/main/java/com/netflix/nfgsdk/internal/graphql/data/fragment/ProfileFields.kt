/*
 * Holds the data a GraphQL fragment selects for a profile as an immutable Apollo Fragment.Data.
 * The nested classes mirror the nested selections. guid and userId are the only required top-level
 * values; every other field may be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class ProfileFields(
  val guid: String,
  val userId: String,
  val name: String?,
  val isAccountOwner: Boolean?,
  val isKids: Boolean?,
  val isPinLocked: Boolean?,
  val primaryLanguage: String?,
  val icon: Icon?,
  val publicIdentity: PublicIdentity?,
  val publicIdentityConfiguration: PublicIdentityConfiguration?,
  val ngpPlayer: NgpPlayer?,
) : Fragment.Data {
  data class Icon(
    val image: Image?,
  )

  data class Image(
    val url: String?,
  )

  data class PublicIdentity(
    val handle: Handle?,
  )

  data class Handle(
    val fullHandle: String?,
  )

  /**
   * __typename decides which on-type field is filled. For a type matching neither condition, both
   * are null.
   */
  data class PublicIdentityConfiguration(
    val __typename: String,
    val onUPIConfiguration: OnUPIConfiguration?,
    val onFeatureUnavailable: OnFeatureUnavailable?,
  )

  data class OnUPIConfiguration(
    val handleConfiguration: HandleConfiguration?,
  )

  data class OnFeatureUnavailable(
    val reason: String?,
  )

  data class HandleConfiguration(
    val __typename: String,
    val onUPIHandleConfiguration: OnUPIHandleConfiguration?,
    val onFeatureConfigurationUnavailable: OnFeatureConfigurationUnavailable?,
  )

  /**
   * isHandleRequired is always present, while the length limits and the pattern may be null.
   */
  data class OnUPIHandleConfiguration(
    val handleMinLength: Int?,
    val handleMaxLength: Int?,
    val handlePattern: String?,
    val isHandleRequired: Boolean,
  )

  data class OnFeatureConfigurationUnavailable(
    val reason: String?,
  )

  /**
   * Both language values are non-null whenever an NgpPlayer exists.
   */
  data class NgpPlayer(
    val preferredLanguageForGame: String,
    val defaultLanguageForGame: String,
  )
}
