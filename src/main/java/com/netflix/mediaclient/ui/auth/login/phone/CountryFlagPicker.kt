/*
 * A horizontal, wrap-content widget that shows a country flag image and gives accessibility
 * services a fixed country-code label. updateFlag turns a country code into an asset URL through
 * CountryFlagUtils, and Glide loads that image into flagImage.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.netflix.games.views.LazyViews
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.nfgsdk.R

class CountryFlagPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {
    private val flagImage by LazyViews.bindView<NetflixImageView>(this, R.id.flagImage)

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_country_flag_picker, this)
        orientation = HORIZONTAL
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        contentDescription = context.getString(R.string.accessibility_country_code)
    }

    // Announced to accessibility services as a button.
    override fun getAccessibilityClassName(): CharSequence {
        val name: String = Button::class.java.name
        return name
    }

    fun updateFlag(countryCode: String) {
        // Glide loads asynchronously, and a newer call on the same view replaces any load still
        // pending for it.
        Glide.with(context).load(CountryFlagUtils.getCountryFlagAssetUrl(countryCode)).into(flagImage)
    }
}
