/*
 * Draws the email authentication card, whose fields and buttons change with authStep. SIGN_IN and
 * CREATE show email and password (CREATE adds a username field), and VERIFY swaps the password for
 * a code field and adds a third mode button and a resend button. The class keeps no state of its
 * own: text, step, loading flag, focus flags, focus requesters and interaction sources all come
 * from the constructor, and edits go back out through the callbacks. The one value written here is
 * passwordVisible, flipped by the eye icon.
 */
package ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import modifiers.onActivate
import app.theme.AppTheme

/**
 * Each FocusRequester is attached to exactly one field, and the focus flags are State values that
 * are only read here, to style buttons and the submit border.
 */
class AccountHeroCardContent(
    private val authStep: AuthStep,
    private val username: String,
    private val onUsernameChange: (String) -> Unit,
    private val usernameFocusRequester: FocusRequester,
    private val emailFocusRequester: FocusRequester,
    private val email: String,
    private val onEmailChange: (String) -> Unit,
    private val codeFocusRequester: FocusRequester,
    private val verificationCode: String,
    private val onVerificationCodeChange: (String) -> Unit,
    private val passwordFocusRequester: FocusRequester,
    private val password: String,
    private val onPasswordChange: (String) -> Unit,
    private val onResendCode: () -> Unit,
    private val isLoading: Boolean,
    private val signInInteractionSource: MutableInteractionSource,
    private val onAuthStepChange: (AuthStep) -> Unit,
    private val createInteractionSource: MutableInteractionSource,
    private val verifyInteractionSource: MutableInteractionSource,
    private val signInFocused: State<Boolean>,
    private val createFocused: State<Boolean>,
    private val verifyFocused: State<Boolean>,
    private val passwordVisible: MutableState<Boolean>,
    private val submitFocused: State<Boolean>,
    private val canSubmit: Boolean,
    private val submitFocusable: Boolean,
    private val submitInteractionSource: MutableInteractionSource,
    private val onSubmit: () -> Unit
) {
    /**
     * Lays the card out as a full-width column with 12dp gaps on a 42%-alpha surface background
     * with 18dp rounded corners.
     */
    @Composable
    fun content(scope: AnimatedVisibilityScope): Unit = Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surface.copy(alpha = 0.42f), RoundedCornerShape(18.dp))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
    Text(
        "Email sign-in",
        color = AppTheme.colors.textPrimary,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold
    )
    // SIGN_IN and CREATE share the second subtitle; only VERIFY gets the code instructions.
    Text(
        if (authStep == AuthStep.VERIFY)
            "Enter the code sent to your email to finish signing in."
        else
            "Use your email and password, or create an account with a username you want displayed.",
        color = AppTheme.colors.textSecondary,
        fontSize = 13.sp
        )
        Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Sign in and Create account are shown in every step; each is drawn selected when
            // authStep equals its own step, and clicking it reports that step through
            // onAuthStepChange.
            AccountAuthModeButton(
                "Sign in",
                authStep == AuthStep.SIGN_IN,
                signInFocused.value,
                signInInteractionSource,
                { onAuthStepChange(AuthStep.SIGN_IN) }
            )
            AccountAuthModeButton(
                "Create account",
                authStep == AuthStep.CREATE,
                createFocused.value,
                createInteractionSource,
                { onAuthStepChange(AuthStep.CREATE) }
            )
            // Present only during VERIFY, so it is always drawn selected, and its click reports
            // VERIFY, the step already in force.
            if (authStep == AuthStep.VERIFY) {
                AccountAuthModeButton(
                    "Verify",
                    true,
                    verifyFocused.value,
                    verifyInteractionSource,
                    { onAuthStepChange(AuthStep.VERIFY) }
                )
            }
        }
        // The username field and its focus requester exist only in CREATE, so a focus request on
        // usernameFocusRequester in another step finds no field attached to it.
        if (authStep == AuthStep.CREATE) {
            TextField(
                value = username,
                onValueChange = onUsernameChange,
                modifier = Modifier.fillMaxWidth().focusRequester(usernameFocusRequester),
                label = { Text("Username") },
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = accountTextFieldColors()
            )
        }
        // Email is the one field shown in every step, so emailFocusRequester is attached whatever
        // authStep is.
        TextField(
            value = email,
            onValueChange = onEmailChange,
            modifier = Modifier.fillMaxWidth().focusRequester(emailFocusRequester),
            label = { Text("Email") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = accountTextFieldColors()
        )

        // In VERIFY the code field takes the password field's place, so codeFocusRequester and
        // passwordFocusRequester are never attached at the same time. The Number keyboard type is
        // only a hint to the keyboard and does not limit what text reaches
        // onVerificationCodeChange.
        if (authStep == AuthStep.VERIFY) {
            TextField(
                value = verificationCode,
                onValueChange = onVerificationCodeChange,
                modifier = Modifier.fillMaxWidth().focusRequester(codeFocusRequester),
                label = { Text("Verification code") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = accountTextFieldColors()
            )
        } else {
            // Masking follows the shared passwordVisible state. When it is false the text is drawn
            // through PasswordVisualTransformation with a Visibility icon, and one tap sets it to
            // true, showing plain text and the VisibilityOff icon.
            TextField(
                value = password,
                onValueChange = onPasswordChange,
                modifier = Modifier.fillMaxWidth().focusRequester(passwordFocusRequester),
                label = { Text("Password") },
                trailingIcon = {
                    IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                        // The icon and its description name the action the next tap performs, not
                        // the current state.
                        Icon(
                            if (passwordVisible.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                            if (passwordVisible.value) "Hide password" else "Show password",
                            tint = AppTheme.colors.textSecondary
                        )
                    }
                },
                visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = accountTextFieldColors()
            )
        }
        // Thicker highlighted border while the submit button has focus
        Box(
            modifier = Modifier
                .border(
                    width = (if (submitFocused.value) 3 else 1).dp,
                    color = if (submitFocused.value) accountFocusColor()
                    else AppTheme.colors.outline.copy(alpha = 0.26f),
                    shape = MaterialTheme.shapes.medium
                )
                .clip(MaterialTheme.shapes.medium)
        ) {
            // When submitFocusable is true, the added focusable uses the same
            // submitInteractionSource as the Button, so its focus shows up in that shared source;
            // onActivate is given the same onSubmit as the click. The button is enabled only when
            // both conditions hold: isLoading false with canSubmit true enables it, and either one
            // flipping disables it.
            Button(
                onClick = onSubmit,
                modifier = Modifier.fillMaxWidth().then(
                    if (submitFocusable)
                        Modifier.focusable(interactionSource = submitInteractionSource).onActivate(onSubmit)
                    else
                        Modifier
                ),
                enabled = !isLoading && canSubmit,
                shape = MaterialTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    containerColor = accountAccentColor(),
                    contentColor = Color.White
                ),
                interactionSource = submitInteractionSource
            ) {
                // Because when is used as a value here, every AuthStep value needs a branch, so a
                // new step will not compile until it gets a label. Each branch switches to its
                // in-progress wording while isLoading is true.
                Text(
                    when (authStep) {
                        AuthStep.SIGN_IN -> if (isLoading) "Signing in..." else "Sign in"
                        AuthStep.CREATE -> if (isLoading) "Creating account..." else "Create account"
                        AuthStep.VERIFY -> if (isLoading) "Verifying..." else "Verify email"
                    }
                )
            }
        }
        // Resend appears only in VERIFY and is disabled while isLoading is true, even when the
        // submit button would otherwise be enabled.
        if (authStep == AuthStep.VERIFY) {
            TextButton(
                onClick = onResendCode,
                enabled = !isLoading
            ) {
                Text("Resend code")
            }
        }
    }
}
