/*
 * Chooses implementations by the Android API level, which is read once by reflection and cached in
 * SdkVersion. b() returns I7.a_2 from level 34 and otherwise defers to x7.a_2. d() returns
 * PreciseClock from level 26 and MillisClock below it. When the level is unknown, both methods
 * take the newer branch.
 */
package app.clock;

import H7.c_2;

public class SdkClockProvider extends x7.a_2 {

    /**
     * Example: level 30 passes the check for 26 but fails it for 34, so such a device gets
     * PreciseClock and the inherited b().
     */
    private final boolean isSdkNullOrAtLeast(int version) {
        Integer sdkVersion = SdkVersion.SDK_VERSION;
        return sdkVersion == null || sdkVersion.intValue() >= version;
    }

    @Override
    public c_2 b() {
        if (isSdkNullOrAtLeast(34)) {
            return new I7.a_2();
        }
        return super.b();
    }

    @Override
    public N7.a_2 d() {
        if (isSdkNullOrAtLeast(26)) {
            return new PreciseClock();
        }
        return new MillisClock();
    }

    // Android API level read by reflection; null when it cannot be read or is not positive.
    private static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer SDK_VERSION;

        static {
            Integer fallback = null;
            Integer reflected;
            try {
                // Class.forName fails where the Android class is absent, and any Throwable in this
                // block is caught, so class initialization does not fail on it.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    reflected = (Integer) value;
                } else {
                    reflected = null;
                }
            } catch (Throwable e) {
                reflected = null;
            }
            SDK_VERSION = reflected != null && reflected.intValue() > 0 ? reflected : fallback;
        }
    }

}
