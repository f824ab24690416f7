/*
 * Exposes the Apollo object type descriptor "PinotResumeGameAction", declared to implement the
 * single interface held by ValidateInput.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ShowShareModalStart {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotResumeGameAction").interfaces(listOf(ValidateInput.type)).build()
  }
}
