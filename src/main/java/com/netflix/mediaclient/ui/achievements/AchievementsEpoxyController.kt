package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.bumptech.glide.Glide
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.nfgsdk.R

/**
 * Builds one list of the achievements panel from an [AchievementsState]: a card per achievement
 * (dimmed while offline; "new" on the ids in [recentAchievementIds]). With [showSublistSections]
 * the list is split into an "Unlocked" and a "Locked" section, each under its title;
 * [sectionTitleAt] gives the title of the section an adapter position is in.
 */
class AchievementsEpoxyController(
    private val context: Context,
    private val recentAchievementIds: Set<String>? = null,
    private val showSublistSections: Boolean = false,
) : TypedEpoxyController<AchievementsState>() {

    private val offlineAlpha: Float by lazy {
        TypedValue().apply {
            context.resources.getValue(R.integer.achievement_card_offline_opacity, this, true)
        }.float
    }

    /** For each built position, the title of its section (null without sections). */
    private var sectionTitles: List<String?> = emptyList()

    override fun buildModels(data: AchievementsState) {
        val titles = mutableListOf<String?>()
        if (showSublistSections) {
            val (unlocked, locked) = data.achievements.partition { it.status is AchievementStatus.Unlocked }
            addSection(R.string.achievement_list_title_unlocked, unlocked, data.offline, titles)
            addSection(R.string.achievement_list_title_locked, locked, data.offline, titles)
        } else {
            data.achievements.forEach {
                addCard(it, data.offline)
                titles += null
            }
        }
        sectionTitles = titles
    }

    private fun addSection(titleRes: Int, items: List<Achievement>, offline: Boolean, titles: MutableList<String?>) {
        if (items.isEmpty()) return
        val title = context.getString(titleRes)
        add(SectionTitleModel(title, offline).id("section", title))
        titles += title
        items.forEach {
            addCard(it, offline)
            titles += title
        }
    }

    private fun addCard(achievement: Achievement, offline: Boolean) {
        val isNew = recentAchievementIds?.contains(achievement.achievementId) == true
        add(AchievementCardModel(achievement, isNew, if (offline) offlineAlpha else 1f).id(achievement.achievementId))
    }

    /** The title of the section that holds [position], or null. */
    fun sectionTitleAt(position: Int): String? = sectionTitles.getOrNull(position)

    /** A section's title row (layout list_title). */
    private class SectionTitleModel(private val title: String, private val offline: Boolean) : EpoxyModel<View>() {
        override fun getDefaultLayout(): Int = R.layout.list_title

        override fun bind(view: View) {
            view.findViewById<TextView>(R.id.title_text).text = title
        }

        override fun equals(other: Any?): Boolean =
            other is SectionTitleModel && super.equals(other) && title == other.title && offline == other.offline

        override fun hashCode(): Int = 31 * (31 * super.hashCode() + title.hashCode()) + offline.hashCode()
    }

    /**
     * One achievement's card (layout achievement_card): its icon, title and description, a locked
     * one at half strength, the whole card at [alpha].
     */
    private class AchievementCardModel(
        private val achievement: Achievement,
        private val isNew: Boolean,
        private val alpha: Float,
    ) : EpoxyModel<View>() {
        override fun getDefaultLayout(): Int = R.layout.achievement_card

        override fun bind(view: View) {
            val icon = view.findViewById<ImageView>(R.id.achievement_card_icon)
            if (achievement.imageUrl != null) {
                Glide.with(icon).load(achievement.imageUrl).into(icon)
            } else {
                Glide.with(icon).clear(icon)
            }
            icon.alpha = if (achievement.status is AchievementStatus.Locked) 0.5f else 1f
            view.findViewById<TextView>(R.id.achievement_card_title).text = achievement.localizedTitle
            view.findViewById<TextView>(R.id.achievement_card_description).text = achievement.localizedDescription
            view.findViewById<View>(R.id.achievement_card_new_badge).visibility = if (isNew) View.VISIBLE else View.GONE
            view.alpha = alpha
        }

        override fun equals(other: Any?): Boolean =
            other is AchievementCardModel && super.equals(other) &&
                achievement == other.achievement && isNew == other.isNew && alpha == other.alpha

        override fun hashCode(): Int =
            31 * (31 * (31 * super.hashCode() + achievement.hashCode()) + isNew.hashCode()) + alpha.hashCode()
    }
}
