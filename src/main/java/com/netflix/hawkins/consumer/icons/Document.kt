/*
 * Supplies the document glyph as a singleton HawkinsIcon: each of the four size methods returns a
 * fixed drawable resource id, and name() returns "document".
 */
package com.netflix.hawkins.consumer.icons

import com.netflix.nfgsdk.R

/**
 * Document
 * Element: File
 */
object Document: HawkinsIcon {
    override fun small(): Int = R.drawable.ic_hawkins_document_small
    override fun standard(): Int = R.drawable.ic_hawkins_document_standard
    override fun large(): Int = R.drawable.ic_hawkins_document_large
    override fun jumbo(): Int = R.drawable.ic_hawkins_document_jumbo
    override fun name(): String = "document"

    init {
        HawkinsIcon.IconCategory.File
    }
}
