package com.netflix.mediaclient.ui.auth.welcome

import com.netflix.mediaclient.ui.auth.welcome.corpinfo.CorpInfoUiModel
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlinx.collections.immutable.toPersistentList

/**
 * A null section gives null; a missing heading or label becomes an empty string.
 */
internal fun NgpLoginConfigurationQuery.CorporateInformation?.toUiModel(): CorpInfoUiModel? {
    if (this == null) {
        return null
    }
    val title = title?.value ?: ""
    // Null paragraph text still adds a separator: ["A", null] gives "A\n\n".
    val paragraphs = contentLines?.joinToString("\n\n") { it.value ?: "" } ?: ""
    val links = links?.map {
        CorpInfoUiModel.Link(it.label?.value ?: "", it.url)
    } ?: emptyList()
    return CorpInfoUiModel(
        title = title,
        content = paragraphs,
        links = links.toPersistentList(),
    )
}
