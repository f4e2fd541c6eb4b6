package C7;

/**
 * Declares one method of arity one, with the argument and result untyped.
 */
public interface l_2 extends n7.i_2 {
    Object b(Object p0);
}
