/*
 * Builds a row of subtitle controls: a button showing ON or OFF for the enabled flag, and a
 * language button that opens a dropdown with one entry per caption. The language button appears
 * only when enabled is true and the list holds more than one caption, and an empty list draws
 * nothing. Controls is the only entry point. It folds the changed arguments into a dirty bit set,
 * then either emits the row or calls B(), and it always hands a restart lambda to the scope from
 * z() when one exists. Remembered Boolean states for menu expansion, toggle focus, language focus
 * and each item's focus are shared with the small static helpers. Focus handlers write these
 * states, graphics-layer lambdas read them to scale the focused control, and picking an item
 * closes the menu through updateMenuExpanded.
 */
package ui.components;

import A0.o_2;

import B.q0_2;
import B.t0_2;
import B.u0_2;
import B.v0_2;

import C7.a_2;
import C7.l_2;
import C7.p_2;
import C7.q_2;

import D7.t_2;

import J.f_2;

import S0.B_2;

import app.model.subtitle.Caption;

import app.theme.AppTheme;

import androidx.compose.ui.c_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.focus.b_2;
import androidx.compose.ui.graphics.g_2;

import b0.U_2;

import e0.E_2;
import e0.F_2;
import e0.M_2;
import e0.R0_2;
import e0.Z3_2;
import e0.n_2;

import i0.B1_2;
import i0.C0_2;
import i0.I_2;
import i0.g1_2;
import i0.l2_2;
import i0.m_2;
import i0.w_2;

import java.util.Iterator;
import java.util.List;

import n7.L_2;

import q0.k_2;

import q1.h_2;

import v0.e_2;

public abstract class SubtitleControls {
    /**
     * Forwards a focus change of the toggle button to onToggleFocusChanged, which stores it in the
     * toggleFocused state.
     */
    public static L_2 lambda$made$0(C0_2 state, o_2 focusState) {
        return onToggleFocusChanged(state, focusState);
    }

    /**
     * Called by the cached graphics-layer lambda of the toggle button. scaleToggleButton reads the
     * same state object that lambda$made$0 writes, so focus drives the scale.
     */
    public static L_2 lambda$made$3(C0_2 state, g_2 layer) {
        return scaleToggleButton(state, layer);
    }

    /**
     * Restart target registered at the end of Controls. It passes every captured argument
     * unchanged to recomposeControls.
     */
    public static L_2 lambda$made$4(List list, boolean enabled, String selectedLanguage, a_2 supplier,
            l_2 onSelectLanguage, d_2 composeModifier, int changed, int defaults, m_2 composer, int force) {
        return recomposeControls(list, enabled, selectedLanguage, supplier, onSelectLanguage, composeModifier,
                changed, defaults, composer, force);
    }

    /**
     * Restart target registered on the empty-list early return. recomposeEmptyControls makes the
     * same Controls call as recomposeControls does.
     */
    public static L_2 lambda$made$5(List list, boolean enabled, String selectedLanguage, a_2 supplier,
            l_2 onSelectLanguage, d_2 composeModifier, int changed, int defaults, m_2 composer, int force) {
        return recomposeEmptyControls(list, enabled, selectedLanguage, supplier, onSelectLanguage, composeModifier,
                changed, defaults, composer, force);
    }

    /**
     * Language-button counterpart of lambda$made$0. It stores focus in languageFocused.
     */
    public static L_2 lambda$made$6(C0_2 state, o_2 focusState) {
        return onLanguageFocusChanged(state, focusState);
    }

    /**
     * Language-button counterpart of lambda$made$3. It shares languageFocused with the focus
     * lambda above.
     */
    public static L_2 lambda$made$7(C0_2 state, g_2 layer) {
        return scaleLanguageButton(state, layer);
    }

    /**
     * changed packs a bit slot for each parameter (list in 6, enabled in 0x30, selectedLanguage in
     * 0x180, supplier in 0xc00, onSelectLanguage in 0x6000, composeModifier in 0x30000) plus bit
     * 0. In defaults, bit 0x20 marks composeModifier as omitted.
     */
    public static final void Controls(List list, boolean enabled, String selectedLanguage, a_2 supplier,
            l_2 onSelectLanguage, d_2 composeModifier, m_2 composer, int changed, int defaults) {
        // dirty starts as changed and only gains bits, so a slot the caller already filled is kept
        // as given.
        int dirty = changed;
        t_2.f(list, "availableSubtitles");
        t_2.f(selectedLanguage, "selectedLanguage");
        t_2.f(supplier, "onToggleSubtitles");
        t_2.f(onSelectLanguage, "onSelectLanguage");
        m_2 restartComposer = composer.s(-422844115);
        // Collect which parameters changed since the last composition
        if ((changed & 6) == 0) {
            // A slot is filled here only when the caller left it at zero: k(list) true gives 4,
            // false gives 2. Example: with changed = 0 and k true, dirty becomes 4.
            dirty = (restartComposer.k(list) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // Same pattern one slot higher: enabled contributes 32 or 16, and each later slot
            // shifts by three more bits.
            dirty |= restartComposer.c(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.V(selectedLanguage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.k(supplier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.k(onSelectLanguage) ? 16384 : 8192;
        }
        // Bit 0x20 is the sixth parameter, composeModifier. When it is set, the slot is forced to
        // 0x30000 and the value is swapped for d_2.c once the body runs.
        int modifierDefault = defaults & 0x20;
        d_2 modifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            modifier = composeModifier;
        } else if ((0x30000 & changed) == 0) {
            modifier = composeModifier;
            dirty |= restartComposer.V(composeModifier) ? 131072 : 65536;
        } else {
            modifier = composeModifier;
        }
        B1_2 scope;
        p_2 restart;
        // The first argument to F is false only when dirty masked with 0x12493 equals 74898,
        // meaning bits 2, 16, 128, 1024, 8192 and 65536 are all set and bit 0 is clear. Example: a
        // list slot filled with 4 leaves bit 1 clear, so the argument is true.
        if (restartComposer.F((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                // The substitution happens only when the body runs. The restart lambda captures
                // modifier after it, and defaults still carries 0x20, so the next call substitutes
                // again.
                modifier = d_2.c;
            }
            // The w_2.U call is matched by w_2.T() on both exits below, each behind the same
            // w_2.L() check.
            if (w_2.L()) {
                w_2.U(-422844115, dirty, -1, "ui.components.SubtitleControls (SubtitleControls.kt:26)");
            }
            // Remembered states: dropdown expansion, toggle button focus, language button focus
            Object cachedMenu = restartComposer.f();
            m_2.a_2 composerCompanion = m_2.a;
            if (cachedMenu == composerCompanion.a()) {
                // A fresh FALSE state is built only when f() returns composerCompanion.a(), and it
                // is then handed to N. The three lookups run in a fixed order on every pass, so
                // reordering them or making one conditional would change which stored object each
                // cast receives.
                cachedMenu = i0.U1_2.i(Boolean.FALSE, null, 2, null);
                restartComposer.N(cachedMenu);
            }
            C0_2 menuExpanded = (C0_2) cachedMenu;
            Object cachedToggleFocus = restartComposer.f();
            if (cachedToggleFocus == composerCompanion.a()) {
                cachedToggleFocus = i0.U1_2.i(Boolean.FALSE, null, 2, null);
                restartComposer.N(cachedToggleFocus);
            }
            C0_2 toggleFocused = (C0_2) cachedToggleFocus;
            Object cachedLanguageFocus = restartComposer.f();
            if (cachedLanguageFocus == composerCompanion.a()) {
                cachedLanguageFocus = i0.U1_2.i(Boolean.FALSE, null, 2, null);
                restartComposer.N(cachedLanguageFocus);
            }
            C0_2 languageFocused = (C0_2) cachedLanguageFocus;
            // The early return happens after the three states are fetched but before any row node
            // is opened. Because of that, neither button is emitted for an empty list.
            if (list.isEmpty()) {
                if (w_2.L()) {
                    w_2.T();
                }
                scope = restartComposer.z();
                if (scope != null) {
                    d_2 restartModifier = modifier;
                    restart = (nextComposer, force) -> lambda$made$5(list, enabled, selectedLanguage, supplier,
                            onSelectLanguage, restartModifier, changed, defaults, (m_2) nextComposer,
                            (Integer) force);
                    // Registering here and returning skips the shared registration at the end of
                    // Controls, so this path hands over exactly one restart lambda.
                    scope.a(restart);
                    return;
                }
                return;
            }
            B.d_2 arrangement = B.d_2.a;
            // gap sets the row spacing, both button corner shapes and the second padding value.
            // Changing it moves all of them together.
            float gap = 8;
            B.d_2.f_2 spacing = arrangement.p(h_2.l(gap));
            e_2.a_2 alignment = e_2.a;
            B_2 rowPolicy = q0_2.b(spacing, alignment.i(), restartComposer, 54);
            // The row node opens in this order: hash from i0.h_2.b, local map and modifier first,
            // then u(), then o() to choose between C(factory) and L(). The matching T() comes
            // after the M() that closes the language branch.
            int compositeKey = Long.hashCode(i0.h_2.b(restartComposer, 0));
            I_2 localMap = restartComposer.J();
            d_2 rowModifier = c_2.e(restartComposer, modifier);
            U0.g_2.a_2 node = U0.g_2.e_4;
            a_2 factory = node.a();
            if (restartComposer.x() == null) {
                i0.h_2.d();
            }
            restartComposer.u();
            if (restartComposer.o()) {
                restartComposer.C(factory);
            } else {
                restartComposer.L();
            }
            m_2 updater = l2_2.a(restartComposer);
            l2_2.b(updater, rowPolicy, node.c());
            l2_2.b(updater, localMap, node.e());
            p_2 setKey = node.b();
            // The key is written only when o() is true or t_2.b finds f() different from
            // compositeKey.
            if (updater.o() || !t_2.b(updater.f(), compositeKey)) {
                updater.N(compositeKey);
                updater.p(compositeKey, setKey);
            }
            l2_2.b(updater, rowModifier, node.d());
            u0_2 rowScope = u0_2.a;
            F_2 buttonDefaults = F_2.a;
            long toggleColor;
            // Each branch calls W with its own key before reading a color, and the single M()
            // after the if closes whichever was opened. Example: enabled true reads getPrimary,
            // false reads getSurface.
            if (enabled) {
                restartComposer.W(2055253560);
                toggleColor = AppTheme.instance.getColors(restartComposer, 6).getPrimary();
            } else {
                restartComposer.W(2055254488);
                toggleColor = AppTheme.instance.getColors(restartComposer, 6).getSurface();
            }
            restartComposer.M();
            int defaultsFlags = F_2.r;
            E_2 toggleColors = buttonDefaults.b(toggleColor, 0L, 0L, 0L, restartComposer, defaultsFlags << 12, 14);
            f_2 toggleShape = J.g_2.c(h_2.l(gap));
            float horizontalPadding = 12;
            // The values 12 and gap (8) are the two padding values passed to w_2.f.
            B.k0_2 togglePadding = androidx.compose.foundation.layout.w_2.f(h_2.l(horizontalPadding), h_2.l(gap));
            d_2.a_2 modifierCompanion = d_2.c;
            // The handler is cached once and captures toggleFocused. Later passes reuse it, so it
            // must not capture anything that changes per pass.
            Object cachedToggleFocusHandler = restartComposer.f();
            if (cachedToggleFocusHandler == composerCompanion.a()) {
                cachedToggleFocusHandler = (l_2) focusState -> lambda$made$0(toggleFocused, (o_2) focusState);
                restartComposer.N(cachedToggleFocusHandler);
            }
            // The focus modifier is wrapped by the scale lambda through
            // androidx.compose.ui.graphics.f_2.a, so one node both writes and reads toggleFocused.
            d_2 toggleFocusModifier = b_2.a(modifierCompanion, (l_2) cachedToggleFocusHandler);
            Object cachedToggleScale = restartComposer.f();
            if (cachedToggleScale == composerCompanion.a()) {
                cachedToggleScale = (l_2) layer -> lambda$made$3(toggleFocused, (g_2) layer);
                restartComposer.N(cachedToggleScale);
            }
            // supplier, checked under the name "onToggleSubtitles", is the first argument. dirty
            // >> 9 & 0xe moves its slot into the first slot of the flags: 2048 becomes 4 and 1024
            // becomes 2.
            M_2.f(supplier, androidx.compose.ui.graphics.f_2.a(toggleFocusModifier, (l_2) cachedToggleScale), false,
                    toggleShape, toggleColors, null, null, togglePadding, null,
                    k_2.d(-1415639167, true, new q_2() {
                public final void content(t0_2 $this$Button, m_2 buttonComposer, int flags) {
                    t_2.f($this$Button, "$this$Button");
                    // (flags & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear.
                    // Example: flags = 16 calls B() instead of drawing.
                    if (buttonComposer.F((flags & 0x11) != 16, flags & 1)) {
                        if (w_2.L()) {
                            w_2.U(-1415639167, flags, -1,
                                    "ui.components.SubtitleControls.<anonymous>.<anonymous> (SubtitleControls.kt:56)");
                        }
                        // An icon sized 18 comes first, then a spacer of 6, then the label.
                        H0.d_2 icon = U_2.a(Y.c_2.a.a());
                        d_2.a_2 iconModifier = d_2.c;
                        R0_2.e(icon, "Toggle Subtitles",
                                androidx.compose.foundation.layout.B_2.n(iconModifier, h_2.l(18)), 0L,
                                buttonComposer, 432, 8);
                        v0_2.a(androidx.compose.foundation.layout.B_2.s(iconModifier, h_2.l(6)), buttonComposer, 6);
                        // enabled is captured from Controls, so the text follows the same flag as
                        // the toggle color.
                        Z3_2.j(enabled ? "ON" : "OFF", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, AppTheme.instance.getTypography(buttonComposer, 6).getLabelStyle(),
                                buttonComposer, 0, 0, 131070);
                        if (w_2.L()) {
                            w_2.T();
                        }
                        return;
                    }
                    buttonComposer.B();
                }

                @Override
                public Object j(Object receiver, Object composerArg, Object flagsArg) {
                    content((t0_2) receiver, (m_2) composerArg, ((Number) flagsArg).intValue());
                    return L_2.a;
                }
            }, restartComposer, 54), restartComposer, dirty >> 9 & 0xe | 0x30c00000, 356);
            // The language picker is shown only when subtitles are on and there is a choice
            if (enabled && list.size() > 1) {
                // This W key and the one in the else branch are both closed by the M() after the
                // if, so the pairing holds either way.
                restartComposer.W(-710579330);
                B_2 boxPolicy = androidx.compose.foundation.layout.f_2.i(alignment.o(), false);
                int boxKey = Long.hashCode(i0.h_2.b(restartComposer, 0));
                I_2 boxLocals = restartComposer.J();
                d_2 boxModifier = c_2.e(restartComposer, modifierCompanion);
                a_2 boxFactory = node.a();
                if (restartComposer.x() == null) {
                    i0.h_2.d();
                }
                // This u() opens the box node that holds the button and the dropdown. Its T()
                // follows the dropdown call.
                restartComposer.u();
                if (restartComposer.o()) {
                    restartComposer.C(boxFactory);
                } else {
                    restartComposer.L();
                }
                m_2 boxUpdater = l2_2.a(restartComposer);
                l2_2.b(boxUpdater, boxPolicy, node.c());
                l2_2.b(boxUpdater, boxLocals, node.e());
                p_2 setBoxKey = node.b();
                if (boxUpdater.o() || !t_2.b(boxUpdater.f(), boxKey)) {
                    boxUpdater.N(boxKey);
                    boxUpdater.p(boxKey, setBoxKey);
                }
                l2_2.b(boxUpdater, boxModifier, node.d());
                androidx.compose.foundation.layout.k_2 boxScope = androidx.compose.foundation.layout.k_2.a;
                AppTheme theme = AppTheme.instance;
                // The language button always uses the surface color, whatever enabled or the
                // selection is.
                E_2 languageColors = buttonDefaults.b(theme.getColors(restartComposer, 6).getSurface(), 0L, 0L, 0L,
                        restartComposer, defaultsFlags << 12, 14);
                f_2 languageShape = J.g_2.c(h_2.l(gap));
                B.k0_2 languagePadding = androidx.compose.foundation.layout.w_2.f(h_2.l(horizontalPadding),
                        h_2.l(gap));
                // The handler is cached once and writes languageFocused. The scale lambda below
                // reads the same state.
                Object cachedLanguageFocusHandler = restartComposer.f();
                if (cachedLanguageFocusHandler == composerCompanion.a()) {
                    cachedLanguageFocusHandler = (l_2) focusState -> lambda$made$6(languageFocused,
                            (o_2) focusState);
                    restartComposer.N(cachedLanguageFocusHandler);
                }
                d_2 languageFocusModifier = b_2.a(modifierCompanion, (l_2) cachedLanguageFocusHandler);
                Object cachedLanguageScale = restartComposer.f();
                if (cachedLanguageScale == composerCompanion.a()) {
                    cachedLanguageScale = (l_2) layer -> lambda$made$7(languageFocused, (g_2) layer);
                    restartComposer.N(cachedLanguageScale);
                }
                d_2 languageModifier = androidx.compose.ui.graphics.f_2.a(languageFocusModifier,
                        (l_2) cachedLanguageScale);
                // Built once. It sets menuExpanded to true through openMenu, and dismissMenu later
                // resets it.
                Object cachedOpen = restartComposer.f();
                if (cachedOpen == composerCompanion.a()) {
                    C0_2 expandedState = menuExpanded;
                    cachedOpen = (a_2) () -> openMenu(expandedState);
                    restartComposer.N(cachedOpen);
                }
                M_2.f((a_2) cachedOpen, languageModifier, false, languageShape, languageColors, null, null,
                        languagePadding, null, k_2.d(1170949794, true, new q_2() {
                    public final void content(t0_2 $this$Button, m_2 buttonComposer, int flags) {
                        t_2.f($this$Button, "$this$Button");
                        if (buttonComposer.F((flags & 0x11) != 16, flags & 1)) {
                            if (w_2.L()) {
                                w_2.U(1170949794, flags, -1,
                                        "ui.components.SubtitleControls.<anonymous>.<anonymous>.<anonymous> (SubtitleControls.kt:84)");
                            }
                            // Finds the first caption for which t_2.b(getLan(), selectedLanguage)
                            // holds, or null when none does. Example: captions for two languages
                            // with a selectedLanguage matching neither give null.
                            Iterable subtitles = list;
                            String language = selectedLanguage;
                            Iterator iterator = subtitles.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!t_2.b(((Caption) candidate).getLan(), language));
                            Caption selected = (Caption) candidate;
                            String label;
                            // Falls back to "Select Language" when no caption matched or the match
                            // has a null getLanName.
                            if (selected == null || (label = selected.getLanName()) == null) {
                                label = "Select Language";
                            }
                            Z3_2.j(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                    null, AppTheme.instance.getTypography(buttonComposer, 6).getLabelStyle(),
                                    buttonComposer, 0, 24576, 114686);
                            if (w_2.L()) {
                                w_2.T();
                            }
                            return;
                        }
                        buttonComposer.B();
                    }

                    @Override
                    public Object j(Object receiver, Object composerArg, Object flagsArg) {
                        content((t0_2) receiver, (m_2) composerArg, ((Number) flagsArg).intValue());
                        return L_2.a;
                    }
                }, restartComposer, 54), restartComposer, 817889286, 356);
                // Read on every pass, so a change made by openMenu or dismissMenu reaches n_2.d on
                // the next composition.
                boolean expanded = isMenuExpanded(menuExpanded);
                Object cachedDismiss = restartComposer.f();
                if (cachedDismiss == composerCompanion.a()) {
                    C0_2 expandedState = menuExpanded;
                    // Built once and closes the menu through dismissMenu. It is handed to n_2.d
                    // along with the current expanded flag.
                    cachedDismiss = (a_2) () -> dismissMenu(expandedState);
                    restartComposer.N(cachedDismiss);
                }
                C0_2 dropdownState = menuExpanded;
                // The surface color is applied through androidx.compose.foundation.b_2.d on the
                // dropdown's modifier.
                n_2.d(expanded, (a_2) cachedDismiss, androidx.compose.foundation.b_2.d(modifierCompanion,
                        theme.getColors(restartComposer, 6).getSurface(), null, 2, null), 0L, null, null, null, 0L,
                        0.0F, 0.0F, null, k_2.d(247022743, true, new q_2() {
                    // Called by each item's cached scale lambda and forwards to scaleItem.
                    public static L_2 lambda$made$0(C0_2 state, g_2 layer) {
                        return scaleItem(state, layer);
                    }

                    public static L_2 lambda$made$1(C0_2 state, o_2 focusState) {
                        return onItemFocusChanged(state, focusState);
                    }

                    // Unboxes the item state. The cast assumes the state holds a Boolean, as every
                    // state created here does.
                    private static final boolean isItemFocused(C0_2 state) {
                        return (Boolean) state.getValue();
                    }

                    private static final void setItemFocused(C0_2 state, boolean focused) {
                        state.setValue(focused);
                    }

                    // onSelect runs only for a caption that is not already selected, but the menu
                    // closes in both cases. Example: picking the current language just closes it.
                    private static final L_2 onItemSelected(boolean selected, l_2 onSelect, Caption caption,
                            C0_2 menuState) {
                        if (!selected) {
                            onSelect.b(caption.getLan());
                        }
                        SubtitleControls.updateMenuExpanded(menuState, false);
                        return L_2.a;
                    }

                    // Writes it.b() into the item's own state, which scaleItem reads.
                    private static final L_2 onItemFocusChanged(C0_2 state, o_2 it) {
                        t_2.f(it, "it");
                        setItemFocused(state, it.b());
                        return L_2.a;
                    }

                    // Items scale to 1.04, slightly less than the two buttons at 1.06. The factor
                    // is passed to both y and o.
                    private static final L_2 scaleItem(C0_2 state, g_2 $this$graphicsLayer) {
                        t_2.f($this$graphicsLayer, "$this$graphicsLayer");
                        float scale;
                        if (isItemFocused(state)) {
                            scale = 1.04F;
                        } else {
                            scale = 1.0F;
                        }
                        $this$graphicsLayer.y(scale);
                        $this$graphicsLayer.o(scale);
                        return L_2.a;
                    }

                    public final void content(B.o_2 $this$DropdownMenu, m_2 menuComposer, int flags) {
                        t_2.f($this$DropdownMenu, "$this$DropdownMenu");
                        // The same skip test as the button bodies: flags of exactly bit 4 without
                        // bit 0 call B().
                        if (menuComposer.F((flags & 0x11) != 16, flags & 1)) {
                            if (w_2.L()) {
                                w_2.U(247022743, flags, -1,
                                        "ui.components.SubtitleControls.<anonymous>.<anonymous>.<anonymous> (SubtitleControls.kt:97)");
                            }
                            Iterable subtitles = list;
                            String language = selectedLanguage;
                            l_2 onSelect = onSelectLanguage;
                            C0_2 menuState = dropdownState;
                            // Each iteration fetches its own state and lambdas, so cached objects
                            // follow the item's position in the list.
                            for (Caption caption : (Iterable<Caption>) subtitles) {
                                boolean selected = t_2.b(caption.getLan(), language);
                                Object cachedItemFocus = menuComposer.f();
                                m_2.a_2 itemCompanion = m_2.a;
                                if (cachedItemFocus == itemCompanion.a()) {
                                    cachedItemFocus = i0.U1_2.i(Boolean.FALSE, null, 2, null);
                                    menuComposer.N(cachedItemFocus);
                                }
                                C0_2 itemFocused = (C0_2) cachedItemFocus;
                                // Each entry gets a new SubtitleControlsLabel built from the
                                // caption and its selected flag.
                                q0.b_2 itemText = k_2.d(1496153688, true,
                                        new SubtitleControlsLabel(caption, selected), menuComposer, 54);
                                // The bitwise | runs all three checks on every pass, whereas ||
                                // would stop at the first true one.
                                boolean inputsChanged = menuComposer.c(selected) | menuComposer.V(onSelect)
                                        | menuComposer.V(caption);
                                Object cachedClick = menuComposer.f();
                                // The click lambda is rebuilt whenever selected, onSelect or
                                // caption changes, so it never calls an outdated handler or closes
                                // over an outdated selection.
                                if (inputsChanged || cachedClick == itemCompanion.a()) {
                                    C0_2 closeTarget = menuState;
                                    cachedClick = (a_2) () -> onItemSelected(selected, onSelect, caption, closeTarget);
                                    menuComposer.N(cachedClick);
                                }
                                a_2 onClick = (a_2) cachedClick;
                                d_2.a_2 itemModifierCompanion = d_2.c;
                                Object cachedItemFocusHandler = menuComposer.f();
                                // Cached once per item and captures that iteration's itemFocused
                                // state.
                                if (cachedItemFocusHandler == itemCompanion.a()) {
                                    cachedItemFocusHandler = (l_2) focusState -> lambda$made$1(itemFocused,
                                            (o_2) focusState);
                                    menuComposer.N(cachedItemFocusHandler);
                                }
                                d_2 itemFocusModifier = b_2.a(itemModifierCompanion, (l_2) cachedItemFocusHandler);
                                Object cachedItemScale = menuComposer.f();
                                if (cachedItemScale == itemCompanion.a()) {
                                    cachedItemScale = (l_2) layer -> lambda$made$0(itemFocused, (g_2) layer);
                                    menuComposer.N(cachedItemScale);
                                }
                                n_2.e(itemText, onClick,
                                        androidx.compose.ui.graphics.f_2.a(itemFocusModifier, (l_2) cachedItemScale),
                                        null, null, false, null, null, null, menuComposer, 6, 504);
                            }
                            if (w_2.L()) {
                                w_2.T();
                            }
                            return;
                        }
                        menuComposer.B();
                    }

                    @Override
                    public Object j(Object receiver, Object composerArg, Object flagsArg) {
                        content((B.o_2) receiver, (m_2) composerArg, ((Number) flagsArg).intValue());
                        return L_2.a;
                    }
                }, restartComposer, 54), restartComposer, 48, 48, 2040);
                // Closes the box node opened for the language button before the M() that ends the
                // branch.
                restartComposer.T();
            } else {
                // Opens an empty group so the M() after the if always has a W to close.
                restartComposer.W(-713196815);
            }
            restartComposer.M();
            // Closes the row node after the language group has ended.
            restartComposer.T();
            if (w_2.L()) {
                w_2.T();
            }
        } else {
            // Skipped pass: B() replaces the whole body, but the restart below is still
            // registered.
            restartComposer.B();
        }
        // No restart is registered when z() returns null.
        scope = restartComposer.z();
        if (scope == null) {
            return;
        }
        d_2 restartModifier = modifier;
        restart = (nextComposer, force) -> lambda$made$4(list, enabled, selectedLanguage, supplier, onSelectLanguage,
                restartModifier, changed, defaults, (m_2) nextComposer, (Integer) force);
        scope.a(restart);
    }

    /**
     * Unboxes the menu state that openMenu, dismissMenu and updateMenuExpanded write.
     */
    private static final boolean isMenuExpanded(C0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Stores it.b() in toggleFocused for scaleToggleButton to read.
     */
    private static final L_2 onToggleFocusChanged(C0_2 state, o_2 it) {
        t_2.f(it, "it");
        setToggleFocused(state, it.b());
        return L_2.a;
    }

    // Focused buttons are scaled up slightly
    private static final L_2 scaleToggleButton(C0_2 state, g_2 $this$graphicsLayer) {
        t_2.f($this$graphicsLayer, "$this$graphicsLayer");
        float scale;
        // The factor is 1.06 while toggleFocused is true and 1.0 otherwise. The same value is
        // passed to both y and o.
        if (isToggleFocused(state)) {
            scale = 1.06F;
        } else {
            scale = 1.0F;
        }
        $this$graphicsLayer.y(scale);
        $this$graphicsLayer.o(scale);
        return L_2.a;
    }

    private static final L_2 onLanguageFocusChanged(C0_2 state, o_2 it) {
        t_2.f(it, "it");
        setLanguageFocused(state, it.b());
        return L_2.a;
    }

    private static final L_2 scaleLanguageButton(C0_2 state, g_2 $this$graphicsLayer) {
        t_2.f($this$graphicsLayer, "$this$graphicsLayer");
        float scale;
        // Same 1.06 or 1.0 rule as the toggle button, read from languageFocused.
        if (isLanguageFocused(state)) {
            scale = 1.06F;
        } else {
            scale = 1.0F;
        }
        $this$graphicsLayer.y(scale);
        $this$graphicsLayer.o(scale);
        return L_2.a;
    }

    /**
     * Called by the language button's cached click lambda.
     */
    private static final L_2 openMenu(C0_2 state) {
        setMenuExpanded(state, true);
        return L_2.a;
    }

    /**
     * Called when n_2.d dismisses the menu.
     */
    private static final L_2 dismissMenu(C0_2 state) {
        setMenuExpanded(state, false);
        return L_2.a;
    }

    private static final L_2 recomposeControls(List list, boolean enabled, String selectedLanguage, a_2 supplier,
            l_2 onSelectLanguage, d_2 composeModifier, int changed, int defaults, m_2 composer, int force) {
        // g1_2.a(changed | 1) sets bit 0, which reaches F as dirty & 1. Example: changed = 0
        // becomes 1. force is passed in but not forwarded.
        Controls(list, enabled, selectedLanguage, supplier, onSelectLanguage, composeModifier, composer,
                g1_2.a(changed | 1), defaults);
        return L_2.a;
    }

    /**
     * The only writer of the menu state. openMenu, dismissMenu and updateMenuExpanded all route
     * through it.
     */
    private static final void setMenuExpanded(C0_2 state, boolean expanded) {
        state.setValue(expanded);
    }

    /**
     * Reads the toggle focus state written by setToggleFocused.
     */
    private static final boolean isToggleFocused(C0_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void setToggleFocused(C0_2 state, boolean focused) {
        state.setValue(focused);
    }

    /**
     * Reads the language focus state written by setLanguageFocused.
     */
    private static final boolean isLanguageFocused(C0_2 state) {
        return (Boolean) state.getValue();
    }

    private static final void setLanguageFocused(C0_2 state, boolean focused) {
        state.setValue(focused);
    }

    private static final L_2 recomposeEmptyControls(List list, boolean enabled, String selectedLanguage,
            a_2 supplier, l_2 onSelectLanguage, d_2 composeModifier, int changed, int defaults, m_2 composer,
            int force) {
        // Same call as recomposeControls, setting bit 0 of changed.
        Controls(list, enabled, selectedLanguage, supplier, onSelectLanguage, composeModifier, composer,
                g1_2.a(changed | 1), defaults);
        return L_2.a;
    }

    /**
     * Public route to the private setter, used by onItemSelected to close the menu after a pick.
     */
    public static final void updateMenuExpanded(C0_2 state, boolean expanded) {
        setMenuExpanded(state, expanded);
    }
}
