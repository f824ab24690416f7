/*
 * Declares the Apollo ObjectType named NGPAchievement_UnlockSuccess, built from its name with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("ktlint")
public class NGPAchievement_UnlockSuccess {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("NGPAchievement_UnlockSuccess").build()
    }
}
