package C7;

/**
 * kotlin.jvm.functions.Function4 under its shrunk name: one method of arity four, invoke under the name o.
 */
public interface r_2<P1, P2, P3, P4, R> extends n7.i_2<R>, kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R o(P1 p0, P2 p1, P3 p2, P4 p3);

    default R invoke(P1 p0, P2 p1, P3 p2, P4 p3) { return o(p0, p1, p2, p3); }
}
