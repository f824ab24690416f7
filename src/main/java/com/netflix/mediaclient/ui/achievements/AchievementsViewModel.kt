package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The achievements panel's state: the game's achievements from [repo] (kept current while the
 * panel lives, and loaded again by [fetchAchievements]), sorted as [Achievement] orders them
 * (unlocked first, newest first; hidden locked ones are left out), split into every / unlocked /
 * locked lists, each with the device's offline state; and the unlocked-over-total count.
 */
class AchievementsViewModel(private val repo: AchievementsRepo) : ViewModel() {

    /** What the panel shows around its lists: loading, or loaded. */
    sealed class Event {
        object Loading : Event()
        object Loaded : Event()
    }

    private val mutableNavigateTo = MutableLiveData<Event>()
    val navigateTo: LiveData<Event> = mutableNavigateTo

    private val mutableAchievementCount = MutableLiveData<AchievementCount>()
    val achievementCount: LiveData<AchievementCount> = mutableAchievementCount

    private val mutableAllAchievements = MutableLiveData<AchievementsState>()
    val allAchievements: LiveData<AchievementsState> = mutableAllAchievements

    private val mutableUnlockedAchievements = MutableLiveData<AchievementsState>()
    val unlockedAchievements: LiveData<AchievementsState> = mutableUnlockedAchievements

    private val mutableLockedAchievements = MutableLiveData<AchievementsState>()
    val lockedAchievements: LiveData<AchievementsState> = mutableLockedAchievements

    private val achievements = MutableStateFlow<List<Achievement>>(emptyList())
    private val offline = MutableStateFlow(false)

    init {
        viewModelScope.launch { repo.achievements.collect { achievements.value = it } }
        viewModelScope.launch { repo.count.collect { mutableAchievementCount.value = it } }
        viewModelScope.launch {
            combine(achievements, offline) { list, isOffline -> list to isOffline }.collect { (list, isOffline) ->
                val shown = list.filterNot { (it.status as? AchievementStatus.Locked)?.hidden == true }.sorted()
                mutableAllAchievements.value = AchievementsState(shown, isOffline)
                mutableUnlockedAchievements.value =
                    AchievementsState(shown.filter { it.status is AchievementStatus.Unlocked }, isOffline)
                mutableLockedAchievements.value =
                    AchievementsState(shown.filter { it.status is AchievementStatus.Locked }, isOffline)
            }
        }
    }

    /** Loads the achievements again; the lists keep what they had when the load fails. */
    fun fetchAchievements() {
        mutableNavigateTo.value = Event.Loading
        viewModelScope.launch {
            runCatching { repo.loadAchievements() }
                .onSuccess { achievements.value = it }
                .onFailure { Log.e(TAG, "loading achievements failed: $it") }
            mutableNavigateTo.value = Event.Loaded
        }
    }

    /** Marks the lists as offline (or online again). */
    fun handleNetworkChange(isOffline: Boolean) {
        offline.value = isOffline
    }

    private companion object {
        const val TAG = "nf_AchievementsViewModel"
    }
}
