package com.netflix.mediaclient.ui.auth.welcome.kids

import androidx.compose.ui.Modifier
import androidx.compose.material3.minimumInteractiveComponentSize as materialMinimumInteractiveComponentSize

/**
 * Gives a small control the minimum touch target of interactive components (48dp); hands on to
 * Material 3's modifier of the same name.
 */
fun Modifier.minimumInteractiveComponentSize(): Modifier = materialMinimumInteractiveComponentSize()
