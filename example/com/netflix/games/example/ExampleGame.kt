package com.netflix.games.example

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.games.backend.StandInBackend
import com.netflix.games.internal.NetflixSdkInitializer
import com.netflix.mediaclient.Log
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A short host game: starts the stand-in backend and the SDK the way an app does, then plays the job
 * named on the command line.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleGame {

    @Test
    fun play() {
        // main joins the arguments with NUL characters; empty pieces are dropped, so no arguments
        // at all means the default job.
        val args = System.getProperty(ARGS).orEmpty().split('\u0000').filter { it.isNotEmpty() }
        StandInBackend.start().pointSdkAtIt().use {
            // An app's start: androidx.startup's provider runs the initializers named in the manifest.
            Robolectric.setupContentProvider(InitializationProvider::class.java)
            // setup() takes the activity through create, start and resume.
            val activity = Robolectric.buildActivity(HostGameActivity::class.java).setup().get()
            when (args.firstOrNull() ?: "start") {
                "start" -> start()
                else -> println("unknown job: ${args.joinToString(" ")}")
            }
            // Fails the test with IllegalStateException if the activity is finishing after the
            // job.
            check(!activity.isFinishing)
        }
    }

    private fun start() {
        val startup = AppInitializer.getInstance(RuntimeEnvironment.getApplication())
        println("NetflixSdkInitializer ran: ${startup.isEagerlyInitialized(NetflixSdkInitializer::class.java)}, after " +
            NetflixSdkInitializer().dependencies().joinToString { it.simpleName })
        println("logs on: ${Log.isEnabled()}")
        // initializeComponent returns the instance that startup already made instead of creating a
        // new one.
        println("facade: ${startup.initializeComponent(NetflixSdkInitializer::class.java)} (getInstance(): ${NetflixGames.getInstance()})")
        // A null platform prints the explanation instead of "null".
        println("platform: ${NetflixPlatformProvider.getNetflixPlatform() ?: "not created (see the README: the factory's hidden constructor lookup)"}")
        println("access API: ${NetflixGames.getInstance().accessApi}")
    }

    companion object {
        const val ARGS = "example.args"
    }
}
