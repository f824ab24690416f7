/*
 * Renders a "find by game handle" input that submits a player handle and shows the outcome of the
 * search. Two remembered states drive it: query holds the text, and hasEdited records whether the
 * user has typed since the last submit. Typing sets hasEdited and updates query. Pressing the
 * keyboard's search action clears hasEdited and, for a non-blank query, sends SearchSubmitted to
 * the handler. The error shown under the field is derived from searchState and hasEdited, and a
 * spinner shows while the state is Searching.
 */
package com.netflix.games.social.ui.components.search

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.netflix.games.social.ui.SearchState
import com.netflix.games.social.ui.components.title.SectionTitle
import com.netflix.games.social.ui.screens.addfriends.SearchEvents
import com.netflix.hawkins.consumer.component.input.InputField
import com.netflix.hawkins.consumer.component.input.InputFieldState
import com.netflix.hawkins.consumer.component.loading.HawkinsLoadingSpinner as Spinner
import com.netflix.hawkins.consumer.component.loading.HawkinsLoadingSpinnerSize as SpinnerSize
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

@Composable
fun SearchByHandle(
    handler: UiEventHandler,
    searchState: SearchState<Unit>,
    modifier: Modifier = Modifier
) {
    // Held with remember, not rememberSaveable, so the typed text is lost when this composable
    // leaves composition or the activity is recreated.
    val query = remember { mutableStateOf("") }
    // Set while the user types; hides the error of the previous search until the next submit.
    val hasEdited = remember { mutableStateOf(false) }

    // Both strings are resolved here because stringResource can only be called from a composable,
    // while searchError is a plain function that receives the finished texts.
    val handleNotFoundError = stringResource(R.string.social_add_friends_screen_handle_not_found_error)
    val cannotSearchForSelf = stringResource(R.string.social_add_friends_screen_cannot_search_for_self_error)

    // Keyed on searchState because it is a plain parameter, not a state object, so derivedStateOf
    // alone would not see a new value. It is also keyed on hasEdited.value, so the error is
    // recomputed whenever either one changes.
    val error by remember(searchState, hasEdited.value) {
        derivedStateOf {
            searchError(
                searchState = searchState,
                handleNotFoundError = handleNotFoundError,
                cannotSearchForSelf = cannotSearchForSelf,
                hasEdited = hasEdited
            )
        }
    }

    Column(modifier = modifier) {
        SectionTitle(text = stringResource(R.string.social_add_friends_find_by_game_handle))
        Spacer(modifier = Modifier.size(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 82.dp),
            verticalAlignment = Alignment.Top
        ) {
            val interactionSource = remember { MutableInteractionSource() }
            InputField(
                modifier = Modifier
                    .weight(1f)
                    .withTestTag("test_tag_search_by_handle_input_field"),
                placeholder = stringResource(id = R.string.social_add_friends_find_by_game_handle_hint_text),
                value = query.value,
                onValueChange = {
                    onSearchTextChanged(
                        hasEdited,
                        query,
                        it
                    )
                },
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        submitSearch(
                            handler,
                            hasEdited,
                            query,
                            this
                        )
                    }
                ),
                interactionSource = interactionSource,
                trailingContent = { SearchingIndicator(searchState) },
                error = error,
            )
        }
    }
}

/**
 * Maps the search outcome to the field's display state. Only two specific failure codes produce an
 * error message; every other case returns Normal with empty text.
 */
private fun searchError(
    searchState: SearchState<*>,
    handleNotFoundError: String,
    cannotSearchForSelf: String,
    hasEdited: MutableState<Boolean>
): InputFieldState {
    // Editing overrides every search state. For example, after a Failed result with the not-found
    // code, typing one character makes this return Normal("") until the next submit.
    if (hasEdited.value) return InputFieldState.Normal("")
    return when (searchState) {
        is SearchState.Failed ->
            when (searchState.error.code) {
                // The error code is compared with the numeric value of each StatusCode. A failure
                // with any other code shows no message at all.
                StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value -> InputFieldState.Error(handleNotFoundError)
                StatusCode.SOCIAL_INTERNAL_PLAYER_CANNOT_SEARCH_FOR_SELF.value -> InputFieldState.Error(cannotSearchForSelf)
                else -> InputFieldState.Normal("")
            }

        is SearchState.Found -> InputFieldState.Normal("")
        SearchState.Idle -> InputFieldState.Normal("")
        SearchState.Searching -> InputFieldState.Normal("")
    }
}

@Composable
private fun SearchingIndicator(searchState: SearchState<*>) {
    // Only the Searching state shows the spinner; in every other state the trailing slot stays
    // empty.
    if (searchState == SearchState.Searching) {
        Spinner(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape),
            size = SpinnerSize.Standard,
            strokeWidth = 2.dp
        )
    }
}

private fun onSearchTextChanged(
    hasEdited: MutableState<Boolean>,
    query: MutableState<String>,
    text: String
) {
    // Any change to the text, including a deletion, hides the previous search's error at once.
    hasEdited.value = true
    query.value = text
}

private fun submitSearch(
    handler: UiEventHandler,
    hasEdited: MutableState<Boolean>,
    query: MutableState<String>,
    keyboardActionScope: KeyboardActionScope
) {
    // Cleared before the blank check, so a blank submit sends no event but still brings back the
    // error from the last result. For example, a not-found failure followed by clearing the field
    // and pressing search shows "not found" again.
    hasEdited.value = false
    if (query.value.isNotBlank()) {
        // The query is sent exactly as typed, with no trimming. Surrounding spaces are kept,
        // because isNotBlank only rejects text that is empty or all whitespace.
        handler.onUiEvent(SearchEvents.SearchSubmitted(query.value))
    }
}
