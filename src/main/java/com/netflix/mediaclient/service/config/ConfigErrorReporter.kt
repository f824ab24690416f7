package com.netflix.mediaclient.service.config

/** Reports a failure of the runtime-config job: logged and sent as an error event (see [ConfigStore.logException]). */
object ConfigErrorReporter {
    fun report(message: String, e: Exception) {
        ConfigStore.logException(message, e)
    }
}
