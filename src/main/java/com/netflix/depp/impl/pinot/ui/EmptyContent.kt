/*
 * Holds a single shared composable lambda whose body is empty.
 */
package com.netflix.depp.impl.pinot.ui

import androidx.compose.runtime.Composable

internal object EmptyContent {
    val content: @Composable () -> Unit = {}
}
