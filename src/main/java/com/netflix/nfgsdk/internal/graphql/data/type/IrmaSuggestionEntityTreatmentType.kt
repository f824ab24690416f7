/*
 * Holds the object type metadata for IrmaSuggestionEntityTreatment, built once from the name alone
 * with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class IrmaSuggestionEntityTreatmentType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("IrmaSuggestionEntityTreatment")
        .build()
  }
}
