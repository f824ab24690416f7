package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Brand and badge options of an ArtworkParams. Every field defaults to Absent and is then left out
 * of the input; the server applies its own default for it.
 */
data class ArtworkFeatures(
  val graybox: Optional<Boolean?> = Optional.Absent,
  val suppressTop10Badge: Optional<Boolean?> = Optional.Absent,
  val tone: Optional<CacheDispatcher1?> = Optional.Absent,
  val brandSizeBoost: Optional<StringBackedValue?> = Optional.Absent,
  val brandLogoAlign: Optional<Cache?> = Optional.Absent,
  val enableLockBadgeChecks: Optional<Boolean?> = Optional.Absent,
  val forceGenreBranding: Optional<CacheEntry?> = Optional.Absent,
  val forceBrandLogo: Optional<ArtworkContentBranding?> = Optional.Absent,
  val bottomBadgeLiveNow: Optional<Boolean?> = Optional.Absent,
  val disableBottomBadgeLive: Optional<Boolean?> = Optional.Absent,
  val enableAvifFormatTest: Optional<Boolean?> = Optional.Absent,
  val kidsBrandRealignment: Optional<Boolean?> = Optional.Absent,
  val preferNonWebpForOriginals: Optional<Boolean?> = Optional.Absent,
  val boxartForceUnbranded: Optional<Boolean?> = Optional.Absent,
  val iconIdentifier: Optional<ArtworkIdentifier?> = Optional.Absent,
  val performNewContentCheck: Optional<Boolean?> = Optional.Absent,
  val disableBottomBadgeInteractiveTrivia: Optional<Boolean?> = Optional.Absent,
  val disablePersonalization: Optional<Boolean?> = Optional.Absent,
  val theme: Optional<ArtworkThemeSupplemental?> = Optional.Absent,
  val topContentTypeBadge: Optional<Boolean?> = Optional.Absent,
  val brandingTest68119OptOut: Optional<Boolean?> = Optional.Absent,
  val supportsStudioBranding: Optional<Boolean?> = Optional.Absent,
  val liveBadgeIncludeTime: Optional<Boolean?> = Optional.Absent,
  val disableBadgeUseProfileLocale: Optional<Boolean?> = Optional.Absent,
  val topCornerBadgeResultExpose: Optional<Boolean?> = Optional.Absent,
  val partnerSensitiveSourceOverride: Optional<Boolean?> = Optional.Absent,
  val nonMemberBranding: Optional<Boolean?> = Optional.Absent,
  val bottomBadgeNewContentExtended: Optional<Boolean?> = Optional.Absent
)
