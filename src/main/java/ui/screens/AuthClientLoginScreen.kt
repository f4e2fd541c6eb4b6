/*
 * Draws a full-screen login card for a network's auth client and hands results back through two
 * callbacks: the typed password to onSubmitPassword and a retry request to onRetry. The caller
 * owns isLoading and subtitle, while the password text and its visibility toggle live only in
 * local remembered state until submit. The card shows, from top to bottom, an optional logo, a
 * heading, a status line, an optional password field, an error card, a Sign in button, a Retry
 * button and a fixed tip. Three FocusRequesters link the field and the two buttons so that arrow,
 * Tab and Enter keys can move between them and act on them. Initial focus is set in a
 * LaunchedEffect keyed on showPasswordField.
 */
package ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import app.theme.AppTheme
import app.common.onKeyClick

/**
 * When showPasswordField is false, onSubmitPassword receives whatever the local password state
 * holds, which is an empty string unless text was typed while the field was still shown. A
 * non-blank subtitle is shown as an error message, and isLoading disables every control.
 */
@Composable
fun AuthClientLoginScreen(
    networkName: String?,
    title: String?,
    logoUrl: String? = null,
    showLogo: Boolean = true,
    showPasswordField: Boolean = true,
    isLoading: Boolean,
    subtitle: String?,
    onSubmitPassword: (String) -> Unit,
    onRetry: () -> Unit
) {
    AppTheme(true) {
        Scaffold(containerColor = AppTheme.colors.background) { paddingValues ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                AppTheme.colors.background,
                                Color(0xFF181818),
                                AppTheme.colors.background
                            )
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The card takes 85% of the width left over after its outer padding and sits
                // centred in the gradient Box.
                Card(
                    modifier = Modifier
                        .padding(AppTheme.spacing.extraLarge)
                        .fillMaxWidth(0.85f),
                    shape = AppTheme.shapes.large,
                    colors = CardDefaults.cardColors(
                        containerColor = AppTheme.colors.surface
                    ),
                    elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
                ) {
                    Column(
                        modifier = Modifier.padding(AppTheme.spacing.extraLarge),
                        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)
                    ) {
                        // The image is composed only when both conditions hold, so a null or blank
                        // logoUrl leaves no empty image slot. The content description checks only
                        // for null: an empty title is used as it is, and only a null title falls
                        // through to networkName and then to the fixed text.
                        if (showLogo && !logoUrl.isNullOrBlank()) {
                            AsyncImage(
                                model = logoUrl,
                                contentDescription = title ?: networkName ?: "Auth client logo",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(96.dp)
                                    .align(Alignment.CenterHorizontally)
                                    .clip(AppTheme.shapes.small)
                                    .background(AppTheme.colors.background)
                                    .padding(horizontal = 12.dp, vertical = 10.dp),
                                contentScale = ContentScale.Fit
                            )
                        }
                        // Null or blank title falls back to "QuabeVik".
                        Text(
                            text = title?.takeIf { it.isNotBlank() } ?: "QuabeVik",
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.title
                        )
                        // Four outcomes are possible. With networkName "Cafe", a shown field gives
                        // "Login required for Cafe", and a hidden field gives "Ready to continue
                        // as Cafe". A null name gives the generic text in each branch. A blank
                        // name is not treated as null.
                        Text(
                            text = if (showPasswordField) {
                                if (networkName != null) "Login required for $networkName" else "Login required for this network"
                            } else {
                                networkName?.let { "Ready to continue as $it" } ?: "Click Sign in to continue"
                            },
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.body
                        )

                        // This spacer adds to the gap that spacedBy already puts between the
                        // children of the Column.
                        Spacer(modifier = Modifier.height(AppTheme.spacing.small))

                        // The typed text is remembered across recompositions and reaches the
                        // caller only through onSubmitPassword. It is never cleared here, so it
                        // survives a failed attempt and a retry.
                        var password by remember { mutableStateOf("") }
                        var passwordVisible by remember { mutableStateOf(false) }
                        // A requester can only take focus once its modifier is attached.
                        // passwordFocus is attached only while the field is shown, which is why
                        // every move to it below is guarded by showPasswordField.
                        val passwordFocus = remember { FocusRequester() }
                        val signInFocus = remember { FocusRequester() }
                        val retryFocus = remember { FocusRequester() }

                        // Initial focus goes to the password field when shown, else to the sign-in button
                        LaunchedEffect(showPasswordField) {
                            // Because the effect is keyed on showPasswordField, a change of that
                            // flag runs it again and moves focus to whichever control is now
                            // first.
                            if (showPasswordField) {
                                passwordFocus.requestFocus()
                            } else {
                                signInFocus.requestFocus()
                            }
                        }

                        // When hidden, the field is left out of the composition entirely, not just
                        // disabled, so passwordFocus has no target.
                        if (showPasswordField) {
                            OutlinedTextField(
                                value = password,
                                onValueChange = { password = it },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .focusRequester(passwordFocus)
                                    .onKeyEvent { event ->
                                        if (event.type != KeyEventType.KeyDown) return@onKeyEvent false
                                        // Only KeyDown events are handled, so a single press acts
                                        // once rather than again on key-up. Returning true
                                        // consumes the key so that the default focus search or
                                        // text handling does not act on it as well.
                                        when (event.key) {
                                            // Down and Tab both jump straight to the Sign in
                                            // button.
                                            Key.DirectionDown, Key.Tab -> {
                                                signInFocus.requestFocus()
                                                true
                                            }
                                            // Enter-like keys submit only a non-blank password,
                                            // but the key is consumed even when the text is blank,
                                            // so nothing happens. isLoading is not checked in this
                                            // handler, and the field is disabled while loading.
                                            Key.Enter, Key.NumPadEnter, Key.DirectionCenter -> {
                                                if (password.isNotBlank()) onSubmitPassword(password)
                                                true
                                            }
                                            else -> false
                                        }
                                    },
                                enabled = !isLoading,
                                label = { Text("Password") },
                                placeholder = { Text("Enter password") },
                                leadingIcon = { Icon(imageVector = Icons.Filled.Lock, contentDescription = null) },
                                trailingIcon = {
                                    IconButton(
                                        onClick = { passwordVisible = !passwordVisible },
                                        enabled = !isLoading
                                    ) {
                                        // The icon shows the action a click performs:
                                        // VisibilityOff while the text is readable, and Visibility
                                        // while it is masked.
                                        Icon(
                                            imageVector = if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                                            contentDescription = if (passwordVisible) "Hide password" else "Show password",
                                            tint = AppTheme.colors.icon
                                        )
                                    }
                                },
                                visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                                singleLine = true,
                                shape = AppTheme.shapes.medium,
                                colors = OutlinedTextFieldDefaults.colors(
                                    focusedTextColor = AppTheme.colors.textPrimary,
                                    unfocusedTextColor = AppTheme.colors.textPrimary,
                                    disabledTextColor = AppTheme.colors.textSecondary,
                                    focusedContainerColor = AppTheme.colors.background,
                                    unfocusedContainerColor = AppTheme.colors.background,
                                    disabledContainerColor = AppTheme.colors.background,
                                    cursorColor = AppTheme.colors.secondary,
                                    focusedBorderColor = AppTheme.colors.secondary,
                                    unfocusedBorderColor = AppTheme.colors.border,
                                    disabledBorderColor = AppTheme.colors.border.copy(alpha = 0.5f),
                                    focusedLabelColor = AppTheme.colors.secondary,
                                    unfocusedLabelColor = AppTheme.colors.textSecondary,
                                    disabledLabelColor = AppTheme.colors.textSecondary.copy(alpha = 0.7f),
                                    focusedPlaceholderColor = AppTheme.colors.textSecondary.copy(alpha = 0.7f),
                                    unfocusedPlaceholderColor = AppTheme.colors.textSecondary.copy(alpha = 0.7f),
                                    focusedLeadingIconColor = AppTheme.colors.icon,
                                    unfocusedLeadingIconColor = AppTheme.colors.icon,
                                    disabledLeadingIconColor = AppTheme.colors.icon.copy(alpha = 0.6f),
                                    focusedTrailingIconColor = AppTheme.colors.icon,
                                    unfocusedTrailingIconColor = AppTheme.colors.icon,
                                    disabledTrailingIconColor = AppTheme.colors.icon.copy(alpha = 0.6f)
                                )
                            )
                        }

                        // The subtitle is shown only when it is non-null and non-blank, on a card
                        // tinted with 12% of the error colour so that it reads as a failure
                        // message.
                        if (!subtitle.isNullOrBlank()) {
                            Card(
                                modifier = Modifier.fillMaxWidth(),
                                shape = AppTheme.shapes.medium,
                                colors = CardDefaults.cardColors(
                                    containerColor = AppTheme.colors.error.copy(alpha = 0.12f)
                                )
                            ) {
                                // The null check above smart-casts subtitle to a non-null String
                                // here.
                                Text(
                                    text = subtitle,
                                    color = AppTheme.colors.error,
                                    style = AppTheme.typography.caption,
                                    modifier = Modifier.padding(AppTheme.spacing.medium)
                                )
                            }
                        }

                        Spacer(modifier = Modifier.height(AppTheme.spacing.large))

                        // Take a case where the screen is not loading and the field is shown. A
                        // password of "   " is blank, so the button stays disabled. With the field
                        // hidden, the button is enabled whatever the password holds.
                        val signInEnabled = !isLoading && (password.isNotBlank() || !showPasswordField)

                        // A click passes the password exactly as typed, with no trimming. Leading
                        // and trailing spaces reach the caller.
                        Button(
                            onClick = { onSubmitPassword(password) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp)
                                .focusRequester(signInFocus)
                                .onKeyEvent { event ->
                                    if (event.type != KeyEventType.KeyDown || isLoading) return@onKeyEvent false
                                    // While loading, the handler returns false, so keys pass
                                    // through unhandled instead of moving focus.
                                    when (event.key) {
                                        // Up moves to the field only when it exists. The key is
                                        // still consumed, so with no field, focus simply stays on
                                        // the button.
                                        Key.DirectionUp -> {
                                            if (showPasswordField) passwordFocus.requestFocus()
                                            true
                                        }
                                        // Down moves to the Retry button below.
                                        Key.DirectionDown -> {
                                            retryFocus.requestFocus()
                                            true
                                        }
                                        else -> false
                                    }
                                }
                                .onKeyClick {
                                    // The key-activation path repeats the signInEnabled condition,
                                    // so activating by key obeys the same rule as the button's
                                    // enabled flag.
                                    if (!isLoading && (password.isNotBlank() || !showPasswordField)) {
                                        onSubmitPassword(password)
                                    }
                                },
                            enabled = signInEnabled,
                            shape = AppTheme.shapes.medium,
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AppTheme.colors.primary,
                                contentColor = Color.Black,
                                disabledContainerColor = AppTheme.colors.primary.copy(alpha = 0.4f),
                                disabledContentColor = Color.Black.copy(alpha = 0.6f)
                            )
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // While loading, the label becomes a small spinner followed by
                                // "Signing in…". The button is disabled at the same time, so both
                                // are drawn over the dimmed container colour.
                                if (isLoading) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(18.dp),
                                        color = Color.Black,
                                        strokeWidth = 2.dp
                                    )
                                    // The small spacing keeps the spinner from touching the text.
                                    Spacer(modifier = Modifier.width(AppTheme.spacing.small))
                                    Text(
                                        text = "Signing in…",
                                        style = AppTheme.typography.button
                                    )
                                } else {
                                    Text(
                                        text = "Sign in",
                                        style = AppTheme.typography.button
                                    )
                                }
                            }
                        }

                        // Retry is blocked only while a sign-in is in progress. A visible error or
                        // an empty password does not disable it.
                        val retryEnabled = !isLoading

                        TextButton(
                            onClick = onRetry,
                            modifier = Modifier
                                .align(Alignment.End)
                                .focusRequester(retryFocus)
                                .onKeyEvent { event ->
                                    if (event.type != KeyEventType.KeyDown || isLoading) return@onKeyEvent false
                                    // Up returns to Sign in. Down wraps around to the password
                                    // field when it is shown. Otherwise the key is consumed and
                                    // focus stays on Retry.
                                    when (event.key) {
                                        Key.DirectionUp -> {
                                            signInFocus.requestFocus()
                                            true
                                        }
                                        Key.DirectionDown -> {
                                            if (showPasswordField) passwordFocus.requestFocus()
                                            true
                                        }
                                        else -> false
                                    }
                                }
                                .onKeyClick { if (!isLoading) onRetry() },
                            enabled = retryEnabled
                        ) {
                            // The text button is aligned to the end edge of the Column, apart from
                            // the full-width Sign in button.
                            Text("Retry")
                        }

                        // This tip is static text that does not depend on any parameter and has no
                        // focus target.
                        Text(
                            text = "Tip: Login is tied to your current network.",
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.caption,
                            textAlign = TextAlign.Start
                        )
                    }
                }
            }
        }
    }
}
