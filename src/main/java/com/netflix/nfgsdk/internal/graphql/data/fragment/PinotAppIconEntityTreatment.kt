/*
 * Holds an app-icon entity fragment as immutable data: an optional unified entity whose game
 * branch carries ids, page type, title and tags, plus an optional press action and optional
 * artwork whose icon wraps a basic image. Tag entries in the game's list are non-null, but each of
 * their fields may be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.GameDetailsPageType

data class PinotAppIconEntityTreatment(
  val unifiedEntity: UnifiedEntity?,
  val onPress: OnPress?,
  val contextualArtwork: ContextualArtwork?
) : Fragment.Data {
  data class UnifiedEntity(
    val __typename: String,
    val onGame: OnGame?,
    val subGameInfo: SubGameInfo?
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  data class OnPress(
    val __typename: String,
    val anyAction: AnyAction
  )

  data class ContextualArtwork(
    val icon: Icon?
  )

  data class Icon(
    val __typename: String,
    val basicImage: BasicImage
  )

  data class Tag(
    val id: Int?,
    val displayName: String?,
    val isDisplayable: Boolean?
  )

  data class OnGame(
    val gameId: Int,
    val detailsPageType: GameDetailsPageType,
    val unifiedEntityId: String,
    val title: String?,
    val tags: List<Tag>?
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }
}
