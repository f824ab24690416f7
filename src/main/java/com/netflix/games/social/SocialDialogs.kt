package com.netflix.games.social

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator

/**
 * The native player dialogs SocialUtil opens: player card, report confirmation and block
 * confirmation. Each is shown by InGameSocialActivity, started here with the extras its start()
 * writes; the dialog type names match its WorkflowType names. The activity is named by class name
 * so this does not depend on the activity's class.
 */
class SocialDialogs private constructor() {

    enum class DialogType {
        BLOCK_CONFIRMATION,
        REPORT_CONFIRMATION,
        SOCIAL_PLAYER
    }

    /**
     * showNames is passed on as an extra; InGameSocialActivity does not read it yet. A context that
     * is not an activity starts the dialog in a new task.
     */
    fun show(
        context: Context,
        targetUcid: String,
        appView: AppView,
        dialogType: DialogType,
        showNames: Boolean,
    ) {
        val intent = Intent().setClassName(context, IN_GAME_SOCIAL_ACTIVITY).apply {
            putExtra(APP_VIEW, appView.toString())
            putExtra(IN_GAME_WORKFLOW_TYPE, dialogType.toString())
            putExtra(SOCIAL_PLAYER_ID, targetUcid)
            putExtra(SHOW_NAMES, showNames)
            if (context !is Activity) {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        with(NetflixActivity) {
            intent.addNetflixActivitySessionKey(NetflixActivitySessionKeyGenerator.generate("inGameSocialActivity"))
        }
        context.startActivity(intent)
    }

    companion object {
        val dialogs = SocialDialogs()

        private const val IN_GAME_SOCIAL_ACTIVITY = "com.netflix.games.social.InGameSocialActivity"

        // The extra keys InGameSocialActivity reads (its APP_VIEW, IN_GAME_WORKFLOW_TYPE, SOCIAL_PLAYER_ID).
        private const val APP_VIEW = "InGameSocialActivity.APP_VIEW"
        private const val IN_GAME_WORKFLOW_TYPE = "InGameSocialActivity.IN_GAME_WORKFLOW_TYPE"
        private const val SOCIAL_PLAYER_ID = "InGameSocialActivity.SOCIAL_PLAYER_ID"
        private const val SHOW_NAMES = "InGameSocialActivity.SHOW_NAMES"
    }
}
