package com.netflix.mediaclient.ui.sharing

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.netflix.games.internal.Clock
import com.netflix.games.sharing.ShareEventLogger
import com.netflix.games.sharing.ShareLogger
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.mediaclient.Log

/**
 * The share sheet: shows the system chooser for the game's message and link (one text), then
 * logs how it ended (the app the player picked, or cancelled) under the share's transaction id,
 * and closes.
 */
class ShareActivity : ComponentActivity() {

    private val shareLogger: ShareLogger = ShareEventLogger()

    /** The package of the app the player picked in the chooser; null while none was picked. */
    private var chosenPackage: String? = null

    private val chosenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val component: ComponentName? = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT)
            }
            chosenPackage = component?.packageName
        }
    }

    private val chooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val result = chosenPackage?.let { ShareResult.Shared(it) } ?: ShareResult.Cancelled
        val startTime = intent.getLongExtra(EXTRA_START_TIME, Clock.currentTimeMillis())
        val transactionId = intent.getStringExtra(EXTRA_TRANSACTION_ID).orEmpty()
        Log.d(TAG, "share sheet ended: $result")
        shareLogger.logShareResult(result, null, Clock.currentTimeMillis() - startTime, transactionId)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ContextCompat.registerReceiver(
            this, chosenReceiver, IntentFilter(ACTION_CHOSEN), ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // A recreated activity is already waiting for the chooser it started.
        if (savedInstanceState != null) return

        val message = intent.getStringExtra(EXTRA_MESSAGE).orEmpty()
        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, if (message.isEmpty()) url else "$message $url")
        val chosen = PendingIntent.getBroadcast(
            this,
            0,
            Intent(ACTION_CHOSEN).setPackage(packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        chooserLauncher.launch(Intent.createChooser(send, null, chosen.intentSender))
    }

    override fun onDestroy() {
        unregisterReceiver(chosenReceiver)
        super.onDestroy()
    }

    companion object {
        private const val TAG = "ShareActivity"
        private const val ACTION_CHOSEN = "com.netflix.nfgsdk.ACTION_SHARE_TARGET_CHOSEN"
        private const val EXTRA_MESSAGE = "share_message"
        private const val EXTRA_URL = "share_url"
        private const val EXTRA_START_TIME = "share_start_time"
        private const val EXTRA_TRANSACTION_ID = "share_transaction_id"

        /**
         * Opens the share sheet for [config]; [startTime] and [transactionId] are those of the
         * share's start event, so its end event pairs with it.
         */
        @JvmStatic
        fun launch(context: Context, config: ShareModalConfig, startTime: Long, transactionId: String) {
            val intent = Intent(context, ShareActivity::class.java)
                .putExtra(EXTRA_MESSAGE, config.message)
                .putExtra(EXTRA_URL, config.url)
                .putExtra(EXTRA_START_TIME, startTime)
                .putExtra(EXTRA_TRANSACTION_ID, transactionId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
