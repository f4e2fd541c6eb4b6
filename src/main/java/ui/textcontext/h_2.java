/*
 * Holds a g_2 requester that is set through d. a returns it or null, while c returns it or, when
 * it is unset, passes a message to A.e_2.d and throws j_2. Subclasses supply b and e.
 */
package ui.textcontext;

import n7.j_2;

public abstract class h_2 {
    private g_2 a;

    public abstract void b();

    public abstract void e();

    public final g_2 a() {
        return this.a;
    }

    public final g_2 c() {
        g_2 requester = this.a;
        if (requester != null) {
            return requester;
        }
        A.e_2.d("ToolbarRequester is not initialized.");
        throw new j_2();
    }

    public final void d(g_2 requester) {
        this.a = requester;
    }
}
