package com.netflix.games.social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.models.ReportPlayerData
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The in-game social dialogs of one player: the player card, and the block and report
 * confirmations. The player comes from [socialRepo]; the relationship actions hand on to it, the
 * report to [sendReport]. [finishSignal] emits once the flow has ended and the activity closes.
 */
class InGameSocialViewModel(
    private val socialRepo: SocialRepo,
    private val sendReport: suspend (ReportPlayerData) -> NetflixResult<SocialOperationResult>,
) : ViewModel() {

    enum class Content {
        SOCIAL_PLAYER,
        BLOCK_CONFIRMATION,
        REPORT_CONFIRMATION
    }

    /** Where a confirmation was opened: from the player card it goes back there when it ends without closing the flow. */
    data class ConfirmationContext(val returnToPlayer: Boolean)

    /**
     * [player] is Loading while the details load and Idle when they failed ([errorCode] set).
     * [pendingAction] is the action in flight; [errorCode] also holds the code of a failed action.
     */
    data class State(
        val content: Content? = null,
        val playerId: String? = null,
        val player: UiState<SocialPlayer> = UiState.Idle,
        val confirmationContext: ConfirmationContext = ConfirmationContext(returnToPlayer = false),
        val pendingAction: SocialAction? = null,
        val errorCode: Int? = null,
    )

    private val state = MutableStateFlow(State())

    val uiState: StateFlow<State> = state.asStateFlow()

    private val finish = MutableStateFlow<Unit?>(null)

    fun finishSignal(): Flow<Unit?> = finish

    /** The context of a confirmation opened now: from the player card when the card is shown. */
    fun confirmationContext(): ConfirmationContext =
        ConfirmationContext(returnToPlayer = state.value.content == Content.SOCIAL_PLAYER)

    fun openSocialPlayer(playerId: String) = open(Content.SOCIAL_PLAYER, playerId, state.value.confirmationContext)

    fun openBlockConfirmation(playerId: String, context: ConfirmationContext) =
        open(Content.BLOCK_CONFIRMATION, playerId, context)

    fun openReportConfirmation(playerId: String, context: ConfirmationContext) =
        open(Content.REPORT_CONFIRMATION, playerId, context)

    fun sendInvite() = runAction(SocialAction.INVITE, finishOnSuccess = false) { socialRepo.sendFriendInvite(it) }

    fun acceptInvite() = runAction(SocialAction.ACCEPT_INVITE, finishOnSuccess = false) { socialRepo.acceptInvite(it) }

    fun declineInvite() = runAction(SocialAction.DECLINE_INVITE, finishOnSuccess = false) { socialRepo.declineInvite(it) }

    fun removeFriend() = runAction(SocialAction.REMOVE_FRIEND, finishOnSuccess = false) { socialRepo.removeFriend(it) }

    /** Blocks the player, or unblocks an already blocked one. */
    fun confirmBlock(finishOnSuccess: Boolean) {
        val blocked = (state.value.player as? UiState.Success)?.data?.socialRelationship == SocialRelationship.BLOCKED
        if (blocked) {
            runAction(SocialAction.UNBLOCK, finishOnSuccess) { socialRepo.unblockPlayer(it) }
        } else {
            runAction(SocialAction.BLOCK, finishOnSuccess) { socialRepo.blockPlayer(it) }
        }
    }

    fun confirmReport(inappropriateHandle: Boolean, inappropriateBehavior: Boolean, finishOnSuccess: Boolean) {
        val handle = (state.value.player as? UiState.Success)?.data?.handle.orEmpty()
        runAction(SocialAction.REPORT, finishOnSuccess) { id ->
            sendReport(ReportPlayerData(id, handle, inappropriateHandle, inappropriateBehavior, additionalInfo = ""))
        }
    }

    /** Ends a confirmation without its action: back to the player card it came from, else the flow ends. */
    fun cancelConfirmation(finishOnCancel: Boolean) {
        val current = state.value
        if (finishOnCancel || !current.confirmationContext.returnToPlayer || current.playerId == null) {
            finish.value = Unit
        } else {
            state.update { it.copy(content = Content.SOCIAL_PLAYER, pendingAction = null, errorCode = null) }
        }
    }

    /** Closing the player card ends the flow; closing a confirmation ends it as [cancelConfirmation] does. */
    fun close(finishOnClose: Boolean) {
        if (finishOnClose || state.value.content == Content.SOCIAL_PLAYER) {
            finish.value = Unit
        } else {
            cancelConfirmation(finishOnCancel = false)
        }
    }

    private fun open(content: Content, playerId: String, context: ConfirmationContext) {
        state.value = State(content, playerId, UiState.Loading, context)
        viewModelScope.launch {
            val result = socialRepo.loadDetails(playerId)
            val player = result.data
            state.update {
                // A newer open() for another player or screen replaced this one.
                if (it.playerId != playerId || it.content != content) return@update it
                if (player != null) {
                    it.copy(player = UiState.Success(player), errorCode = null)
                } else {
                    Log.e(TAG, "loading player $playerId failed: ${result.error?.code}")
                    it.copy(player = UiState.Idle, errorCode = result.error?.code ?: -1)
                }
            }
        }
    }

    /**
     * Runs one action on the shown player, one at a time. On success the flow ends when
     * [finishOnSuccess] or when a confirmation has no player card to return to; otherwise the
     * player card is shown again with the player reloaded.
     */
    private fun runAction(
        action: SocialAction,
        finishOnSuccess: Boolean,
        send: suspend (String) -> NetflixResult<SocialOperationResult>,
    ) {
        val current = state.value
        val playerId = current.playerId ?: return
        if (current.pendingAction != null) return
        state.value = current.copy(pendingAction = action, errorCode = null)
        viewModelScope.launch {
            val result = send(playerId)
            if (result.data != null) {
                val returnToPlayer = current.content == Content.SOCIAL_PLAYER || current.confirmationContext.returnToPlayer
                if (finishOnSuccess || !returnToPlayer) {
                    state.update { it.copy(pendingAction = null) }
                    finish.value = Unit
                } else {
                    open(Content.SOCIAL_PLAYER, playerId, current.confirmationContext)
                }
            } else {
                Log.e(TAG, "$action on $playerId failed: ${result.error?.code}")
                state.update { it.copy(pendingAction = null, errorCode = result.error?.code ?: -1) }
            }
        }
    }

    private companion object {
        const val TAG = "InGameSocialViewModel"
    }
}
