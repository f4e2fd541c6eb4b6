package C7;

/**
 * Declares one method of arity five, with all arguments and the result untyped.
 */
public interface s_2 extends n7.i_2 {
    Object x(Object p0, Object p1, Object p2, Object p3, Object p4);
}
