/*
 * Starts the SDK as an app launch does, by setting up the androidx.startup InitializationProvider
 * after writing the log-disable flag into the app's metadata. It then checks that
 * NetflixSdkInitializer ran eagerly, returned the NetflixGames singleton and turned logging off,
 * and that the platform start came to nothing.
 */
package com.netflix.games.internal

import android.os.Bundle
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetflixSdkStartTest {

    @Test
    fun startThroughAndroidxStartupReturnsFacadeAndFlagTurnsLogsOff() {
        val context = RuntimeEnvironment.getApplication()
        // The flag goes into the package's metadata before the provider runs. Logging is asserted
        // on beforehand, so the later off state can only come from the flag.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .applicationInfo.metaData = Bundle().apply { putBoolean("com.netflix.nfgsdk.ngpDisableLogs", true) }
        assertTrue(Log.isEnabled())

        Robolectric.setupContentProvider(InitializationProvider::class.java)

        val initializer = AppInitializer.getInstance(context)
        assertTrue(initializer.isEagerlyInitialized(NetflixSdkInitializer::class.java))
        // The component has already been initialized eagerly, so androidx.startup hands back its
        // stored result instead of creating it again; assertSame compares that result with the
        // singleton.
        assertSame(NetflixGames.getInstance(), initializer.initializeComponent(NetflixSdkInitializer::class.java))
        assertFalse(Log.isEnabled())
        // The start went on to create the platform, which stops at NetflixPlatformFactory's hidden constructor
        // lookup (ReflectiveLoader, "GameSession" agent): no platform, so the facade has no APIs.
        assertNull(NetflixPlatformProvider.getNetflixPlatform())
        assertNull(NetflixGames.getInstance().accessApi)
    }
}
