/*
 * Collects argument descriptors for fields of the root Query object type, all held in one
 * companion, so each descriptor is built once when that companion first loads. Every descriptor
 * records only an argument name, because the Builder calls set nothing else. The Query ObjectType
 * itself declares no interfaces. Some argument names appear twice, on separate fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

public class Query {
  public companion object {
    /**
     * Like every descriptor here, this one is built from its name alone, with no further Builder
     * settings.
     */
    public val slotClientId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("slotClientId").build()

    public val leaderboardName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("leaderboardName").build()

    /**
     * This field is built with the same argument name as leaderboardName, so both fields describe
     * an argument called leaderboardName.
     */
    public val leaderboardNameAlt: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("leaderboardName").build()

    public val statDefinitionName: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("statDefinitionName").build()

    public val id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("id").build()

    public val options: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

    /**
     * This field repeats the argument name options, matching the field above it.
     */
    public val optionsAlt: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("options").build()

    public val videoIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("videoIds").build()

    public val gameIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("gameIds").build()

    public val unifiedEntityIds: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("unifiedEntityIds").build()

    public val params: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

    public val customContext: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("customContext").build()

    public val url: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("url").build()

    public val handle: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("handle").build()

    public val userIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("userIds").build()

    public val playerIds: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("playerIds").build()

    public val input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /**
     * This is the root Query object type, and it lists no interfaces.
     */
    public val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
