package com.netflix.depp.api

/**
 * The element an event is about, as the menu's pages name it: hands on to [UiEvent.target].
 */
val UiEvent<*, *, *>.entityData: ServerElement<*> get() = target

/**
 * What happened, as the menu's pages name it: hands on to [UiEvent.eventType].
 */
val <R : Enum<*>> UiEvent<*, *, R>.type: R get() = eventType
