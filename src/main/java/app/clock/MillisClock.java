/*
 * Implements N7.a_2.a() by passing System.currentTimeMillis() to i_2.r.a on every call.
 */
package app.clock;

import N7.i_2;

public final class MillisClock implements N7.a_2 {

    MillisClock() { }

    @Override
    public i_2 a() {
        return i_2.r.a(java.lang.System.currentTimeMillis());
    }
}
