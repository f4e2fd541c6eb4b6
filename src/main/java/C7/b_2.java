/*
 * Declares an empty interface that extends raw n7.i_2 and adds no members.
 */
package C7;

public interface b_2 extends n7.i_2 {
}
