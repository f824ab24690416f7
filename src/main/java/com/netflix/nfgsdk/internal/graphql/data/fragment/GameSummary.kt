package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * @param __typename - The name of this GraphQL type.
 * @param gameId - Unique id of the game
 * @param unifiedEntityId - Unified entity id of the game
 * @param title - Title of the game
 * @param tags - Associated tags
 * @param gameContentAdvisory - game Content Advisory
 * @param subGameInfo - SubGame Related Information
 *
 */
data class GameSummary(
        val __typename: String,
        val gameId: Int,
        val unifiedEntityId: String,
        val title: String?,
        val tags: List<Tag?>?,
        val gameContentAdvisory: GameContentAdvisory,
        val subGameInfo: SubGameInfo) : Fragment.Data {

    /**
     * @param displayName - Tag's display name
     *
     */
    data class Tag(
            val displayName: String?)

}
