/*
 * Gets a scope for any ComponentCallbacks receiver through b_2.a.get().h().e(), after passing the
 * receiver to t_2.f.
 */
package android.inject;

import D7.t_2;

import android.content.ComponentCallbacks;

import g9.b_2;

public abstract class ComponentCallbacksKt {
    public static final t9.a_2 getScope(ComponentCallbacks componentCallbacks) {
        t_2.f(componentCallbacks, "<this>");
        return b_2.a.get().h().e();
    }
}
