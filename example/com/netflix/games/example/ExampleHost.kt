package com.netflix.games.example

import org.junit.runner.JUnitCore
import org.junit.runner.Request
import kotlin.system.exitProcess

/**
 * The example host's command line: `example/run JOB [ARGS...]`. Runs [ExampleGame] under
 * Robolectric, which starts the SDK as androidx.startup does and runs the job.
 */
fun main(args: Array<String>) {
    System.setProperty(ExampleGame.ARGS, args.joinToString("\u0000"))
    val result = JUnitCore().run(Request.method(ExampleGame::class.java, "play"))
    result.failures.forEach { println("FAILED: ${it.message}\n${it.trace}") }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
