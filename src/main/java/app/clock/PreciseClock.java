/*
 * Implements N7.a_2.a() by reading Instant.now() on every call and converting it with d_2.b, so
 * the result keeps the precision Instant offers.
 */
package app.clock;

import kotlin.jvm.internal.Intrinsics;

import N7.i_2;

import O7.d_2;

import java.time.Instant;

public final class PreciseClock implements N7.a_2 {

    PreciseClock() { }

    @Override
    public i_2 a() {
        Instant now = Instant.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        return d_2.b(now);
    }
}
