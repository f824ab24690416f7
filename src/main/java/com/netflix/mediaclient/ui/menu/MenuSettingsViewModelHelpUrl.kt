/*
 * Loads the help URL inside ioContext, then emits the result to the given collector.
 */
package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

internal suspend fun MenuSettingsViewModel.emitHelpUrl(emitter: kotlinx.coroutines.flow.FlowCollector<String>) {
    val url: String = withContext(ioContext) { loadHelpUrl() }
    emitter.emit(url)
}
