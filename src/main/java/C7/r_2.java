package C7;

/**
 * Declares one method of arity four, with all arguments and the result untyped.
 */
public interface r_2 extends n7.i_2 {
    Object o(Object p0, Object p1, Object p2, Object p3);
}
