package C7;

/**
 * kotlin.jvm.functions.Function0 under its shrunk name: one method taking no arguments, invoke under the name a.
 */
public interface a_2<R> extends n7.i_2<R>, kotlin.jvm.functions.Function0<R> {
    R a();

    default R invoke() { return a(); }
}
