package com.netflix.hawkins.consumer.component.text

/** The text source a text composable takes (the name its restart lambdas use for it): a [TextSource]. */
public typealias CompositeMetrics = TextSource
