package com.netflix.hawkins.consumer.tokens

/** The tokens a themed screen's content is drawn with: the Hawkins theme and its colour scheme ([Theme]). */
typealias ThemeTokens = Theme
