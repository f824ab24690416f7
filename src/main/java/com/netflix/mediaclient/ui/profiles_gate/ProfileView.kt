/*
 * A custom view that shows one selectable profile: avatar, name, optional handle row with an icon,
 * and a PIN-lock badge. The constructor inflates the layout into this view. Each child is then
 * looked up by id on its first access.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.netflix.games.util.ViewLookup.lazyView
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Child views are looked up lazily on first access.
    val profileName: NetflixTextView by lazyView(R.id.profile_name)

    val profileHandle: NetflixTextView by lazyView(R.id.profile_handle)

    val profileHandleContainer: LinearLayout by lazyView(R.id.profile_handle_container)

    val avatar: NetflixImageView by lazyView(R.id.avatar)

    val pinLock: NetflixImageView by lazyView(R.id.avatar_pin_lock)

    val profileHandleIcon: NetflixImageView by lazyView(R.id.icon_handle)

    init {
        // Inflating with a non-null root attaches the layout's children to this view. The lazy
        // child lookups depend on this, so they must not be read before construction finishes.
        LayoutInflater.from(context).inflate(R.layout.profile_view, this)
    }

    /**
     * Reporting the Button class name makes accessibility services announce the whole profile tile
     * as a button.
     */
    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.getName()
    }

}
