package com.netflix.mediaclient.ui.common.compose

/**
 * Size of a [PlayerAvatar]: [Big] is the player card's large avatar (see bigAvatar), [Mini] the
 * small one of lists (see miniAvatar). The fallback initial uses the large typography only when [Big].
 */
enum class PlayerAvatarSize {
    Mini,
    Big,
}
