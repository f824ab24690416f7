package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Snapshot, the icon that [HawkinsIcon.Companion.snapshotIcon] returns. Its drawables (ic_hawkins_snapshot_<size>) are
 * placeholder art until the design's artwork is added.
 */
object Snapshot : HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_snapshot_small
    override fun standard(): Int = R.drawable.ic_hawkins_snapshot_standard
    override fun large(): Int = R.drawable.ic_hawkins_snapshot_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_snapshot_jumbo
    override fun name(): String = "snapshot"
}
