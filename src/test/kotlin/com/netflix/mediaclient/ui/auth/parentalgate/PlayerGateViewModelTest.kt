/*
 * Exercises the birth-year gate view model, built by its Factory with a chosen failure limit and
 * age bounds 18 and 100, and records the listener's callbacks as strings. Birth years are computed
 * from the current year, so the outcomes do not move as the calendar changes. Each updateBirthYear
 * call does one of three things: it leaves validation at Default for incomplete input, it shows
 * the given error message and uses up an attempt, or it ends the gate through the listener and an
 * OnDismiss event. The last test checks that the moderation view model, kept across a rotation,
 * points at the new activity.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation
import com.netflix.mediaclient.service.config.PlayerAgeGate
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.ui.NetflixActivity.Companion.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.moderation.ModerationViewModel
import com.netflix.mediaclient.ui.moderation.SdkModerationActivity
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The birth-year gate, its view model made by the factory the gate dialog uses. */
@RunWith(RobolectricTestRunner::class)
class PlayerGateViewModelTest {

    /**
     * The listener's calls in order, so a test can see which way the gate ended and that it ended
     * only once.
     */
    private val outcomes = mutableListOf<String>()
    private val listener = object : PlayerGateViewModel.Listener {
        override fun onBirthYearValidated(birthYear: Int) { outcomes += "passed $birthYear" }
        override fun onDialogCanceled() { outcomes += "failed" }
    }

    /**
     * Each call builds a new model with its own attempt counter, starting from maximumFailures.
     */
    private fun gate(maximumFailures: Int) = PlayerGateViewModel.Factory(PlayerGateClImpl(), null,
        PlayerGateConfig(listOf(PlayerGateLocation.API_INITIATED), maximumFailures, PlayerAgeGate(18, 100)), listener)
        .create(PlayerGateViewModel::class.java)

    @Test
    fun aYearEighteenYearsBackPassesAndOneYearLaterCountsAsAFailedAttempt() {
        val year = LocalDate.now().year
        val gate = gate(3)
        // Two digits is not a full year, so validation stays Default and no attempt is used;
        // remaining attempts go from 3 to 2 only on the next call.
        gate.updateBirthYear("19", "wrong")
        assertEquals(HawkinsInputPinCodeValidation.Default, gate.viewState.value.birthYearValidation)
        // year − 17 is one year short of the 18 minimum, so it shows the error message and
        // remaining attempts drop from 3 to 2.
        gate.updateBirthYear("${year - 17}", "wrong")
        assertEquals("wrong", (gate.viewState.value.birthYearValidation as HawkinsInputPinCodeValidation.Error).message())
        assertEquals(2, gate.viewState.value.remainingAttempts)

        // year − 18 meets the minimum exactly, so the listener reports that year and the gate
        // dismisses as a success.
        gate.updateBirthYear("${year - 18}", "wrong")
        assertEquals(listOf("passed ${year - 18}"), outcomes)
        assertEquals(PlayerGateViewModel.Event.OnDismiss(isSuccess = true), gate.uiEvent.value)
    }

    @Test
    fun futureTooOldAndUnreadableYearsUseUpTheAttemptsAndCloseTheGateAsFailed() {
        val gate = gate(3)
        // A future year, and on the next line year − 101 (past the 100 maximum), each count as a
        // failure; two of three attempts do not end the gate, so outcomes stays empty.
        gate.updateBirthYear("${LocalDate.now().year + 1}", "wrong")
        gate.updateBirthYear("${LocalDate.now().year - 101}", "wrong")
        assertTrue(outcomes.isEmpty())
        // An unreadable year counts as the third failure, which reaches the limit of 3, so the
        // listener reports "failed" once and the gate dismisses as not successful.
        gate.updateBirthYear("19x9", "wrong")
        assertEquals(3, gate.viewState.value.failedAttempts)
        assertEquals(listOf("failed"), outcomes)
        assertEquals(PlayerGateViewModel.Event.OnDismiss(isSuccess = false), gate.uiEvent.value)
    }

    /** The moderation screen's view model, kept when the screen is made again on a rotation, acts on the new screen. */
    @Test
    fun aModerationScreenMadeAgainOnARotationIsTheOneItsViewModelActsOn() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SdkModerationActivity::class.java)
            .putExtra("moderation_message", ModerationMessage.Ban())
            .addNetflixActivitySessionKey(NetflixActivitySessionKeyGenerator.generate("moderation"))
        val screen = Robolectric.buildActivity(SdkModerationActivity::class.java, intent).setup()
        val model = ViewModelProvider(screen.get())[ModerationViewModel::class.java]
        // recreate() destroys this activity and builds a new one, while the ViewModelStore is
        // kept.
        screen.recreate()
        assertSame(model, ViewModelProvider(screen.get())[ModerationViewModel::class.java])
        // The kept model's handler is the new activity instance.
        assertSame(screen.get(), model.handler)
    }
}
