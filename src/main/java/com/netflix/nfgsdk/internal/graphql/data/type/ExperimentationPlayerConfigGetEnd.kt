/*
 * Declares a schema ObjectType descriptor that implements both ValidateInput and
 * SelectProfileCommand, whose descriptors initialize before this one.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ExperimentationPlayerConfigGetEnd {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotNavigateToDisplayPageAction").interfaces(listOf(ValidateInput.type, SelectProfileCommand.type)).build()
  }
}
