package com.netflix.games.social.ui.webview

/** Collects the bridge commands announced at web bridge init. */
class CommandCollector(private val commands: List<String> = JsCommands::class.java.declaredMethods.map { it.name }.distinct()) {
    fun getCommands(): List<String> = commands
}
