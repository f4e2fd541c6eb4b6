package app.koin;

import D7.M_2;
import D7.t_2;

import android.content.Context;

import i9.e_2;

import t9.a_2;

public abstract class ContextResolverKt {
    public static final Context resolveContext(a_2 scope) {
        try {
            t_2.f(scope, "<this>");
            try {
                // Lets the catch below compile even if the lookup exception is a checked one
                if (false) {
                    throw (e_2) null;
                }
                return (Context) scope.b(M_2.b(Context.class), null, null);
            } catch (e_2 e) {
                // An e_2 from the call above becomes an error pointing to the androidContext()
                // setup, without the e_2 attached as its cause.
                throw new b9.a_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
        } catch (Throwable thrown) {
            // Rethrown unchanged; sneakyThrow never returns, so the throw keyword only ends this
            // path for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
