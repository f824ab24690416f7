/*
 * Answers ArtworkConfig with a fixed tier given at construction and no title-treatment preference.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import com.netflix.mediaclient.util.ImageResolutionClass
import com.netflix.nfgsdk.internal.graphql.api.ArtworkConfig

class FixedMetricsCollector(
    private val collector: ImageResolutionClass
) : ArtworkConfig {
    override fun performanceTier(): ImageResolutionClass = collector

    /**
     * Null means no preference is given either way.
     */
    override fun hideTitleTreatment(): Boolean? = null
}
