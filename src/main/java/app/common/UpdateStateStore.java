/*
 * Process-wide holder of four observable MutableState values: the update message, whether it is
 * enabled, whether the feature is enabled, and a notice. The static block creates them with both
 * flags TRUE and both texts null, the same values reset() restores. update() writes all four with
 * normalisation, while the single setters store exactly what they are given.
 */
package app.common;

import M7.StringsKt;

import i0.MutableState;
import i0.U1_2;

public final class UpdateStateStore {
    public static final UpdateStateStore INSTANCE;

    private static final MutableState message;

    private static final MutableState messageEnabled;

    private static final MutableState featureEnabled;

    private static final MutableState notice;

    private UpdateStateStore() {
    }

    static {
        UpdateStateStore store = new UpdateStateStore();
        INSTANCE = store;
        message = U1_2.i(null, null, 2, null);
        Boolean enabled = Boolean.TRUE;
        messageEnabled = U1_2.i(enabled, null, 2, null);
        featureEnabled = U1_2.i(enabled, null, 2, null);
        notice = U1_2.i(null, null, 2, null);
    }

    public final void reset() {
        setMessageEnabled(true);
        setFeatureEnabled(true);
        setMessage(null);
        setNotice(null);
    }

    public final String getNotice() {
        return (String) notice.getValue();
    }

    public final String getMessage() {
        return (String) message.getValue();
    }

    public final boolean isMessageEnabled() {
        return ((Boolean) messageEnabled.getValue()).booleanValue();
    }

    public final boolean isFeatureEnabled() {
        return ((Boolean) featureEnabled.getValue()).booleanValue();
    }

    /**
     * Unlike update(), stores the value as given, with no blank check.
     */
    public final void setNotice(String value) {
        notice.setValue(value);
    }

    // The message is only kept while it is enabled; blank texts are stored as null.
    public final void update(String newMessage, boolean newMessageEnabled, boolean newFeatureEnabled, String newNotice) {
        setMessageEnabled(newMessageEnabled);
        setFeatureEnabled(newFeatureEnabled);
        // Example: update("Hi", false, true, null) leaves message null even though text was
        // passed, and stores notice as null.
        setMessage((!newMessageEnabled || newMessage == null || StringsKt.m0(newMessage)) ? null : newMessage);
        setNotice((newNotice == null || StringsKt.m0(newNotice)) ? null : newNotice);
    }

    public final void setMessageEnabled(boolean value) {
        messageEnabled.setValue(Boolean.valueOf(value));
    }

    /**
     * Stores the value even while messageEnabled is false, which update() never does.
     */
    public final void setMessage(String value) {
        message.setValue(value);
    }

    public final void setFeatureEnabled(boolean value) {
        featureEnabled.setValue(Boolean.valueOf(value));
    }
}
