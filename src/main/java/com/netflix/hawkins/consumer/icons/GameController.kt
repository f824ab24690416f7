/*
 * HawkinsIcon singleton named "game-controller". It maps the four sizes to their R.drawable IDs,
 * all stored as vals assigned once at initialization.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object GameController: HawkinsIcon {
    private val iconName = "game-controller"
    /**
     * Technology group from HawkinsIcon.IconCategory; private, so only the name and the size
     * resources reach callers.
     */
    private val category = HawkinsIcon.IconCategory.Technology
    private val smallRes = R.drawable.ic_hawkins_game_controller_small
    private val standardRes = R.drawable.ic_hawkins_game_controller_standard
    private val largeRes = R.drawable.ic_hawkins_game_controller_large
    private val jumboRes = R.drawable.ic_hawkins_game_controller_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}
