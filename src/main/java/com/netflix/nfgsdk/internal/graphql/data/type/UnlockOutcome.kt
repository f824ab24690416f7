package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UnlockOutcome {
  companion object {
    /**
     * Three separate members: success, error and failure.
     */
    private val typeObject: UnionType =
        UnionType("NGPAchievement_UnlockOutcome", UnlockSuccess.type(), UnlockError.type(),
            UnlockFailure.type())

    fun type(): UnionType = typeObject
  }
}
