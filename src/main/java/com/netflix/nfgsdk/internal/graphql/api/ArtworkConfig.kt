package com.netflix.nfgsdk.internal.graphql.api

import com.netflix.mediaclient.util.ImageResolutionClass

/**
 * What artwork requests are sized and shaped by.
 */
interface ArtworkConfig {
    /** The device's performance tier; artwork widths follow it. */
    fun performanceTier(): ImageResolutionClass

    /** Whether billboards ask the server to hide the title treatment; null leaves it to the server. */
    fun hideTitleTreatment(): Boolean?
}
