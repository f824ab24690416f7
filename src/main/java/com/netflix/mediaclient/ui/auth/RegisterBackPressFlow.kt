package com.netflix.mediaclient.ui.auth

/**
 * Where a back press leads in the register flow.
 */
enum class RegisterBackPressFlow {
    /**
     * Only two values exist, so a when expression over them needs no else.
     */
    BACK_TO_FINISH,
    BACK_TO_LOGIN
}
