package com.netflix.depp.api

import com.netflix.depp.impl.DeppComponents

/**
 * The handlers a section is drawn with, under the name the section composables take them by (as
 * the multi-headline treatment does).
 */
typealias SectionContext = RendererContext

/**
 * The components a section draws its entities with, under the name the section composables take
 * them by.
 */
typealias SectionEnvironment = DeppComponents.Registry
