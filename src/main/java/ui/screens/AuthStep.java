/*
 * Declares three ordered constants, SIGN_IN, CREATE and VERIFY, plus a cached entries list.
 */
package ui.screens;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AuthStep {
    SIGN_IN,
    CREATE,
    VERIFY;

    private static final EnumEntries<AuthStep> entries = EnumEntriesKt.enumEntries(values());
}
