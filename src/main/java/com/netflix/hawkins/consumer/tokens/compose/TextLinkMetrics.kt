/*
 * Declares an empty singleton that textLink takes as its metrics argument.
 */
package com.netflix.hawkins.consumer.tokens.compose

object TextLinkMetrics
