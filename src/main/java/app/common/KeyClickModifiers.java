/*
 * Adds keyboard activation to Compose modifiers. onKeyClick attaches a key handler through
 * KeyInputModifierKt.b. clickableWithKey attaches the same handler through KeyInputModifierKt.a,
 * then passes the result to ClickableKt.h with a Function0 that calls onClick, so pointer clicks
 * and keys share one callback. Each handler returns true only after calling onClick, which marks
 * the event as consumed. Every other event returns false and is left for other handlers.
 */
package app.common;

import C7.Function0;
import C7.Function1;

import android.view.KeyEvent;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierKt;

import D7.Intrinsics;

import M0.Key;
import M0.KeyEventType;
import M0.KeyEvent_androidKt;

import n7.Unit;

public abstract class KeyClickModifiers {
    public static final Modifier onKeyClick(Modifier modifier, final kotlin.jvm.functions.Function0 onClick) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // A new handler object is created on each call and captures only this onClick.
        return KeyInputModifierKt.b(modifier, new Function1<M0.KeyEvent, Boolean>() {
            @Override
            public Boolean invoke(M0.KeyEvent event) {
                // This overload unwraps the Compose event with f() and hands the resulting
                // android.view.KeyEvent to the typed overload below.
                return invoke(event.f());
            }

            // Runs onClick on a key-down of one of three keys.
            public final Boolean invoke(KeyEvent keyEvent) {
                Intrinsics.checkNotNullParameter(keyEvent, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                // Any event type other than KeyEventType.Companion.a() returns false before the
                // key is checked, so one press runs onClick once rather than on both its down and
                // up events.
                if (!KeyEventType.e(KeyEvent_androidKt.b(keyEvent), KeyEventType.Companion.a())) {
                    return false;
                }
                Key.Companion companion = Key.Companion;
                if (!Key.M(KeyEvent_androidKt.a(keyEvent), companion.h()) && !Key.M(KeyEvent_androidKt.a(keyEvent), companion.A()) && !Key.M(KeyEvent_androidKt.a(keyEvent), companion.b())) {
                    return false;
                }
                onClick.invoke();
                return true;
            }
        });
    }

    public static final Modifier clickableWithKey(Modifier modifier, final kotlin.jvm.functions.Function0 onClick) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Modifier keyModifier = KeyInputModifierKt.a(modifier, new Function1<M0.KeyEvent, Boolean>() {
            @Override
            public Boolean invoke(M0.KeyEvent event) {
                return invoke(event.f());
            }

            // Runs onClick on a key-down of one of three keys.
            public final Boolean invoke(KeyEvent keyEvent) {
                Intrinsics.checkNotNullParameter(keyEvent, "$v$c$androidx-compose-ui-input-key-KeyEvent$-event$0");
                if (!KeyEventType.e(KeyEvent_androidKt.b(keyEvent), KeyEventType.Companion.a())) {
                    return false;
                }
                Key.Companion companion = Key.Companion;
                if (!Key.M(KeyEvent_androidKt.a(keyEvent), companion.h()) && !Key.M(KeyEvent_androidKt.a(keyEvent), companion.A()) && !Key.M(KeyEvent_androidKt.a(keyEvent), companion.b())) {
                    return false;
                }
                onClick.invoke();
                return true;
            }
        });
        // ClickableKt.h takes a Function0 returning Unit, so onClick is wrapped in one that calls
        // it and returns Unit.INSTANCE.
        Function0<Unit> function0 = new Function0<Unit>() {
            @Override
            public final Unit invoke() {
                onClick.invoke();
                return Unit.INSTANCE;
            }
        };
        // The key handler sits before the clickable part in the chain, and both paths run the same
        // onClick.
        return ClickableKt.h(keyModifier, false, null, null, null, function0, 15, null);
    }
}
