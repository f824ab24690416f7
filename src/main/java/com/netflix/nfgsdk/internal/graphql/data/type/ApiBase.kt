package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The string is the schema type name; the listed interfaces are those it implements.
 */
public class ApiBase {
  public companion object Type {
    /**
     * Interface order follows the list given; both types must already be built.
     */
    public val defaultGamesSdkHomePage: ObjectType = ObjectType.Builder("PinotDefaultGamesSdkHomePage")
        .interfaces(listOf(BaseInterface.Type.type,
        BridgeMessage.Type.sectionListPage)).build()
  }
}
