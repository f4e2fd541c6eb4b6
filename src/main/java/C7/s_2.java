package C7;

/**
 * kotlin.jvm.functions.Function5 under its shrunk name: one method of arity five, invoke under the name x.
 */
public interface s_2<P1, P2, P3, P4, P5, R> extends n7.i_2<R>, kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
    R x(P1 p0, P2 p1, P3 p2, P4 p3, P5 p4);

    default R invoke(P1 p0, P2 p1, P3 p2, P4 p3, P5 p4) { return x(p0, p1, p2, p3, p4); }
}
