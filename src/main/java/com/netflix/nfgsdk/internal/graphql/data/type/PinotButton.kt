package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class PinotButton {
  public companion object {
    /**
     * Union descriptor whose member list sets which object types a PinotButton value may resolve
     * to.
     */
    public val type: UnionType = UnionType("PinotButton",
        PinotPlaybackButton.type,
        PinotPrePostPlayDefaultButton.type,
        PinotPrePostPlayCountdownButton.type,
        PinotPrePostPlayCountdownWithProgressBarButton.type,
        PinotHawkinsButton.type,
        PinotCountdownHawkinsButton.type,
        PinotMessagingHawkinsButton.type,
        AB74220_PinotHawkinsIconButton.type,
        PinotAddToListButton.type,
        Ab67034_PinotArtworkButton.type,
        PinotTextWithChevronButton.type)
  }
}
