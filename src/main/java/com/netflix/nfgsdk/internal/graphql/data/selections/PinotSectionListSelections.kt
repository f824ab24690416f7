/*
 * Describes the games home-page query, whose __root asks for two top-level fields in one request.
 * The first is the page itself, driven by the options variable. The second is a fixed video lookup
 * aliased as globalAssets that returns a branded logo. The page is read polymorphically through
 * __typename and a shared section-list fragment, while the video artwork is requested with a
 * literal parameter map instead of variables. Helper lists sit above __root because object
 * properties initialize in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Artwork
import com.netflix.nfgsdk.internal.graphql.data.type.SocialGetPresenceStart
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.VideoType

public object PinotGamesSdkMenuPageNewQuerySelections {
  /**
   * The fragment is applied when __typename matches any of the listed page types; a page of any
   * other type still returns __typename but none of the fragment's fields.
   */
  private val pageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotSectionListPage",
      possibleTypes = listOf("AB71816_PinotDefaultDetailsPage",
      "CREX_PinotConversationalQuerySearchPage", "PinotDefaultBrowsePage",
      "PinotDefaultEntitySearchPage", "PinotDefaultGamesSdkHomePage", "PinotDefaultGamesSdkPage",
      "PinotDefaultHomePage", "PinotDefaultKidsHubHomePage", "PinotDefaultMobileFeedsPage",
      "PinotDefaultPostPlayPage", "PinotDefaultPreQuerySearchPage", "PinotDefaultQuerySearchPage",
      "PinotDetDefaultPreAppPage", "PinotMessagingDefaultPage", "PinotPausedPlaybackAdPage")
    ).selections(
      selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PinotSectionListPageSelections.__root
    ).build(),
  )

  private val urlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * unifiedEntityId is non-null while artwork may be null, in which case url is not read. The
   * artwork argument is a fixed input object asking for a cropped brand logo in WEBP with a light
   * tone, matched to the closest size for a height of 96. Every call therefore requests the same
   * asset shape.
   */
  private val artworkSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unifiedEntityId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "artwork",
      type = Artwork.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          VideoType.paramsDefinition()
      ).value(
        mapOf<String, Any?>(
            "artworkType" to "BRAND_LOGO_CROPPED"	,			"format" to "WEBP",
            "dimension" to mapOf<String, Any?>(
                "height" to 96,
                "matchStrategy" to "CLOSEST",
                "scaleStrategy" to "DEFAULT"
              ),
            "features" to mapOf<String, Any?>(
                "tone" to "LIGHT",
				"forceBrandLogo" to "NETFLIX_GAMES"
              )
          )
      ).build()
      )
    ).selections(
      selections = urlSelections
    ).build()
  )

  /**
   * The alias places the videos result in the response under globalAssets, so it cannot clash with
   * any other videos field. The id list is a hard-coded literal, so callers control only the
   * options variable of the page field.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pinotGamesSdkHomePage",
      type = SocialGetPresenceStart.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Query.options
      ).value(
        CompiledVariable("options")
      ).build()
      )
    ).selections(
      selections = pageSelections
    ).build(),
    CompiledField.Builder(
      name = "videos",
      type = VideoType.type.list()
    ).alias(
      alias = "globalAssets"
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          Query.videoIds
      ).value(
        listOf(80148069)
      ).build()
      )
    ).selections(
      selections = artworkSelections
    ).build()
  )
}
