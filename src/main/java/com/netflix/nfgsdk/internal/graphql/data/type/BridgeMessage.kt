/*
 * Declares a named schema interface type plus three argument definitions, each built from its name
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.CompiledArgumentDefinition

public class BridgeMessage {
  public companion object {
    public val pageVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("pageVersion").build()

    /**
     * first and after are built the same way as pageVersion, carrying only a name.
     */
    public val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    public val after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

    public val type: InterfaceType = InterfaceType.Builder("PinotSectionListPage").build()
  }
}
