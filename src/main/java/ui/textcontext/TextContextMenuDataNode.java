/*
 * Holds a callback for e_2 to collect. S returns b_2.a, the key e_2 searches under, and B2 hands
 * back the stored callback.
 */
package ui.textcontext;

import C7.l_2;

import U0.J0_2;

import androidx.compose.ui.d_2;

public final class TextContextMenuDataNode extends d_2.c_2 implements J0_2 {
    private l_2 E;

    public TextContextMenuDataNode(l_2 callback) {
        this.E = callback;
    }

    public final l_2 B2() {
        return this.E;
    }

    @Override
    public Object S() {
        return b_2.a;
    }
}
