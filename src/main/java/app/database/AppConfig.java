/*
 * Immutable holder of one configuration record: a numeric id plus sixteen nullable values for
 * device, session, authentication, user and subscription data. It stores and returns values only.
 * equals, hashCode and toString each walk the fields in constructor order, comparing, hashing or
 * printing every one. Two instances are equal only when every field matches, nulls included.
 */
package app.database;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
    /**
     * Fields are declared alphabetically, but the constructor, equals, hashCode and toString use a
     * different order that starts with id and deviceId. A new field has to be added to all four,
     * in the constructor order.
     */
    private final String appSessionToken;
    private final Long appSessionExpiresAt;
    private final String authToken;
    private final Long authTokenExpiresAt;
    private final String authUsername;
    private final String deviceId;
    private final Long downloadPostedAt;
    private final String fcmToken;
    /**
     * The only primitive field. It cannot be null, so equals compares it with != instead of
     * areEqual.
     */
    private final long id;
    private final Long lastHeartbeatAt;
    private final Long subscriptionExpiresAt;
    private final String subscriptionPlan;
    private final String subscriptionStatus;
    private final String userEmail;
    private final String userName;
    private final String userProfilePicture;
    private final String userToken;

    /**
     * Stores each argument unchanged, with no null checks or validation, so any of the sixteen
     * object values may be null. Many neighbouring parameters share a type (String or Long), so
     * two adjacent arguments can be swapped without a compile error.
     */
    public AppConfig(long id, String deviceId, Long downloadPostedAt, Long lastHeartbeatAt, String appSessionToken, Long appSessionExpiresAt, String authToken, Long authTokenExpiresAt, String authUsername, String fcmToken, String userToken, String userEmail, String userName, String userProfilePicture, String subscriptionPlan, String subscriptionStatus, Long subscriptionExpiresAt) {
        this.id = id;
        this.deviceId = deviceId;
        this.downloadPostedAt = downloadPostedAt;
        this.lastHeartbeatAt = lastHeartbeatAt;
        this.appSessionToken = appSessionToken;
        this.appSessionExpiresAt = appSessionExpiresAt;
        this.authToken = authToken;
        this.authTokenExpiresAt = authTokenExpiresAt;
        this.authUsername = authUsername;
        this.fcmToken = fcmToken;
        this.userToken = userToken;
        this.userEmail = userEmail;
        this.userName = userName;
        this.userProfilePicture = userProfilePicture;
        this.subscriptionPlan = subscriptionPlan;
        this.subscriptionStatus = subscriptionStatus;
        this.subscriptionExpiresAt = subscriptionExpiresAt;
    }

    /**
     * The getters return the stored values as they are, null included.
     */
    public final Long getAppSessionExpiresAt() {
        return this.appSessionExpiresAt;
    }

    public final String getAppSessionToken() {
        return this.appSessionToken;
    }

    public final String getAuthToken() {
        return this.authToken;
    }

    public final Long getAuthTokenExpiresAt() {
        return this.authTokenExpiresAt;
    }

    public final String getAuthUsername() {
        return this.authUsername;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final Long getDownloadPostedAt() {
        return this.downloadPostedAt;
    }

    public final String getFcmToken() {
        return this.fcmToken;
    }

    public final Long getLastHeartbeatAt() {
        return this.lastHeartbeatAt;
    }

    public final Long getSubscriptionExpiresAt() {
        return this.subscriptionExpiresAt;
    }

    public final String getSubscriptionPlan() {
        return this.subscriptionPlan;
    }

    public final String getSubscriptionStatus() {
        return this.subscriptionStatus;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserProfilePicture() {
        return this.userProfilePicture;
    }

    public final String getUserToken() {
        return this.userToken;
    }

    /**
     * Checks identity, then type, then each field in constructor order, and stops at the first
     * difference. Intrinsics.areEqual treats two nulls as equal and a null against a value as
     * unequal. So an instance whose deviceId is null equals another only if that one's deviceId is
     * null too.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) other;
        if (this.id != appConfig.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, appConfig.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadPostedAt, appConfig.downloadPostedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastHeartbeatAt, appConfig.lastHeartbeatAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appSessionToken, appConfig.appSessionToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appSessionExpiresAt, appConfig.appSessionExpiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authToken, appConfig.authToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authTokenExpiresAt, appConfig.authTokenExpiresAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authUsername, appConfig.authUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fcmToken, appConfig.fcmToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userToken, appConfig.userToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userEmail, appConfig.userEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, appConfig.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userProfilePicture, appConfig.userProfilePicture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionPlan, appConfig.subscriptionPlan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionStatus, appConfig.subscriptionStatus)) {
            return false;
        }
        // The last field's comparison is returned directly and decides the result once all earlier
        // fields match.
        return Intrinsics.areEqual(this.subscriptionExpiresAt, appConfig.subscriptionExpiresAt);
    }

    @Override
    public int hashCode() {
        // Folds every field into an int with the multiply-by-31 scheme, using 0 for a null field.
        // It covers the same fields as equals, so equal instances get equal hashes. Example: with
        // every nullable field null, the result is Long.hashCode(id) multiplied by 31 sixteen
        // times, wrapping in int arithmetic; for id 1, Long.hashCode is 1.
        int result = Long.hashCode(this.id) * 31;
        String deviceId = this.deviceId;
        result = (result + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
        Long downloadPostedAt = this.downloadPostedAt;
        result = (result + (downloadPostedAt == null ? 0 : downloadPostedAt.hashCode())) * 31;
        Long lastHeartbeatAt = this.lastHeartbeatAt;
        result = (result + (lastHeartbeatAt == null ? 0 : lastHeartbeatAt.hashCode())) * 31;
        String appSessionToken = this.appSessionToken;
        result = (result + (appSessionToken == null ? 0 : appSessionToken.hashCode())) * 31;
        Long appSessionExpiresAt = this.appSessionExpiresAt;
        result = (result + (appSessionExpiresAt == null ? 0 : appSessionExpiresAt.hashCode())) * 31;
        String authToken = this.authToken;
        result = (result + (authToken == null ? 0 : authToken.hashCode())) * 31;
        Long authTokenExpiresAt = this.authTokenExpiresAt;
        result = (result + (authTokenExpiresAt == null ? 0 : authTokenExpiresAt.hashCode())) * 31;
        String authUsername = this.authUsername;
        result = (result + (authUsername == null ? 0 : authUsername.hashCode())) * 31;
        String fcmToken = this.fcmToken;
        result = (result + (fcmToken == null ? 0 : fcmToken.hashCode())) * 31;
        String userToken = this.userToken;
        result = (result + (userToken == null ? 0 : userToken.hashCode())) * 31;
        String userEmail = this.userEmail;
        result = (result + (userEmail == null ? 0 : userEmail.hashCode())) * 31;
        String userName = this.userName;
        result = (result + (userName == null ? 0 : userName.hashCode())) * 31;
        String userProfilePicture = this.userProfilePicture;
        result = (result + (userProfilePicture == null ? 0 : userProfilePicture.hashCode())) * 31;
        String subscriptionPlan = this.subscriptionPlan;
        result = (result + (subscriptionPlan == null ? 0 : subscriptionPlan.hashCode())) * 31;
        String subscriptionStatus = this.subscriptionStatus;
        result = (result + (subscriptionStatus == null ? 0 : subscriptionStatus.hashCode())) * 31;
        Long subscriptionExpiresAt = this.subscriptionExpiresAt;
        // The final field is added without a further multiply, so it is the one term that is not
        // scaled by 31.
        return result + (subscriptionExpiresAt != null ? subscriptionExpiresAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Copies the fields into locals and builds "AppConfig(id=..., deviceId=..., ...)" with
        // every field in constructor order. Token strings are printed in full.
        long id = this.id;
        String deviceId = this.deviceId;
        Long downloadPostedAt = this.downloadPostedAt;
        Long lastHeartbeatAt = this.lastHeartbeatAt;
        String appSessionToken = this.appSessionToken;
        Long appSessionExpiresAt = this.appSessionExpiresAt;
        String authToken = this.authToken;
        Long authTokenExpiresAt = this.authTokenExpiresAt;
        String authUsername = this.authUsername;
        String fcmToken = this.fcmToken;
        String userToken = this.userToken;
        String userEmail = this.userEmail;
        String userName = this.userName;
        // String concatenation turns a null into "null", so the nullable fields need no guard
        // here.
        return "AppConfig(id=" + id + ", deviceId=" + deviceId + ", downloadPostedAt=" + downloadPostedAt + ", lastHeartbeatAt=" + lastHeartbeatAt + ", appSessionToken=" + appSessionToken + ", appSessionExpiresAt=" + appSessionExpiresAt + ", authToken=" + authToken + ", authTokenExpiresAt=" + authTokenExpiresAt + ", authUsername=" + authUsername + ", fcmToken=" + fcmToken + ", userToken=" + userToken + ", userEmail=" + userEmail + ", userName=" + userName + ", userProfilePicture=" + this.userProfilePicture + ", subscriptionPlan=" + this.subscriptionPlan + ", subscriptionStatus=" + this.subscriptionStatus + ", subscriptionExpiresAt=" + this.subscriptionExpiresAt + ")";
    }
}
