package com.netflix.mediaclient.ui.game.menubutton.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.netflix.nfgsdk.R

/**
 * Menu button whose profile avatar sits at the right edge, with the welcome header to its left; used when the
 * popup sits on the right side of the screen.
 */
class GameMenuButtonViewRightAligned @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GameMenuButtonView(context, attrs, defStyleAttr) {
    init {
        // Inflated before the avatar or header is read, since both are looked up inside this layout.
        LayoutInflater.from(context).inflate(R.layout.game_menu_button_view_right_aligned, this)
    }
}
