/*
 * Checks how automation test params are loaded: JSON stored under "test_params" in the "nfxpref"
 * preferences is applied by TestParamsInitializer.create at start, and again when the automation
 * broadcast arrives. Each param is copied to its own raw key ("stack", "country", "language"), and
 * known values also set the stack preference int and the uppercased country and language
 * overrides. A later load rewrites the raw keys from scratch but leaves earlier overrides in
 * place.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import android.content.Intent
import android.os.Looper
import com.netflix.games.internal.TestParamsInitializer
import com.netflix.mediaclient.service.deviceauth.EdgeStack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Automation test params: the `test_params` preference applied at start and on the automation broadcast. */
@RunWith(RobolectricTestRunner::class)
class TestParamsLoaderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("nfxpref", Context.MODE_PRIVATE)

    /**
     * commit() writes synchronously, so the receiver reads the new params; setPackage keeps the
     * broadcast within this app, and idling runs the receiver on the main looper.
     */
    private fun broadcast(testParams: String) {
        prefs.edit().putString("test_params", testParams).commit()
        app.sendBroadcast(Intent("com.netflix.games.AUTOMATION_PREFS_LOAD").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun paramsApplyAtStartAndAgainOnTheAutomationBroadcast() {
        // "test" maps to EdgeStack.TEST, and "fr" and "pt-br" become the overrides "FR" and
        // "PT-BR".
        prefs.edit().putString("test_params", """{"stack": "test", "country": "fr", "language": "pt-br"}""").commit()
        TestParamsInitializer().create(app)
        assertEquals(EdgeStack.TEST.value, prefs.getInt("api_stack_preference", -1))
        assertEquals("FR", prefs.getString("debug_override_preference_country", null))
        assertEquals("PT-BR", prefs.getString("debug_override_preference_language", null))

        // Only country is given, so only the country override changes, to "DE".
        broadcast("""{"country": "de"}""")
        assertEquals("DE", prefs.getString("debug_override_preference_country", null))
        // A key left out is cleared, and its override stays as it was.
        assertNull(prefs.getString("language", null))
        assertEquals("PT-BR", prefs.getString("debug_override_preference_language", null))
    }

    @Test
    fun anUnknownStackIsIgnoredAndUnreadableParamsClearEveryKey() {
        // The stack preference starts at STAGING so the test can show that an unknown stack leaves
        // it unchanged.
        prefs.edit().putInt("api_stack_preference", EdgeStack.STAGING.value)
            .putString("test_params", """{"stack": "moon", "country": "it"}""").commit()
        TestParamsInitializer().create(app)
        assertEquals(EdgeStack.STAGING.value, prefs.getInt("api_stack_preference", -1))
        // The raw key keeps the value exactly as given; only the override is uppercased.
        assertEquals("it", prefs.getString("country", null))

        // Unparsable params clear every raw key, but the country override from the earlier load
        // stays "IT".
        broadcast("not json")
        assertNull(prefs.getString("country", null))
        assertNull(prefs.getString("stack", null))
        assertEquals("IT", prefs.getString("debug_override_preference_country", null))
    }
}
