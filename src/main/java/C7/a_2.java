package C7;

/**
 * Declares one method taking no arguments and returning an untyped Object.
 */
public interface a_2 extends n7.i_2 {
    Object a();
}
