/*
 * Declares a GraphQL object type descriptor built from a name, with no interfaces listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ValidateInputRejected {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotSuggestionEntityTreatment")
        .build()
  }
}
