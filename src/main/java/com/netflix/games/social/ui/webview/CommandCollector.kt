package com.netflix.games.social.ui.webview

import java.lang.reflect.Modifier

/** Collects the bridge commands announced at web bridge init. */
class CommandCollector(private val commands: List<String> = JsCommands::class.java.declaredMethods.filter { Modifier.isPublic(it.modifiers) && !it.isSynthetic }.map { it.name }.distinct().sorted()) {
    fun getCommands(): List<String> = commands
}
