/*
 * Exposes the Apollo ObjectType for LoginFailure and a compiled argument definition named
 * supportsPasswordNotSet, each built with only its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

class LoginFailureType {
  companion object {
    val argument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("supportsPasswordNotSet").build()
    val type: ObjectType = ObjectType.Builder("LoginFailure").build()
  }
}
