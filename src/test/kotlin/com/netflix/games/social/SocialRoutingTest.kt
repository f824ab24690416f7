package com.netflix.games.social

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Social screens: SocialUtil chooses between the social web view and the native screens by the experience the
 * platform's game features agent gives. No platform runs here, so the experience is not the web view and the friends
 * list opens natively. (The native screens themselves take SocialRepoProvider's repository, which needs the platform.)
 */
@RunWith(RobolectricTestRunner::class)
class SocialRoutingTest {

    @Test
    fun withoutTheWebViewExperienceFriendsOpenTheNativeList() {
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        SocialUtil.openFriends(game)
        assertEquals(FriendsListActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
    }
}
