package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

import android.content.Context
import java.util.Locale

/** The rating an icon is looked up for: a game's [ContentAdvisory]. */
typealias RatingDetails = ContentAdvisory

/**
 * Finds the icons of one rating board's ratings among the app's drawables: `rating_<board>_<rating>`
 * (e.g. rating_pegi_12) for the age rating, `rating_<board>` for the board's own mark. Both parts
 * are lower-cased, with every run of other characters than letters and digits turned into '_'.
 */
class ContentAdvisoryProvider private constructor(private val board: AdvisoryBoard?) {

    /**
     * The drawable id of [ratingDetails]' icon ([showAgeRating]) or of the board's mark, or null
     * when there is no board, no rating value or no such drawable.
     */
    fun getRatingIconResource(context: Context, ratingDetails: RatingDetails, showAgeRating: Boolean): Int? {
        val boardKey = board?.let { key(it.name ?: it.id.toString()) } ?: return null
        val name = if (showAgeRating) {
            val rating = ratingDetails.certificationValue ?: ratingDetails.i18nRating ?: return null
            "rating_${boardKey}_${key(rating)}"
        } else {
            "rating_$boardKey"
        }
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        return id.takeIf { it != 0 }
    }

    companion object {
        /** The provider for [board]'s ratings; without a board it finds no icon. */
        fun getProvider(board: AdvisoryBoard?): ContentAdvisoryProvider = ContentAdvisoryProvider(board)

        private fun key(text: String): String =
            text.lowercase(Locale.ROOT).replace(Regex("[^a-z0-9]+"), "_").trim('_')
    }
}
