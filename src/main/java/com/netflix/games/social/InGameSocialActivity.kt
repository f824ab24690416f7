/*
 * Opens a social screen for one player from inside a game and closes itself when the flow reports
 * it is done. The companion start() puts the app view, workflow type and player id into intent
 * extras, adds a session key and launches the activity; onCreate reads those extras back. onCreate
 * then builds the view model, starts the chosen flow on a fresh launch only, sets the Compose
 * content and collects the view model's finish signal. The composables nest theme, Hawkins tokens
 * and a transparent surface around InGameSocialScreen. viewModel must be assigned before
 * setContent, because MetricsContent reads it.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.design.tokens.HawkinsTokensProvider
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.data.SocialRepoProvider
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.addNetflixActivitySessionKey
import com.netflix.mediaclient.util.ActivityUtils
import com.netflix.theme.NetflixTheme
import com.netflix.theme.NetflixThemeConfig
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class InGameSocialActivity : SdkBaseActivity() {
    /**
     * Each constant's name travels as a string extra and is parsed back with valueOf, so a string
     * that matches no constant throws IllegalArgumentException.
     */
    enum class WorkflowType {
        BLOCK_CONFIRMATION,
        REPORT_CONFIRMATION,
        SOCIAL_PLAYER
    }

    /**
     * Lazy, so NetflixThemeConfig.from runs on first use during composition rather than while the
     * activity is being constructed.
     */
    private val helper by lazy {
        NetflixThemeConfig.from(this)
    }

    private val repo: SocialRepo = SocialRepoProvider.provideSocialRepo()

    /**
     * Assigned in onCreate only when a player id is present; the composables and the finish
     * collector read it, and both are set up after that assignment.
     */
    private lateinit var viewModel: InGameSocialViewModel

    private val activityName: NetflixActivityStateManager.NetflixActivityName = NetflixActivityStateManager.NetflixActivityName.InGameSocialActivity

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName = activityName

    public override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    /**
     * A missing APP_VIEW extra throws NullPointerException through the !! in appViewFrom, and a
     * name AppView does not define throws in valueOf.
     */
    override fun getUiScreen(): AppView =
        AppView.valueOf(appViewFrom(intent))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val playerId = playerIdFrom(intent)
        // Returning here leaves viewModel unassigned and sets no content, so nothing later in
        // onCreate runs for a missing id.
        if (playerId == null) {
            Log.e(TAG, "Unable to start InGameSocialActivity: playerId is null")
            finish()
            return
        }
        val factory = InGameSocialViewModelFactory(
            socialRepo = repo,
            appView = getUiScreen(),
        )
        viewModel = ViewModelProvider(this, factory)[InGameSocialViewModel::class.java]
        // Parsed on every onCreate, including restores, because the composables below need the
        // type even when the flow is not restarted.
        val workflowType = WorkflowType.valueOf(workflowTypeFrom(intent))
        // Only start the flow on a fresh launch, not when restoring state
        if (savedInstanceState == null) {
            when (workflowType) {
                WorkflowType.SOCIAL_PLAYER -> {
                    viewModel.openSocialPlayer(playerId)
                }
                WorkflowType.BLOCK_CONFIRMATION -> {
                    // Both confirmation flows get the view model's confirmationContext() as their
                    // second argument, while SOCIAL_PLAYER passes only the id.
                    viewModel.openBlockConfirmation(playerId, viewModel.confirmationContext())
                }
                WorkflowType.REPORT_CONFIRMATION -> {
                    viewModel.openReportConfirmation(playerId, viewModel.confirmationContext())
                }
            }
        }
        setContent {
            SocialScreen(workflowType)
        }
        // lifecycleScope cancels this collection when the activity is destroyed, so the collector
        // cannot call finish on a dead activity.
        lifecycleScope.launch {
            viewModel.finishSignal().collect(CloseWhenDoneCollector(this@InGameSocialActivity))
        }
    }

    @Composable
    private fun SocialScreen(workflowType: WorkflowType) {
        NetflixTheme(helper) {
            ConfirmationHost(workflowType)
        }
    }

    @Composable
    private fun ConfirmationHost(workflowType: WorkflowType) {
        HawkinsTokensProvider {
            MetricsSurface(workflowType, it)
        }
    }

    @Composable
    private fun MetricsSurface(workflowType: WorkflowType, templateColors: HawkinsTokens) {
        Surface(color = Color.Transparent) {
            MetricsContent(workflowType)
        }
    }

    @Composable
    private fun MetricsContent(workflowType: WorkflowType) {
        val confirmationView =
            viewModel
        // Both confirmation types get all three flags set to true, while SOCIAL_PLAYER passes null
        // and so has no end-of-flow override.
        val endOfFlowOverrideParams =
            when (workflowType) {
                WorkflowType.BLOCK_CONFIRMATION -> EndOfFlowOverrideParams(
                    closeClick = true,
                    primaryActionSuccess = true,
                    secondaryActionClick = true
                )
                WorkflowType.REPORT_CONFIRMATION -> EndOfFlowOverrideParams(
                    closeClick = true,
                    primaryActionSuccess = true,
                    secondaryActionClick = true
                )
                WorkflowType.SOCIAL_PLAYER -> null
            }
        InGameSocialScreen(
            confirmationView = confirmationView,
            endOfFlowOverrideParams = endOfFlowOverrideParams,
        )
    }

    // Closes the activity once the view model emits a non-null finish signal
    private class CloseWhenDoneCollector(private val activity: InGameSocialActivity) : FlowCollector<Unit?> {
        override suspend fun emit(value: Unit?) {
            if (value != null) {
                activity.finish()
            }
        }
    }

    /**
     * All defaults are true, so EndOfFlowOverrideParams() equals the explicit values built in
     * MetricsContent.
     */
    data class EndOfFlowOverrideParams(
        val closeClick: Boolean = true,
        val primaryActionSuccess: Boolean = true,
        val secondaryActionClick: Boolean = true,
    )

    companion object {
        /**
         * onCreate reads the values back with valueOf, so the round trip works only if toString on
         * appView and workflowType yields the constant name. For example, a WorkflowType name
         * string parses back to the same constant.
         */
        fun start(context: Context, socialPlayerId: String, appView: AppView, workflowType: WorkflowType, newTask: Boolean) {
            val intent =
                Intent(context, InGameSocialActivity::class.java).apply {
                    putExtra(APP_VIEW, appView.toString())
                    putExtra(IN_GAME_WORKFLOW_TYPE, workflowType.toString())
                    putExtra(SOCIAL_PLAYER_ID, socialPlayerId)
                    if (newTask) {
                        // Assigning flags replaces any earlier flags. Android requires this flag
                        // when the context passed in is not an activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                }
            // The session key is attached before startActivity so that it travels with this
            // intent.
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate("inGameSocialActivity")
            )
            context.startActivity(intent)
        }

        private fun appViewFrom(intent: Intent): String = intent.getStringExtra(APP_VIEW)!!

        private fun workflowTypeFrom(intent: Intent): String =
            intent.getStringExtra(IN_GAME_WORKFLOW_TYPE)!!

        private fun playerIdFrom(intent: Intent): String? = intent.getStringExtra(SOCIAL_PLAYER_ID)

        private const val TAG = "InGameSocialActivity"
        /**
         * Each key is prefixed with the class name, which keeps these extras apart from other
         * extras on the same intent.
         */
        internal const val APP_VIEW = "InGameSocialActivity.APP_VIEW"
        internal const val SOCIAL_PLAYER_ID = "InGameSocialActivity.SOCIAL_PLAYER_ID"
        internal const val IN_GAME_WORKFLOW_TYPE = "InGameSocialActivity.IN_GAME_WORKFLOW_TYPE"
    }
}
