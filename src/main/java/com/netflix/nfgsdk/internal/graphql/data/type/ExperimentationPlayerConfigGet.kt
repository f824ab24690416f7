/*
 * Declares a schema ObjectType descriptor that implements ValidateInput, so reading this type
 * first initializes ValidateInput's companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ExperimentationPlayerConfigGet {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotNavigateToDeepLinkInsideAppAction").interfaces(listOf(ValidateInput.type)).build()
  }
}
