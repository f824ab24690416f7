/*
 * Builds a WebViewViewModel from the factory's WebViewConfig; a request for any other class throws
 * IllegalArgumentException.
 */
package com.netflix.games.social.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.social.ui.webview.WebViewConfig

class WebViewViewModelFactory(
    private val config: WebViewConfig
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass:
                     Class<T>): T =
        if (modelClass.isAssignableFrom(WebViewViewModel::class.java)) {
            // The cast holds because T was shown to be WebViewViewModel or a supertype.
            @Suppress("UNCHECKED_CAST")
            WebViewViewModel(config) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
}
