package com.netflix.hawkins.consumer.component.button

import androidx.compose.runtime.Composable
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * What an icon button shows: a Hawkins [Icon] or [Custom] content, which HawkinsButtonIconAsset
 * boxes to the content size of the button size.
 */
public sealed class HawkinsButtonIconAssetType {

    /**
     * A Hawkins icon, drawn small in small buttons and standard otherwise.
     */
    public class Icon(public val icon: HawkinsIcon) : HawkinsButtonIconAssetType()

    /**
     * Custom content, centred in a square of the button size's content size.
     */
    public class Custom(public val content: @Composable () -> Unit) : HawkinsButtonIconAssetType()
}
