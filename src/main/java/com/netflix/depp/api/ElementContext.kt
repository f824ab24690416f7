package com.netflix.depp.api

/**
 * The handlers an element is drawn with, under the name the element composables take them by.
 */
typealias ElementContext = RendererContext
