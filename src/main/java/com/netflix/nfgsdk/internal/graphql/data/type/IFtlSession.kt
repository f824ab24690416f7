package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class IFtlSession {
  public companion object Metric {
    /**
     * A union with three members. Each member's companion initializes when this one does.
     */
    private val type: UnionType = UnionType("NGPFriendship_RemoveFriendOutcome",
        IFtlTarget.Metric.type(), ResponseDelivery.Metric.type(), RemoveFriendError.Metric.type())

    public fun type(): UnionType = type
  }
}
