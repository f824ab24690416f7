/*
 * Turns a plain string into an AnnotatedString, or returns an existing AnnotatedString unchanged,
 * so callers get one text type either way.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString

@Composable
internal fun fallbackAnnotatedString(text: String): AnnotatedString {
  val context = LocalContext.current
  return AnnotatedString(text)
}

@Composable
internal fun fallbackAnnotatedString(text: AnnotatedString): AnnotatedString {
  val context = LocalContext.current
  return text
}
