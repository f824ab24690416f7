package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * SimpleArrayMapEquals, the icon that [HawkinsIcon.Companion.simpleArrayMapEqualsIcon] returns. Its drawables (ic_hawkins_simple_array_map_equals_<size>) are
 * placeholder art until the design's artwork is added.
 */
object SimpleArrayMapEquals : HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_simple_array_map_equals_small
    override fun standard(): Int = R.drawable.ic_hawkins_simple_array_map_equals_standard
    override fun large(): Int = R.drawable.ic_hawkins_simple_array_map_equals_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_simple_array_map_equals_jumbo
    override fun name(): String = "simple-array-map-equals"
}
