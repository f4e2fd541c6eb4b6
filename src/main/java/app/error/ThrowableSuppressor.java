/*
 * Attaches and lists suppressed throwables. It uses Throwable's own suppression when the Android
 * SDK level is 19 or more, or when no level can be read, and otherwise defers to the superclass
 * methods a and c. The level is read once, by reflection, when AndroidSdk is first loaded.
 */
package app.error;

import D7.t_2;

import java.util.List;

import o7.n_2;

import w7.a_2;

public abstract class ThrowableSuppressor extends a_2 {
    /**
     * A null level means the Android build class could not be read, and in that case the check
     * passes.
     */
    private final boolean isSdkAtLeast(int i) {
        Integer num = AndroidSdk.sdkInt;
        return num == null || num.intValue() >= i;
    }

    @Override
    public void a(Throwable th, Throwable th2) {
        t_2.f(th, "cause");
        t_2.f(th2, "exception");
        if (isSdkAtLeast(19)) {
            th.addSuppressed(th2);
        } else {
            super.a(th, th2);
        }
    }

    @Override
    public List c(Throwable th) {
        t_2.f(th, "exception");
        if (!isSdkAtLeast(19)) {
            return super.c(th);
        }
        Throwable[] suppressed = th.getSuppressed();
        t_2.e(suppressed, "getSuppressed(...)");
        return n_2.d(suppressed);
    }

    private static final class AndroidSdk {
        public static final AndroidSdk INSTANCE = new AndroidSdk();
        public static final Integer sdkInt;

        static {
            Integer num;
            Integer num2 = null;
            try {
                // Reflection lets this run where the Android class is absent, and any failure
                // there is caught below.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    num = null;
                }
            } catch (Throwable unused) {
                num = null;
            }
            // A missing class, a non-Integer field, or a level of zero or less all leave sdkInt
            // null.
            sdkInt = num != null && num.intValue() > 0 ? num : num2;
        }

        private AndroidSdk() {
        }
    }
}
