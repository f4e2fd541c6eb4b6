/*
 * Throwable carrying a message; the constructor rejects a null message after super.
 */
package sports.error;

import kotlin.jvm.internal.Intrinsics;

public final class SolvaViaException extends Throwable {
    public SolvaViaException(String s) {
        super(s);
        Intrinsics.checkNotNullParameter(s, "s");
    }
}
