package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The settings the social web bridge is initialized with; carries only the type name. */
public class NGPGamesAnalyticsConfig {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("NGPGamesAnalyticsConfig").build()
    }
}

/** The details of those settings; carries only the type name. */
public class NGPGamesAnalyticsConfigDetails {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("NGPGamesAnalyticsConfigDetails").build()
    }
}
