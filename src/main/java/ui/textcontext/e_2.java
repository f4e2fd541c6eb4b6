/*
 * c gathers every TextContextMenuDataNode found under key b_2.a below a given node. It lets each
 * node's callback act on one shared M.a_2 builder, then returns that builder's c() result.
 * AddFilterReference wraps the builder's b method as a callback.
 */
package ui.textcontext;

import C7.l_2;

import D7.q_2;

import N.c_2;

import U0.J0_2;
import U0.K0_2;
import U0.j_2;

import n7.L_2;

public abstract class e_2 {
    public static final c_2 c(j_2 node) {
        M.a_2 builder = new M.a_2();
        // Callbacks run as K0_2.c reaches each node, and all of them act on the same builder.
        e(node, new AddFilterReference(builder), callback -> d(builder, (l_2) callback));
        return builder.c();
    }

    private static final void e(j_2 node, l_2 addFilter, l_2 collect) {
        K0_2.c(node, b_2.a, child -> f(collect, addFilter, (J0_2) child));
    }

    // Hands the callback of every data node found under the key to collect; the second argument is not used.
    private static final boolean f(l_2 collect, l_2 addFilter, J0_2 child) {
        // Any other node kind attached under this key throws IllegalStateException.
        if (!(child instanceof TextContextMenuDataNode)) {
            throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
        }
        collect.b(((TextContextMenuDataNode) child).B2());
        // True is returned for every matching node.
        return true;
    }

    private static final L_2 d(M.a_2 builder, l_2 callback) {
        callback.b(builder);
        return L_2.a;
    }

    /**
     * b passes its argument to invoke, which forwards it to builder.b on the receiver held in q.
     */
    static final class AddFilterReference extends q_2 implements l_2 {
        AddFilterReference(Object receiver) {
            super(1, receiver, M.a_2.class, "addFilter", "addFilter$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0);
        }

        @Override
        public Object b(Object obj) {
            invoke((l_2) obj);
            return L_2.a;
        }

        public final void invoke(l_2 filter) {
            ((M.a_2) this.q).b(filter);
        }
    }
}
