package com.netflix.mediaclient.ui.menu

/**
 * The path of the discovery page this menu shows, sent as the menu page request's options: the
 * backend tells the menus apart by the type's name.
 */
fun MenuSettingType.getPath(): String = name
