/*
 * Sets up process-wide state when the app starts. onCreate silences standard output, publishes the
 * instance for static context access, starts Koin, runs the app initializer, starts update
 * monitoring and then asks Firebase Messaging for a push token to register. The token work runs on
 * a supervised background scope. The class also acts as Coil's singleton image loader factory.
 */
package com.quabevik.`fun`

import android.app.Application
import android.content.Context
import app.common.ImageLoaderProvider
import app.common.SimpleAutoUpdate
import app.di.initKoin
import app.startup.AppInitializer
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.OutputStream
import java.io.PrintStream
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import repository.notifications.RegistrationApi

class MainApplication : Application(), SingletonImageLoader.Factory {
    private fun resolveAdRepository(): RegistrationApi = adRepositoryLazy.value
    private fun resolveSessionManager(): SimpleAutoUpdate = sessionManagerLazy.value

    companion object {
        /**
         * Set in onCreate. Calling getInstance or getAppContext before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: MainApplication

        fun getInstance(): MainApplication = instance

        fun getAppContext(): Context = instance.applicationContext

        fun getContext(): Context = getAppContext()
    }

    private val sessionManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<SimpleAutoUpdate>(SimpleAutoUpdate::class, null, null)
    }

    private val adRepositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<RegistrationApi>(RegistrationApi::class, null, null)
    }

    // Application-level coroutine scope for background tasks
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private fun initFirebaseMessaging() {
        appScope.launch {
            // This try only covers getting the token task and adding its listener. The listener
            // runs later, outside the try, and registers the token in a new coroutine on appScope.
            try {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
                    if (task.isSuccessful) {
                        val token = task.result
                        appScope.launch {
                            resolveAdRepository().registerToken(token)
                            println("[FCM] Token registered: $token")
                        }
                    } else {
                        println("[FCM] Failed to get token: ${task.exception?.message}")
                    }
                }
            } catch (e: Exception) {
                println("[FCM] Error initializing: ${e.message}")
            }
        }
    }

    /**
     * Replaces System.out and System.err with a stream that drops every byte. After this call,
     * every println in the app produces no output.
     */
    private fun redirectStandardStreams() {
        val noOpStream = PrintStream(
            object : OutputStream() {
                override fun write(b: Int) = Unit
            },
            true
        )
        System.setOut(noOpStream)
        System.setErr(noOpStream)
    }

    /**
     * Coil calls this when the singleton loader is first needed and hands the work to the shared
     * provider.
     */
    override fun newImageLoader(context: Context): ImageLoader {
        return ImageLoaderProvider.INSTANCE.createImageLoader(context)
    }

    override fun onCreate() {
        super.onCreate()
        // Streams are redirected first, so output from the startup steps below is also discarded.
        redirectStandardStreams()
        instance = this
        // Koin must start before the lazy resolvers are used. startUpdateMonitoring and token
        // registration both resolve through the Koin scope.
        initKoin { androidContext(this@MainApplication) }
        
        AppInitializer.initialize(this)
        
        resolveSessionManager().startUpdateMonitoring()

        // Initialize Firebase Messaging
        initFirebaseMessaging()
    }
}
