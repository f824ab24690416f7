/*
 * Holds the object type descriptor whose typename keeps the lowercase ab67034_ prefix, exactly as
 * the class name does.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ab67034_PinotVerticalClipCardEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("ab67034_PinotVerticalClipCardEntityTreatment").build()
  }
}
