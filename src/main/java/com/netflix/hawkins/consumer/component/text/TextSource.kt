/*
 * Models the three forms a text can take: a plain string, a markdown string, or an
 * AnnotatedString. Each variant compares, hashes and prints by its single wrapped value, so two
 * sources are equal only when they are the same variant with equal content.
 */
package com.netflix.hawkins.consumer.component.text

import androidx.compose.ui.text.AnnotatedString

/** Unified textContent for [Text]. */
sealed class TextSource {

  /** Plain string with no formatting. */
  class Plain(val string: String) : TextSource() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Plain) return false
      if (string != other.string) return false

      return true
    }

    override fun hashCode(): Int {
      return string.hashCode()
    }

    override fun toString(): String {
      return "Plain(string=$string)"
    }
  }

  /** Markdown string. */
  class Formatted(val markdown: String) : TextSource() {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // A Formatted and a Plain holding the same string are never equal, because the type check
      // runs first.
      if (other !is Formatted) return false
      if (markdown != other.markdown) return false

      return true
    }

    override fun hashCode(): Int {
      return markdown.hashCode()
    }

    override fun toString(): String {
      return "Formatted(markdown=$markdown)"
    }
  }

  /** Support for annotated strings. */
  class Annotated(val annotatedString: AnnotatedString? = null) : TextSource() {

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Annotated) return false
      if (annotatedString != other.annotatedString) return false

      return true
    }

    override fun hashCode(): Int {
      // A null annotatedString hashes to 0, and two Annotated instances that both hold null are
      // equal.
      return annotatedString?.hashCode() ?: 0
    }

    override fun toString(): String {
      return "Annotated(annotatedString=$annotatedString)"
    }
  }
}
