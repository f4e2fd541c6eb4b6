package C7;

/**
 * kotlin.jvm.functions.Function2 under its shrunk name: one method of arity two, invoke under the name w.
 */
public interface p_2<P1, P2, R> extends n7.i_2<R>, kotlin.jvm.functions.Function2<P1, P2, R> {
    R w(P1 p0, P2 p1);

    default R invoke(P1 p0, P2 p1) { return w(p0, p1); }
}
