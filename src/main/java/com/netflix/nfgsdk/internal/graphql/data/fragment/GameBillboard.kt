package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Fragment GameBillboard on Game { gameId promoVideo(context: { uiContext: GAME_BILLBOARD }) { video { __typename videoId } }
 * heroImageAsset: artwork(...) { url key } landscapeHeroImageAsset: artwork(...) { url key } } (Apollo 4 shape).
 */
data class GameBillboard(
  val gameId: Int,
  val promoVideo: PromoVideo?,
  val heroImageAsset: HeroImageAsset?,
  val landscapeHeroImageAsset: LandscapeHeroImageAsset?
) : Fragment.Data {
  data class PromoVideo(
    val video: Video?
  )

  data class Video(
    val __typename: String,
    val videoId: Int
  )

  data class HeroImageAsset(
    val url: String?,
    val key: String?
  )

  data class LandscapeHeroImageAsset(
    val url: String?,
    val key: String?
  )
}
