/*
 * Describes a GraphQL query for the Apollo Kotlin runtime that fetches one game's detail data. A
 * single game id and four artwork parameter sets go in, and a list of games, each carrying several
 * fragment views, comes back. serializeVariables writes the five variables through the generated
 * variables adapter, document() supplies the query text, and adapter() decodes the reply into
 * Data. The class keeps no mutable state, and equals and hashCode depend only on the five
 * variables.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotGameDetailPageQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PinotGameDetailPageQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.adapter.PinotGameDetailPageQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameArtwork
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameBillboard
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameDetails
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameInstallationInfo
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameSummary
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameTrailer
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams

/**
 * gameId fills $gameId, which the document wraps in a one-element list for games(gameIds:). The
 * icon params reach artwork in GameArtwork. The two billboard params reach heroImageAsset and
 * landscapeHeroImageAsset in GameBillboard. The trailer params reach the trailer video's artwork
 * in GameTrailer.
 */
class PinotGameDetailPageQuery(
  val gameId: Int,
  val imageParamsForGamesIcon: ArtworkParams,
  val imageParamsForGamesBillboardBackground: ArtworkParams,
  val imageParamsForLandscapeGamesBillboardBackground: ArtworkParams,
  val imageParamsForGamesTrailerStillImage: ArtworkParams,
) : Query<PinotGameDetailPageQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type,
  ).selections(PinotGameDetailPageQuerySelections.__root).build()

  /**
   * Forwards this instance to the generated variables adapter, which reads the five properties and
   * writes them to the JSON writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    PinotGameDetailPageQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The generated Data adapter, wrapped by obj() as an object adapter, turns the JSON reply into
   * Data.
   */
  override fun adapter(): Adapter<Data> = PinotGameDetailPageQuery_ResponseAdapter.Data.obj()

  /**
   * Compares all five variables in declaration order and returns false at the first mismatch, so
   * two queries for the same game with equal artwork params are equal even when built separately.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PinotGameDetailPageQuery) {
      return false
    }

    if (gameId != other.gameId) {
      return false
    }
    if (imageParamsForGamesIcon != other.imageParamsForGamesIcon) {
      return false
    }
    if (imageParamsForGamesBillboardBackground != other.imageParamsForGamesBillboardBackground) {
      return false
    }
    if (imageParamsForLandscapeGamesBillboardBackground !=
        other.imageParamsForLandscapeGamesBillboardBackground) {
      return false
    }
    if (imageParamsForGamesTrailerStillImage != other.imageParamsForGamesTrailerStillImage) {
      return false
    }
    return true
  }

  /**
   * Folds the five hashes in the same order as equals. For example, with gameId 7 the first step
   * gives 7, and the next gives 7 * 31 = 217 plus the icon params hash.
   */
  override fun hashCode(): Int {
    var result = gameId.hashCode()
    result = 31 * result + imageParamsForGamesIcon.hashCode()
    result = 31 * result + imageParamsForGamesBillboardBackground.hashCode()
    result = 31 * result + imageParamsForLandscapeGamesBillboardBackground.hashCode()
    result = 31 * result + imageParamsForGamesTrailerStillImage.hashCode()
    return result
  }

  override fun toString(): String = "PinotGameDetailPageQuery(" +
      "gameId=$gameId, " +
      "imageParamsForGamesIcon=$imageParamsForGamesIcon, " +
      "imageParamsForGamesBillboardBackground=$imageParamsForGamesBillboardBackground, " +
      "imageParamsForLandscapeGamesBillboardBackground=" +
      "$imageParamsForLandscapeGamesBillboardBackground, " +
      "imageParamsForGamesTrailerStillImage=$imageParamsForGamesTrailerStillImage" +
      ")"

  /**
   * The list and its elements are both nullable, so a missing list or a null entry decodes without
   * error even though the document requests one id.
   */
  data class Data(
    val games: List<Game?>?,
  ) : Query.Data

  data class Game(
    val __typename: String,
    val unifiedEntityId: String,
    val onGame: OnGame,
  )

  /**
   * Holds the six fragment views selected by the "... on Game" inline fragment. similarGames
   * inside GameDetails reuses GameSummary and GameArtwork, so it also depends on the icon artwork
   * params.
   */
  data class OnGame(
    val __typename: String,
    val gameDetails: GameDetails,
    val gameSummary: GameSummary,
    val gameBillboard: GameBillboard,
    val gameTrailer: GameTrailer,
    val gameInstallationInfo: GameInstallationInfo,
    val gameArtwork: GameArtwork,
  )

  companion object {
    const val OPERATION_NAME: String = "pinotGameDetailPage"

    const val OPERATION_ID: String = "2dfe3ba4-7ea3-494e-8f52-6aa27ba5eabd"

    /**
     * This is rebuilt on each read. OPERATION_NAME is substituted and escaped dollar signs keep
     * the variable references literal. The two artworks lists in GameDetails use fixed inline
     * params with widths 450 and 608 instead of variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "query $OPERATION_NAME(\$gameId: Int!, \$imageParamsForGamesIcon: ArtworkParams!, \$imageParamsForGamesBillboardBackground: ArtworkParams!, \$imageParamsForLandscapeGamesBillboardBackground: ArtworkParams!, \$imageParamsForGamesTrailerStillImage: ArtworkParams!) { games: games(gameIds: [\$gameId]) { __typename unifiedEntityId ... on Game { __typename ...GameDetails ...GameSummary ...GameBillboard ...GameTrailer ...GameInstallationInfo ...GameArtwork } } }  fragment GameContentAdvisory on Game { contentAdvisory { certificationValue certificationRatingId boardId boardName i18nRating maturityLevel reasons { iconId text } maturityDescription shortDescription } }  fragment SubGameInfo on Game { subGame { universalLinkUri displaySubtitle } }  fragment GameSummary on Game { __typename gameId unifiedEntityId title tags { displayName } ...GameContentAdvisory ...SubGameInfo }  fragment GameArtwork on Game { artwork: artwork(params: \$imageParamsForGamesIcon) { key url } }  fragment GameDetails on Game { contextualSynopsis(context: { textEvidenceUiContext: ODP } ) { text evidenceKey } orientation deviceCompatibility supportedLanguages version releaseYear taglineMessage(taglineRequest: { typedUiContext: ODP } ) { tagline } developer { name } features { modes maximumPlayers minimumPlayers requiresConnectivity hasControllerSupport } horizontalArtworks: artworks(params: { artworkType: GAME_ART_HORIZONTAL dimension: { width: 450 }  formats: [WEBP,JPG] } ) { key url } verticalArtworks: artworks(params: { artworkType: GAME_ART_VERTICAL dimension: { width: 608 }  formats: [WEBP,JPG] } ) { key url } similarGames { __typename ...GameSummary ...GameArtwork } }  fragment GameBillboard on Game { gameId promoVideo(context: { uiContext: GAME_BILLBOARD } ) { video { __typename videoId } } heroImageAsset: artwork(params: \$imageParamsForGamesBillboardBackground) { url key } landscapeHeroImageAsset: artwork(params: \$imageParamsForLandscapeGamesBillboardBackground) { url key } }  fragment GameTrailer on Game { gameId recommendedTrailer: promoVideo(context: { uiContext: BROWSE } ) { video { __typename videoId ... on Viewable { runtimeSec } artwork(params: \$imageParamsForGamesTrailerStillImage) { url key } } } }  fragment GameInstallationInfo on Game { gameId androidInstallation { minMemoryGb minSdkVersion packageSizeInMb numProcessors packageName appStoreUrl } }"
  }
}
