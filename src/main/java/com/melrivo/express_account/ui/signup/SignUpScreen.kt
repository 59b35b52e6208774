/*
 * Renders the sign-up screen: a header with a back button and the phone number, and a scrollable
 * form that collects first name, last name and email behind a terms checkbox. The public
 * SignUpScreen gets its view model from Hilt and passes it to the private overload, which observes
 * the view model's LiveData as Compose state. SignUpForm owns the field and checkbox state and
 * checks the email when the button is pressed. An invalid email is written into the shared
 * screenState, which SignupSnackbar shows; otherwise the form calls viewModel.signup. The screen
 * reports its end through onSignUp: true once viewModel.loading turns true, and false when the
 * back button is pressed.
 */
package com.melrivo.express_account.ui.signup

import androidx.compose.ui.focus.FocusRequester
import unnamed.bottomShadow
import unnamed.clickableSingle
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.melrivo.express_account.StringIds
import com.melrivo.express_account.ExpressAccount
import com.melrivo.express_common.ui.common.theme.ExpressTheme
import com.melrivo.express_common.ui.common.TextField
import com.melrivo.express_common.ui.common.CircleButton
import com.melrivo.express_common.ui.ext.isValidEmail
import com.melrivo.uicommon.DrawableResources
import timber.log.Timber

/**
 * Top bar with two text lines: the sign-up title resource always comes first, and the caller's
 * title sits below it. Each line is cut to a single line with an ellipsis.
 */
@Composable
private fun Header(title: String, onBackClick: () -> Unit) {
    // zIndex(1f) draws the header above its later sibling, the form, so the bottom shadow is not
    // painted over when the form scrolls beneath it.
    Surface(
        modifier = Modifier
            .zIndex(1f)
            .fillMaxWidth()
            .bottomShadow(alpha = 0.08f, radius = 4.dp),
        color = ExpressTheme.colors.surface
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The screen wires this callback to onSignUp(false).
            CircleButton(modifier = Modifier, iconRes = DrawableResources.ic_arrow_left_line, action = onBackClick)
            Spacer(Modifier.width(16.dp))

            Column(
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = StringIds.signup_title),
                    color = ExpressTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ExpressTheme.typography.headlineSmall,
                )

                Text(
                    text = title,
                    color = ExpressTheme.colors.textSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ExpressTheme.typography.caption,
                )
            }
        }
    }
}

/**
 * Owns the three text fields and the checkbox. loading is only read here, to disable input and
 * show the spinner. state is written only in the invalid-email case.
 */
@Composable
private fun SignUpForm(
    state: MutableState<ScreenState>,
    loading: State<Boolean>,
    onSubmit: (firstName: String, lastName: String, emailAddress: String) -> Unit
) {
    // context is used only to resolve the invalid-email message inside the click handler, because
    // stringResource can be called only from composable code.
    val context = LocalContext.current
    // Its type is nullable, so hide() is called through ?. further down.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Save flag to ensure terms are accepted
    val termsAccepted = remember { mutableStateOf(false) }

    // Store the state of the first name input field in memory even after the use of rememberSaveable
    // will restore it when a configuration change or system death occurs.
    val firstName = rememberSaveable(stateSaver = TextFieldValue.Saver, init = FirstNameFieldState)
    // The focus requesters let each field's keyboard action move to the next field. They also let
    // the submit handler send focus back to the field that failed.
    val firstNameFocusRequester = remember { FocusRequester() }

    // Store the state of the last name input field in memory even after the use of rememberSaveable
    // will restore it when a configuration change or system death occurs.
    val lastName = rememberSaveable(stateSaver = TextFieldValue.Saver, init = LastNameFieldState)
    val lastNameFocusRequester = remember { FocusRequester() }

    // Store the state of the email input field in memory even after the use of rememberSaveable
    // will restore it when a configuration change or system death occurs.
    val emailAddress = rememberSaveable(stateSaver = TextFieldValue.Saver, init = EmailFieldState)
    val emailAddressFocusRequester = remember { FocusRequester() }

    // The column scrolls so the form stays reachable when the keyboard inset, applied by the
    // screen, shrinks the space available.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(24.dp))

        Text(
            text = stringResource(id = StringIds.signup_firstName),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp),
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.body
        )

        Spacer(modifier = Modifier.height(4.dp))

        // onDone moves focus to the last-name field, which matches the Next action shown on the
        // keyboard. All three fields are disabled while loading is true.
        TextField(
            state = firstName,
            placeholder = stringResource(id = StringIds.signup_first_name_placeholder),
            singleLine = true,
            maxLines = 1,
            capitalization = KeyboardCapitalization.Words,
            focusRequester = firstNameFocusRequester,
            imeAction = ImeAction.Next,
            onDone = {
                lastNameFocusRequester.requestFocus()
            },
            enabled = !loading.value,
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = stringResource(id = StringIds.signup_lastName),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp),
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.body
        )

        Spacer(modifier = Modifier.height(4.dp))

        // onDone moves focus on to the email field.
        TextField(
            state = lastName,
            placeholder = stringResource(id = StringIds.signup_last_name_placeholder),
            singleLine = true,
            maxLines = 1,
            capitalization = KeyboardCapitalization.Words,
            focusRequester = lastNameFocusRequester,
            imeAction = ImeAction.Next,
            onDone = {
                emailAddressFocusRequester.requestFocus()
            },
            enabled = !loading.value,
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = stringResource(id = StringIds.signup_email),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp),
            color = ExpressTheme.colors.textPrimary,
            style = ExpressTheme.typography.body
        )

        Spacer(modifier = Modifier.height(4.dp))

        // This is the last field in the chain, so it shows Done and gets no onDone. Its format is
        // checked only when the button is pressed, not while the user types.
        TextField(
            state = emailAddress,
            placeholder = stringResource(id = StringIds.signup_email_placeholder),
            singleLine = true,
            maxLines = 1,
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Email,
            focusRequester = emailAddressFocusRequester,
            enabled = !loading.value,
        )

        Spacer(Modifier.height(78.dp))

        Row(verticalAlignment = Alignment.CenterVertically) {
            // termsAccepted is kept with remember, not rememberSaveable, so after a configuration
            // change or process death the box comes back unchecked even though the fields keep
            // their text.
            Checkbox(
                checked = termsAccepted.value,
                onCheckedChange = { termsAccepted.value = it },
                modifier = Modifier.size(20.dp),
                colors = CheckboxDefaults.colors(
                    checkedColor = ExpressTheme.colors.textPrimary,
                    uncheckedColor = ExpressTheme.colors.border,
                    checkmarkColor = ExpressTheme.colors.background,
                    disabledColor = ExpressTheme.colors.disabled,
                    disabledIndeterminateColor = ExpressTheme.colors.disabled,
                ),
            )

            Spacer(modifier = Modifier.width(8.dp))

            // Builds the string "<terms text> <text1> & <text2>", where text1 and text2 are
            // underlined and tagged "terms" and "policy". Each pop() closes the latest push, so
            // every pair of pops ends the underline first and then the tag, which leaves " & "
            // plain and untagged.
            val text = buildAnnotatedString {
                append(stringResource(id = StringIds.signup_terms_text))
                append(" ")

                pushStringAnnotation(tag = "terms", annotation = "terms")
                pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))

                append(stringResource(id = StringIds.signup_terms_text1))

                pop()
                pop()

                append(" & ")

                pushStringAnnotation(tag = "policy", annotation = "policy")
                pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))

                append(stringResource(id = StringIds.signup_terms_text2))

                pop()
                pop()
            }

            val uriHandler = LocalUriHandler.current
            // offset is the index of the character tapped. Querying with start = end = offset
            // returns only the annotations that cover that character, so a tap on the leading text
            // or on " & " matches neither tag.
            ClickableText(text = text, style = ExpressTheme.typography.caption) { offset ->
                text.getStringAnnotations(tag = "policy", start = offset, end = offset)
                    .firstOrNull()?.let {
                        // The URL is a nullable provider; when it is null, the tap does nothing.
                        // The provider is invoked inside the try, so a throw from it or from
                        // openUri, for example when no app can handle the URI, is only logged at
                        // debug level.
                        ExpressAccount.requireInstance.privacyPolicyUrl?.let {
                            try {
                                uriHandler.openUri(uri = it.invoke())
                            } catch (e: Throwable) {
                                Timber.d(e)
                            }
                        }
                    }

                // This is checked after the policy tag. The two spans do not overlap, so at most
                // one link opens per tap.
                text.getStringAnnotations(tag = "terms", start = offset, end = offset)
                    .firstOrNull()?.let {
                        ExpressAccount.requireInstance.termsAndConditionsUrl?.let {
                            try {
                                uriHandler.openUri(uri = it.invoke())
                            } catch (e: Throwable) {
                                Timber.d(e)
                            }
                        }
                    }
            }
        }

        Spacer(Modifier.height(24.dp))

        // The button only becomes active once the terms are accepted and every field is filled in
        val isEnabled by remember {
            // derivedStateOf tracks every state read inside it and recomputes when any of them
            // changes, but its readers recompose only when the result flips. For example, typing a
            // second letter into a field that is already filled leaves the result true and
            // recomposes nothing.
            derivedStateOf {
                !loading.value
                        && termsAccepted.value
                        && firstName.value.text.isNotBlank()
                        && lastName.value.text.isNotBlank()
                        && emailAddress.value.text.isNotBlank()
            }
        }

        // The button fades to 0.15 opacity while disabled and animates between the two levels
        // rather than jumping.
        val buttonAlpha by animateFloatAsState(if (isEnabled) 1f else 0.15f)

        // alpha comes first so it fades the whole button, including its label and spinner. clip
        // comes before background so the fill gets the rounded corners.
        Column(
            modifier = Modifier
                .alpha(buttonAlpha)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(ExpressTheme.colors.primary)
                .clickableSingle(enabled = isEnabled) {
                    // Focus is cleared and the keyboard hidden before validation; a failing branch
                    // then requests focus on the field that needs fixing.
                    focusManager.clearFocus(force = true)
                    keyboardController?.hide()

                    val firstNameValue = firstName.value.text
                    val lastNameValue = lastName.value.text
                    val emailAddressValue = emailAddress.value.text

                    // isEnabled already requires both names to be non-blank, so the first two
                    // branches only act as a guard. The email branch is where the format check
                    // through isValidEmail actually happens.
                    when {
                        firstNameValue.isBlank() -> firstNameFocusRequester.requestFocus()
                        lastNameValue.isBlank() -> lastNameFocusRequester.requestFocus()
                        emailAddressValue.isBlank() || !emailAddressValue.isValidEmail() -> {
                            // Invalid email is reported through the shared screen state, which
                            // SignupSnackbar displays.
                            state.value = ScreenState.Error(
                                context.getString(StringIds.signup_invalid_email)
                            )
                            // Focus goes back to the email field so the address can be corrected
                            // right away, and onSubmit is not called.
                            emailAddressFocusRequester.requestFocus()
                        }
                        else -> {
                            // This is the only path that calls onSubmit. The values go as typed,
                            // without trimming, so leading or trailing spaces reach the view
                            // model.
                            onSubmit(
                                firstNameValue,
                                lastNameValue,
                                emailAddressValue,
                            )
                        }
                    }
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Text stays in the Box even while loading, with empty text, so its padding keeps
            // the button at the same height while the spinner is centred over it.
            Box(contentAlignment = Alignment.Center) {
                Text(
                    text = if (loading.value) "" else stringResource(id = StringIds.signup),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
                    color = ExpressTheme.colors.onPrimary,
                    textAlign = TextAlign.Center,
                    style = ExpressTheme.typography.headlineSmall,
                )

                if (loading.value) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = ExpressTheme.colors.onPrimary,
                        strokeWidth = 3.dp,
                    )
                }
            }
        }

        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Entry point for navigation. It obtains the Hilt view model for the current ViewModelStoreOwner
 * and delegates; onSignUp receives true when sign-up completes and false when the user goes back.
 */
@Composable
fun SignUpScreen(onSignUp: (Boolean) -> Unit) {
    SignUpScreen(
        viewModel = hiltViewModel(),
        onSignUp = onSignUp,
    )
}

@Composable
private fun SignUpScreen(
    viewModel: SignUpScreenViewModel,
    onSignUp: (Boolean) -> Unit,
) {
    // This value is read from viewModel.loading and named isSuccessful here. It starts as false
    // until the LiveData emits, and a true value ends the screen.
    val isSuccessful by viewModel.loading.observeAsState(false)
    // The phone number shown under the title; it stays empty until the LiveData emits.
    val phoneNumber by viewModel.phoneLive.observeAsState("")

    // The effect is keyed on the value, so it restarts on each change and calls onSignUp(true)
    // only when the value becomes true. A later false does nothing, and recomposing with the same
    // value does not repeat the call.
    LaunchedEffect(isSuccessful) {
        if (isSuccessful) {
            onSignUp(true)
        }
    }

    // Reacts to changes of the shared screen state
    SignupSnackbar(viewModel.screenState)

    // The status bar, navigation bar and keyboard insets are applied to the whole column. This
    // keeps the header below the status bar and shrinks the form above the keyboard.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        horizontalAlignment = Alignment.Start
    ) {
        Header(title = phoneNumber) {
            onSignUp(false)
        }

        // The initial value is true until signupLoading emits, so on the first frame the fields
        // and button are disabled and the spinner shows.
        val signupLoading = viewModel.signupLoading.observeAsState(true)
        // viewModel::signup matches onSubmit's three-string signature. screenState is the same
        // object SignupSnackbar reads, so errors the form writes show up there.
        SignUpForm(viewModel.screenState, signupLoading, viewModel::signup)
    }
}
