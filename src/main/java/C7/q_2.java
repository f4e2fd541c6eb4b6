package C7;

/**
 * kotlin.jvm.functions.Function3 under its shrunk name: one method of arity three, invoke under the name j.
 */
public interface q_2<P1, P2, P3, R> extends n7.i_2<R>, kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R j(P1 p0, P2 p1, P3 p2);

    default R invoke(P1 p0, P2 p1, P3 p2) { return j(p0, p1, p2); }
}
