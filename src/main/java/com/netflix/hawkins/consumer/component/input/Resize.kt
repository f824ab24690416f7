package com.netflix.hawkins.consumer.component.input

/**
 * How a text area sizes itself in lines: [Fixed] keeps a constant number of lines, [Auto] grows
 * from [Auto.minLines] up to [Auto.maxLines] (no limit when null).
 */
sealed class Resize {

    /** Always [lines] lines tall; one line makes the field single-line. */
    data class Fixed(val lines: Int = 3) : Resize()

    /** Between [minLines] and [maxLines] lines, growing with the text. */
    data class Auto(val minLines: Int = 1, val maxLines: Int? = null) : Resize()
}
