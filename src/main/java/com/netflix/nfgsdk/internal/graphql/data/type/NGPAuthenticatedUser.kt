/*
 * Declares the Apollo ObjectType named NGPAuthenticatedUser, built from its name with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("ktlint")
public class NGPAuthenticatedUser {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("NGPAuthenticatedUser")
            .build()
    }
}
