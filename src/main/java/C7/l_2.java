package C7;

/**
 * kotlin.jvm.functions.Function1 under its shrunk name: one method of arity one, invoke under the name b.
 */
public interface l_2<P1, R> extends n7.i_2<R>, kotlin.jvm.functions.Function1<P1, R> {
    R b(P1 p0);

    default R invoke(P1 p0) { return b(p0); }
}
