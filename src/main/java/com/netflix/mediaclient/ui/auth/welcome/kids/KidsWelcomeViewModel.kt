package com.netflix.mediaclient.ui.auth.welcome.kids

import android.content.ContentResolver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.auth.welcome.KidsImageUrlData
import com.netflix.mediaclient.ui.auth.welcome.WelcomeRepository
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The kids welcome screen's billboard: fetched once from [repository] (null when the platform has
 * no discovery agent, which fails the load) when the model is made; [packageName] is the host
 * app's, whose resources hold the bundled fallback billboard.
 */
class KidsWelcomeViewModel(
    private val repository: WelcomeRepository?,
    private val packageName: String,
) : ViewModel() {
    private val mutableKidsImageData = MutableStateFlow<Async<KidsImageUrlData>>(Async.Uninitialized)

    /** The billboard's URL and tracking info as it loads. */
    val kidsImageData: StateFlow<Async<KidsImageUrlData>> = mutableKidsImageData.asStateFlow()

    init {
        mutableKidsImageData.value = Async.Loading()
        viewModelScope.launch(Dispatchers.IO) {
            mutableKidsImageData.value = try {
                val data = repository?.fetchKidsImageUrl() ?: throw IllegalStateException("no discovery agent")
                Async.Success(data)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "kids billboard not loaded", e)
                Async.Fail(e)
            }
        }
    }

    /** The bundled billboard (an `android.resource` URL), shown when the server's cannot be. */
    fun getDefaultBillboardUrl(): String =
        "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/${R.drawable.welcome_billboard}"

    private companion object {
        const val TAG = "KidsWelcomeViewModel"
    }
}
