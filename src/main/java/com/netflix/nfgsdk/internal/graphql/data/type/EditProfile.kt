/*
 * Companion constant holding the schema object type descriptor named PinotTextWithChevronButton,
 * built once.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class EditProfile {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotTextWithChevronButton").build()
  }
}
