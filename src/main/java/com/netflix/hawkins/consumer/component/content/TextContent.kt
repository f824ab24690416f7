package com.netflix.hawkins.consumer.component.content

/**
 * A sealed class that represents the content of a text component.
 */
sealed class TextContent {
  /**
   * Represents the text content.
   *
   * @param text The text content.
   * @param textAlignment The alignment of the text.
   */
  class Text(val text: String, val textAlignment: TextAlignment) : TextContent() {
    /**
     * Value equality on both fields. Text("a", Start) and Text("a", Center) are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Text) return false

      if (text != other.text) return false
      if (textAlignment != other.textAlignment) return false

      return true
    }

    /**
     * Uses the same fields as equals, so equal values always hash alike.
     */
    override fun hashCode(): Int {
      var result = text.hashCode()
      result = 31 * result + textAlignment.hashCode()
      return result
    }

    override fun toString(): String {
      return "Text(text=$text, textAlignment=$textAlignment)"
    }
  }

  /** Represents the alignment of the text. */
  enum class TextAlignment {
    /** Aligns the text to the start of the container. */
    Start,
    /** Aligns the text to the center of the container. */
    Center,
  }
}
