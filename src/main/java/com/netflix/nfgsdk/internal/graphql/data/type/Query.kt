package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

public class Query {
  public companion object {
    /**
     * Each name must match the schema argument name exactly, since it is the key used when
     * arguments are resolved.
     */
    public val __ngpProgress_slot_slotClientId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("__ngpProgress_slot_slotClientId").build()

    public val __ngpLeaderboard_leaderboardName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("__ngpLeaderboard_leaderboardName").build()

    /**
     * This is a separate instance that carries the same argument name as __ngpLeaderboard_leaderboardName.
     */
    public val __ngpLeaderboard_previousOccurrence_leaderboardName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("__ngpLeaderboard_leaderboardName").build()

    public val __ngpStat_aggregatedStatValue_statDefinitionName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("__ngpStat_aggregatedStatValue_statDefinitionName").build()

    public val __pinotSectionEdgeById_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("__pinotSectionEdgeById_id").build()

    public val __pinotGamesSdkHomePage_options: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("__pinotGamesSdkHomePage_options").build()

    /**
     * This is a separate instance that carries the same argument name as __pinotGamesSdkHomePage_options.
     */
    public val optionsAlt: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("__pinotGamesSdkHomePage_options").build()

    public val __videos_videoIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("__videos_videoIds").build()

    public val __games_gameIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("__games_gameIds").build()

    public val __unifiedEntities_unifiedEntityIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("__unifiedEntities_unifiedEntityIds").build()

    public val __ngpSdkConfig_params: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("__ngpSdkConfig_params").build()

    public val __ngpInGameConfig_customContext: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("__ngpInGameConfig_customContext").build()

    public val __ngpLinks_getLinkContext_url: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("__ngpLinks_getLinkContext_url").build()

    public val __upiHandleAvailability_handle: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("__upiHandleAvailability_handle").build()

    public val __ngpPublicUsers_userIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("userIds").build()

    public val __ngpPlayers_playerIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("__ngpPlayers_playerIds").build()

    public val __ngpPlayer_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("__ngpPlayer_input").build()

    /**
     * The root type that these arguments are resolved against.
     */
    public val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
