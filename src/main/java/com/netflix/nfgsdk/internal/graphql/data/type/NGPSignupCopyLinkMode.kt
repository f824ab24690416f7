package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPSignupCopyLinkMode {
  companion object {
    /**
     * The schema name has no underscore after NGP, and matching uses it exactly as written.
     */
    val type: ObjectType = ObjectType.Builder("NGPSignupCopyLinkMode").build()
  }
}
