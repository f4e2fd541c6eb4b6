/*
 * Obtains a Google ID token through Credential Manager and returns it as a string, or null. signIn
 * first unwraps the given context to an Activity where one can be reached. It then requests a
 * credential with the Sign in with Google option: a user cancel returns null at once, while any
 * other error, or a credential that is not a Google ID token, falls through to a second request
 * built with GetGoogleIdOption. The second attempt returns null on cancel, on an unexpected
 * credential type or on any exception, so callers only ever receive a token or null.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import kotlin.coroutines.cancellation.CancellationException

/**
 * Core sign-in logic using Credential Manager API.
 * Tries two approaches:
 * 1. Sign-In with Google bottom-sheet (GetSignInWithGoogleOption)
 * 2. Fallback: GetGoogleIdOption
 */
suspend fun signIn(context: Context): String? {
    val activity = if (context is Activity) {
        context
    } else if (context is ContextWrapper) {
        // Walks the baseContext chain until an Activity is found; if the chain ends without one,
        // the original context is used as is.
        var c: Context? = context
        while (c != null && c !is Activity) {
            c = if (c is ContextWrapper) c.baseContext else null
        }
        (c as? Activity) ?: context
    } else {
        context
    }

    val credentialManager = CredentialManager.create(activity)

    // Approach 1: Full Google Sign-In bottom-sheet
    try {
        val signInOption = GetSignInWithGoogleOption.Builder(
            serverClientId = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"
        ).build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(signInOption)
            .build()

        val result = credentialManager.getCredential(activity, request)
        val credential = result.credential
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            val googleCred = GoogleIdTokenCredential.createFrom(credential.data)
            println("[GoogleSignIn] Success via Sign-In bottom sheet")
            return googleCred.idToken
        }
    } catch (e: GetCredentialCancellationException) {
        println("[GoogleSignIn] User cancelled")
        return null
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        println("[GoogleSignIn] Bottom-sheet failed (${e.message}), trying fallback...")
    }

    // Approach 2: Fallback with GetGoogleIdOption
    try {
        val googleIdOption = GetGoogleIdOption.Builder()
            .setServerClientId("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
            .setFilterByAuthorizedAccounts(false)
            .setAutoSelectEnabled(false)
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        val result = credentialManager.getCredential(activity, request)
        val credential = result.credential
        if (credential is CustomCredential && credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            val googleCred = GoogleIdTokenCredential.createFrom(credential.data)
            println("[GoogleSignIn] Success via GoogleIdOption fallback")
            return googleCred.idToken
        }
        // Reached when the returned credential is not a Google ID token credential.
        println("[GoogleSignIn] Unexpected credential type: ${credential.type}")
        return null
    } catch (e: GetCredentialCancellationException) {
        println("[GoogleSignIn] User cancelled (fallback)")
        return null
    } catch (e: Exception) {
        println("[GoogleSignIn] Fallback also failed: ${e.message}")
        e.printStackTrace()
        return null
    }
}
