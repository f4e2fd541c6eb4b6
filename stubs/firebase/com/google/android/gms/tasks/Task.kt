// Stand-in for Google Play services' Task (com.google.android.gms.tasks), as far as the Firebase
// Messaging stand-in beside it needs: a finished task that hands itself to its listeners.
package com.google.android.gms.tasks

class Task<T> internal constructor(val result: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    /** The task is already finished, so the listener runs at once. */
    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> {
        listener.onComplete(this)
        return this
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
