package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.mediaclient.ui.auth.welcome.corpinfo.CorpInfoUiModel
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlinx.collections.immutable.toPersistentList

/**
 * A null section gives null; a missing heading or label becomes an empty string.
 */
private fun NgpLoginConfigurationQuery.CorporateInformation?.toUiModel(): CorpInfoUiModel? {
    if (this == null) {
        return null
    }
    val title = heading()?.headingText() ?: ""
    // Null paragraph text still adds a separator: ["A", null] gives "A\n\n".
    val paragraphs = bodyParagraphs()?.joinToString("\n\n") { it.paragraphText() ?: "" } ?: ""
    val links = corporateLinks()?.map {
        CorpInfoUiModel.Link(it.label()?.labelText() ?: "", it.url())
    } ?: emptyList()
    return CorpInfoUiModel(
        title = title,
        paragraphs = paragraphs,
        links = links.toPersistentList(),
    )
}
