/*
 * Hosts the account transfer screen in Compose and hands its outcome back to the caller. onCreate
 * sends back presses to the view model as a navigation-back UI event, creates the view model
 * through its factory and observes its navigateTo events. onStart asks the view model to fetch
 * user data. A Close event sets a result intent whose extra holds TRANSFER_COMPLETE or
 * TRANSFER_CANCEL, then finishes the activity. The companion builds the launching intent with a
 * session key and reads the result back from the returned intent.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import com.netflix.ui.theme.NetflixScaffold
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferViewModel.Event
import com.netflix.mediaclient.ui.auth.accounttransfer.compose.AccountTransferScreen
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent

class AccountTransferActivity : NetflixActivity() {
    /**
     * Assigned in onCreate before setContent; onStart, the back callback and the composables all
     * rely on it being set.
     */
    private lateinit var viewModel: AccountTransferViewModel

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.AccountTransferActivity

    override fun getNetflixActivityResult(): NetflixActivityResult {
        return NetflixActivityResult.EndUiFlow
    }

    override fun getUiScreen(): AppView {
        return AppView.gameProgressTransfer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The safeDrawing insets padding in TransferScreen keeps the content clear of the system
        // bars once drawing goes edge to edge.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // The callback is enabled and tied to this lifecycle, so system back does not finish the
        // activity directly; the view model decides what happens through the UI event.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.uiEventHandler.onUiEvent(BaseUiEvent.NavigationBack)
            }
        })

        viewModel = ViewModelProvider(this, AccountTransferViewModelFactory())
            .get<AccountTransferViewModel>()
        // Events go to handleEvent, the only place where the activity sets a result and finishes.
        viewModel
            .navigateTo
            .observe(this) { event: Event -> handleEvent(event) }

        setContent { HostContent() }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, including a return from the background, so user data is
        // fetched again each time.
        viewModel.fetchUserData(this)
    }

    /**
     * The composables below only nest the scaffold, surface, SDK background container and transfer
     * screen, outermost first.
     */
    @Composable
    private fun HostContent() {
        FlowScaffold()
    }

    @Composable
    private fun FlowScaffold() {
        NetflixScaffold { FlowSurface() }
    }

    @Composable
    private fun FlowSurface() {
        Surface {
            NetflixContent()
        }
    }

    @Composable
    private fun NetflixContent() {
        NetflixContainerWithSDKBackground {
            TransferScreen()
        }
    }

    @Composable
    private fun TransferScreen() {
        AccountTransferScreen(
            viewModel,
            Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing)
        )
    }

    private fun handleEvent(event: Event) {
        Log.d(TAG, "VM navigate event $event")
        when (event) {
            is Event.Close -> {
                // The outcome is carried in the result extra, not in the result code
                if (event.success) {
                    setResult(RESULT_OK, getResultIntentForComplete())
                } else {
                    setResult(RESULT_OK, getResultIntentForCancel())
                }
                finish()
            }
        }
    }

    companion object {
        const val TAG = "AccountTransferActivity"

        /**
         * Returns null when the extra is absent or is not a Result. API 33 and later use the typed
         * getSerializableExtra overload, while older releases cast the untyped one.
         */
        fun getResultFromIntent(intent: Intent): Result? {
            return intent.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    intent.getSerializableExtra(
                        "AccountTransferActivity.EXTRA_RESULT", Result::class.java
                    )
                else
                    intent.getSerializableExtra("AccountTransferActivity.EXTRA_RESULT") as? Result
            }
        }

        fun getResultIntentForCancel() =
            Intent().apply { putExtra("AccountTransferActivity.EXTRA_RESULT", Result.TRANSFER_CANCEL) }

        fun getResultIntentForComplete() =
            Intent().apply { putExtra("AccountTransferActivity.EXTRA_RESULT", Result.TRANSFER_COMPLETE) }

        /**
         * This only adds the session key; the caller launches the intent and reads the outcome
         * with getResultFromIntent.
         */
        fun startActivityIntent(
            activity: Activity,
            netflixActivityId: String
        ): Intent {
            return Intent(activity, AccountTransferActivity::class.java).apply {
                addNetflixActivitySessionKey(this, netflixActivityId)
            }
        }

        /**
         * An enum is Serializable, so a Result value can travel as the intent extra.
         */
        enum class Result {
            TRANSFER_CANCEL,
            TRANSFER_COMPLETE,
        }
    }
}
