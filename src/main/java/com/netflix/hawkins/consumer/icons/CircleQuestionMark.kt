/*
 * HawkinsIcon singleton named "circle-question-mark". It maps each of the four sizes to its own
 * R.drawable ID, and every value is a val fixed at object initialization.
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

object CircleQuestionMark: HawkinsIcon {
    private val iconName = "circle-question-mark"
    /**
     * Status group from HawkinsIcon.IconCategory, stored but kept private to this object.
     */
    private val category = HawkinsIcon.IconCategory.Status
    private val smallRes = R.drawable.ic_hawkins_circle_question_mark_small
    private val standardRes = R.drawable.ic_hawkins_circle_question_mark_standard
    private val largeRes = R.drawable.ic_hawkins_circle_question_mark_large
    private val jumboRes = R.drawable.ic_hawkins_circle_question_mark_jumbo

    override fun standard(): Int = standardRes

    override fun name(): String = iconName

    override fun jumbo(): Int = jumboRes

    override fun small(): Int = smallRes

    override fun large(): Int = largeRes
}
