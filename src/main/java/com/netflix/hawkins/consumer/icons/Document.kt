package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Document
 * Element: File
 */
object Document: HawkinsIcon {
    /**
     * All four sizes follow ic_hawkins_<base>_<size>, here ic_hawkins_document_small through
     * ic_hawkins_document_jumbo.
     */
    override val smallIcon = R.drawable.ic_hawkins_document_small
    override val standardIcon = R.drawable.ic_hawkins_document_standard
    override val largeIcon = R.drawable.ic_hawkins_document_large
    override val jumboIcon = R.drawable.ic_hawkins_document_jumbo
    override val name: String = "document"

    init {
        HawkinsIcon.Category.File
    }
}
