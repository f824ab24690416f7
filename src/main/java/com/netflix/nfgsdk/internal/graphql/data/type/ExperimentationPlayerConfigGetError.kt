/*
 * Declares a schema ObjectType descriptor listing ValidateInput and SelectProfileCommand as
 * interfaces, in that order, read at companion initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ExperimentationPlayerConfigGetError {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotNavigateToGameUpdateAction").interfaces(listOf(ValidateInput.type, SelectProfileCommand.type)).build()
  }
}
