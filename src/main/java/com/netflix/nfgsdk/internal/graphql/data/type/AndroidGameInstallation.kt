package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AndroidGameInstallation {
  public companion object {
    /**
     * Object descriptor holding only a name; no interfaces are declared.
     */
    public val type: ObjectType = ObjectType.Builder("AndroidGameInstallation")
        .build()
  }
}
