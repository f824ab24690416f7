package com.netflix.cl.model

/**
 * Commands a user can issue from a view, as named in Selected and Navigate events.
 */
enum class CommandValue {
    AcceptFriendRequestCommand,
    BackCommand,
    BlockPlayerCommand,
    CancelCommand,
    CloseCommand,
    DeclineFriendRequestCommand,
    GameInstallCommand,
    GameLaunchCommand,
    LearnMoreCommand,
    PlayGameCommand,
    RefreshCommand,
    RemoveFriendCommand,
    ReportPlayerCommand,
    ResumeGameCommand,
    SelectCommand,
    SendFriendRequestCommand,
    UnblockPlayerCommand,
    ViewGameDetailsCommand,
    WebViewAlertCloseCommand,
}
