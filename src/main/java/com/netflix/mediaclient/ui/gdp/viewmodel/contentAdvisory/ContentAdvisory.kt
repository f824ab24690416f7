package com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory

/**
 * A game's content advisory as the details page shows it: the rating ([certificationValue], e.g.
 * an age, of [advisoryBoard]), its descriptions and its reasons ([icons]).
 */
data class ContentAdvisory(
    val ratingDescription: String?,
    val ratingShortDescription: String?,
    val icons: List<ContentAdvisoryIcon?>?,
    val advisoryBoard: AdvisoryBoard?,
    val certificationValue: String?,
    val i18nRating: String?,
)

/** One reason of a rating: its text and the id of its icon. */
data class ContentAdvisoryIcon(
    val text: String,
    val id: String,
)

/** The rating board that gave a rating. */
data class AdvisoryBoard(
    val id: Int,
    val name: String?,
)
