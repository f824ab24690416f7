/*
 * Declares the Apollo ObjectType named NGPAccessToken, built from its name only.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("ktlint")
public class NGPAccessToken {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("NGPAccessToken").build()
    }
}
