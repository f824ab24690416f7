package com.netflix.mediaclient.ui.profiles_gate.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Switches to a PIN locked profile with the PIN the player typed, and tells the profile gate the
 * outcome ([navigateTo]).
 */
class ProfilePinViewModel(private val repository: IProfilePinRepository) : ViewModel() {

    /** What the profile gate does after a PIN was submitted. */
    sealed class Event {
        /** The PIN was checked; the switch is running. */
        object Loading : Event()

        /** The profile is now the current one. */
        object ProfileSelected : Event()

        /** The profile is current but must create its game handle first. */
        object NavigateToHandleCreationFlow : Event()

        /** The switch failed (wrong PIN or another error) with [status]. */
        data class ShowError(val status: Status) : Event()
    }

    val navigateTo = SingleLiveEvent<Event>()

    private var selection: Job? = null

    /** Switches to [profileGuid] with [pin]; a switch still running is cancelled first. */
    fun selectProfile(profileGuid: String, pin: String) {
        selection?.cancel()
        navigateTo.value = Event.Loading
        selection = viewModelScope.launch {
            val result = repository.selectProfile(profileGuid, pin)
            val profile = result.profile
            navigateTo.postValue(
                when {
                    !result.status.isSucceeded() -> Event.ShowError(result.status)
                    profile != null && ProfilesGateViewModel.needsHandle(profile) -> Event.NavigateToHandleCreationFlow
                    else -> Event.ProfileSelected
                }
            )
        }
    }

    /** The PIN dialog was closed: a switch still running is dropped. */
    fun cancelPinSelection() {
        selection?.let {
            Log.d(TAG, "cancelPinSelection")
            it.cancel()
        }
        selection = null
    }

    companion object {
        private const val TAG = "ProfilePinViewModel"
    }
}

/**
 * Builds [ProfilePinViewModel] over the user agent ([ProfilePinRepository]).
 */
class ProfilePinViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ProfilePinViewModel(ProfilePinRepository()) as T
}
