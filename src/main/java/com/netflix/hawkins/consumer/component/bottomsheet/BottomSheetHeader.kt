package com.netflix.hawkins.consumer.component.bottomsheet

/** Parts of a bottom sheet's header. */
object BottomSheetHeader {
    /** How the header's title is aligned. */
    enum class TitleAlignment {
        Start,
        Center,
    }

    /** The header's [title] text and how it is aligned. */
    data class Title(val title: String, val alignment: TitleAlignment)
}
