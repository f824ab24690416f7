package com.netflix.mediaclient.ui.achievements

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity.Companion.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity

/**
 * Hosts the achievements panel ([AchievementsFragment]). The ids in its intent are the achievements
 * just unlocked (a tapped unlock notification), which the panel marks as recent. Whoever waits on its
 * session key gets EndUiFlow when it closes.
 */
class AchievementsActivity : SdkBaseActivity() {

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.AchievementsActivity

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    /**
     * The CL model names no view for the achievements panel.
     */
    override fun getUiScreen(): AppView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated activity keeps the fragment the system restored.
        if (savedInstanceState == null) {
            val recentIds = intent.getStringArrayListExtra(EXTRA_RECENT_ACHIEVEMENT_IDS)
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, AchievementsFragment.newInstance(recentIds), AchievementsFragment.TAG)
                .commit()
        }
    }

    companion object {
        private const val EXTRA_RECENT_ACHIEVEMENT_IDS = "AchievementsActivity_recent_achievement_ids"

        /**
         * Opens the panel; [recentAchievementIds] are marked as just unlocked. A context that is not
         * an Activity needs [newTask].
         */
        fun startAchievementsActivity(
            context: Context,
            recentAchievementIds: List<String> = emptyList(),
            newTask: Boolean = context !is Activity,
            sessionKey: String,
        ) {
            val intent = Intent(context, AchievementsActivity::class.java)
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putStringArrayListExtra(EXTRA_RECENT_ACHIEVEMENT_IDS, ArrayList(recentAchievementIds))
            intent.addNetflixActivitySessionKey(sessionKey)
            context.startActivity(intent)
        }
    }
}
