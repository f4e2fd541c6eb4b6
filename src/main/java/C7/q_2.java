package C7;

/**
 * Declares one method of arity three, with all arguments and the result untyped.
 */
public interface q_2 extends n7.i_2 {
    Object j(Object p0, Object p1, Object p2);
}
