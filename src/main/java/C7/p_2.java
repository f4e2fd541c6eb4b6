package C7;

/**
 * Declares one method of arity two, with all arguments and the result untyped.
 */
public interface p_2 extends n7.i_2 {
    Object w(Object p0, Object p1);
}
