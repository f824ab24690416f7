package com.netflix.mediaclient.ui.profiles_gate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import kotlinx.coroutines.launch

/**
 * State of the profile gate: the account's profiles ([getProfiles]) and what the gate must do
 * next ([navigateTo]) after the player picks a profile.
 */
class ProfilesGateViewModel(private val repository: ProfilesGateRepository) : ViewModel() {

    /** What the profile gate activity does next. */
    sealed class Event {
        /** Close the gate (after a logout). */
        object Close : Event()

        /** The picked profile is now the current one: the gate can close. */
        object ProfileSelected : Event()

        /** The picked profile is current but must create its game handle first. */
        data class NavigateToHandleFlow(val profile: UserProfile) : Event()

        /** The picked profile is PIN locked: ask for its PIN. */
        data class ShowPinDialog(val profile: UserProfile) : Event()

        /** A profile switch is running. */
        object ShowLoading : Event()

        /** Loading the profiles or switching failed with [status]. */
        data class ShowError(val status: Status, val localizedMessage: String? = null) : Event()
    }

    val navigateTo = SingleLiveEvent<Event>()

    private val profiles = MutableLiveData<List<UserProfile>>()

    fun getProfiles(): LiveData<List<UserProfile>> = profiles

    /** Loads the profiles the user agent holds. */
    fun fetchProfilesList() {
        viewModelScope.launch {
            val result = repository.getProfilesList()
            if (result.status.isSucceeded()) {
                profiles.postValue(result.profiles)
            } else {
                Log.w(TAG, "fetchProfilesList failed: ${result.status}")
                navigateTo.postValue(Event.ShowError(result.status))
            }
        }
    }

    /** Refreshes the profiles from the backend, then loads them. */
    fun refreshProfilesList() {
        viewModelScope.launch {
            val status = repository.refreshProfiles()
            if (!status.isSucceeded()) {
                Log.w(TAG, "refreshProfiles failed: $status")
            }
            // The profiles known so far are still shown when the refresh failed.
            fetchProfilesList()
        }
    }

    /**
     * The player picked [profile]: a PIN locked profile asks for its PIN first; any other profile
     * is switched to at once.
     */
    fun selectProfile(profile: UserProfile) {
        if (profile.isProfilePinLocked) {
            navigateTo.value = Event.ShowPinDialog(profile)
            return
        }
        navigateTo.value = Event.ShowLoading
        viewModelScope.launch {
            val result = repository.selectProfile(profile.profileGuid, null)
            if (!result.status.isSucceeded()) {
                navigateTo.postValue(Event.ShowError(result.status, result.localizedMessage))
                return@launch
            }
            val selected = result.profile ?: profile
            navigateTo.postValue(if (needsHandle(selected)) Event.NavigateToHandleFlow(selected) else Event.ProfileSelected)
        }
    }

    /** Logs the user out, then closes the gate. */
    fun logout() {
        viewModelScope.launch {
            val status = repository.logout()
            Log.i(TAG, "logout: $status")
            navigateTo.postValue(Event.Close)
        }
    }

    companion object {
        private const val TAG = "ProfilesGateViewModel"

        /** A profile whose handle configuration requires a handle it does not have yet. */
        fun needsHandle(profile: UserProfile): Boolean =
            profile.handleConfiguration?.isHandleRequired == true && profile.fullHandle.isNullOrEmpty()
    }
}

/**
 * Builds [ProfilesGateViewModel] over the user agent ([ProfilesGateRepositoryImpl]).
 */
class ProfilesGateViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ProfilesGateViewModel(ProfilesGateRepositoryImpl()) as T
}
