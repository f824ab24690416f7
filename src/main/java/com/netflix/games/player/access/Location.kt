package com.netflix.games.player.access

/**
 * Screen corner where the Netflix access (menu) button is shown.
 */
enum class Location {
    TopLeft,
    TopRight,
    BottomLeft,
    BottomRight,
}
