/*
 * Gathers Apollo compiled descriptors for the GraphQL object type NGPLeaderboard and for the field
 * arguments that generated selections refer to by name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

public class NGPLeaderboard {
  public companion object {
    /**
     * Each argument definition carries only its name, so this one and firstCopy both describe an
     * argument named first.
     */
    public val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    public val firstCopy: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    public val last: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("last").build()

    public val before: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("before").build()

    public val after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

    public val maxEntries: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("maxEntries").build()

    /**
     * The object descriptor holds just the type name; no interfaces are declared for it.
     */
    public val type: ObjectType = ObjectType.Builder("NGPLeaderboard").build()
  }
}
