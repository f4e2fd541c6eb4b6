/*
 * Function object that ignores its argument and always returns null.
 */
package ui.screens

import C7.l_2

object NullResultLambda
    : l_2<Any?, Void?>
{
    override fun b(
        p1: Any?
    ): Void?
    {
        return null
    }
}
