/*
 * Opens the share sheet through ShareActivity.launch, builds the activity from the intent that
 * launch started, and checks the chooser it opens for a result and that a canceled result finishes
 * it.
 */
package com.netflix.mediaclient.ui.sharing

import android.app.Activity
import android.content.Intent
import com.netflix.games.sharing.ShareModalConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The share sheet, opened the way the SDK UI opens it (ShareActivity.launch). */
@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {

    @Test
    fun theSheetOffersMessageAndLinkAsOneTextAndClosesWhenTheChooserEnds() {
        val app = RuntimeEnvironment.getApplication()
        ShareActivity.launch(app, ShareModalConfig("Race me", "https://example.test/l/1"), 1L, "tx-1")
        // nextStartedActivity returns the intent that launch started from the application.
        val activity = Robolectric.buildActivity(ShareActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // The chooser is started for a result, which is how the activity learns that the chooser
        // has ended.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        @Suppress("DEPRECATION")
        val send = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The message and the link are joined with one space into a single EXTRA_TEXT.
        assertEquals("Race me https://example.test/l/1", send.getStringExtra(Intent.EXTRA_TEXT))

        // Even a canceled result with no data finishes the activity.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
    }
}
