package com.netflix.mediaclient.ui.auth.accounttransfer

import com.netflix.cl.model.event.session.Session

/**
 * Client logging of the account transfer screen (keep the guest's or the member's progress). A
 * session returned by a `...Start`/`...Continue` method is closed by its matching End, Success or
 * Failure method.
 */
interface AccountTransferCl {
    fun logSelectedGuestProgress()

    fun logSelectedMemberProgress()

    fun logNavigateConfirmationBackStart(): Session

    fun logNavigateConfirmationBackEnd(session: Session)

    fun logNavigateMergeContinue(): Session

    fun logNavigateMergeContinueSuccess(session: Session)

    fun logNavigateMergeContinueFailure(session: Session, errorCode: String)

    fun logNavigateConfirmationContinue(): Session

    fun logNavigateConfirmationContinueSuccess(session: Session)

    fun logNavigateConfirmationContinueFailure(session: Session, errorCode: String)

    fun logNavigateBack()

    fun logPresentationConfirmationStart()

    fun logPresentationConfirmationEnd()
}
