// See TopLevel.kt: Q7.d is kotlinx.coroutines' launch.
@file:JvmName("g_2Kt")

package Q7

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** kotlinx.coroutines.launch */
fun CoroutineScope.d(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job = throw UnsupportedOperationException()
