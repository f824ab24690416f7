package com.netflix.hawkins.consumer.component.sheet

/** Parts of a Hawkins bottom sheet. */
object HawkinsSheet {
    /** How a sheet's header text is aligned. */
    enum class SheetAlignment {
        Start,
        Center,
    }

    /** A sheet's header: its [title] and how it is aligned. */
    data class SheetHeader(val title: String, val alignment: SheetAlignment)
}
