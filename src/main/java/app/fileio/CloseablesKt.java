/*
 * Closes a Closeable after a block has run. If the block failed, a failure from close itself is
 * passed to g_2.a with the original cause instead of being thrown, and a null closeable is
 * ignored.
 */
package app.fileio;

import java.io.Closeable;

import n7.g_2;

public abstract class CloseablesKt {
    public static final void closeFinally(Closeable $this$closeFinally, Throwable cause) {
        try {
            if ($this$closeFinally == null) {
                return;
            }
            // With no earlier failure, any exception from close propagates to the caller.
            if (cause == null) {
                $this$closeFinally.close();
            } else {
                try {
                    $this$closeFinally.close();
                } catch (Throwable closeException) {
                    g_2.a(cause, closeException);
                }
            }
        } catch (Throwable undeclared) {
            // Wraps the rethrow so a checked IOException from close can leave a method that
            // declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
