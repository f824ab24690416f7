/*
 * Union metadata listing the eleven member types a PinotButton value may take, in the order given
 * below.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class PinotButtonType {
  public companion object {
    /**
     * Each member's type field is read when this companion first initializes, so every listed
     * class must expose a type.
     */
    public val type: UnionType = UnionType("PinotButton",
        GetDeepLinkContextStart.type,
        SavePlayerHandleError.type,
        PlayerAccessCheckEnd.type,
        PlayerAccessCheckError.type,
        SocialListFriendsStart.type,
        AchievementErrorBase.type,
        AchievementError.type,
        AB74220_PinotHawkinsIconButton.type,
        PinotAddToListButtonType.type,
        ArtworkButton.type,
        EditProfile.type)
  }
}
