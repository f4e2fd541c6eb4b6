/*
 * Carries the access answer for one movie as six properties with value equality, a hash and a text
 * form, and converts it to and from a serialized form through the nested Serializer. Decoding
 * walks the descriptor's six elements by index 0–5, records each index it meets as bit 1<<index,
 * and passes the values plus that bitmask to the mask constructor, which gives every absent
 * property its default. Encoding goes through write$Self$app_prodRelease, which checks against the
 * same defaults to decide what to leave out. The defaults are false, then true for canWatch, then
 * false, then null for the three strings. They are repeated in the mask constructor, the
 * defaults-mask constructor and the write method, so changing one means changing all three.
 */
package repository.trending;

import D7.t_2;

import m8.B_2;
import m8.b_2;

import o8.f_2;

import p8.c_2;
import p8.d_2;

import q8.I0_2;
import q8.N_2;
import q8.T0_2;
import q8.Y0_2;

@m8.n_2
public final class MovieAccessData {
    /**
     * Unlike the other two flags, canWatch defaults to true wherever a default is applied, so a
     * missing canWatch element decodes as true.
     */
    private final boolean canWatch;
    private final String message;
    private final String plan;
    private final boolean premiumOnly;
    private final boolean requiresLogin;
    private final String subscriptionStatus;
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(D7.k_2 defaultConstructorMarker) {
            this();
        }

        /**
         * Hands out the shared Serializer.INSTANCE rather than building a new serializer per call.
         */
        public final b_2 serializer() {
            return Serializer.INSTANCE;
        }
    }

    // Used by the serializer: each bit of seenFields marks a property that was present in the input.
    public MovieAccessData(int seenFields, boolean premiumOnly, boolean canWatch, boolean requiresLogin, String message, String subscriptionStatus, String plan, T0_2 serializationConstructorMarker) {
        // Each test reads one bit in descriptor order; seenFields 5 (bits 1 and 4), for example,
        // keeps premiumOnly and requiresLogin, sets canWatch to true and the three strings to
        // null, and ignores whatever was passed for them.
        if ((seenFields & 1) == 0) {
            this.premiumOnly = false;
        } else {
            this.premiumOnly = premiumOnly;
        }
        if ((seenFields & 2) == 0) {
            // A missing canWatch becomes true, not false, so decoding input with no elements
            // yields premiumOnly false, canWatch true, requiresLogin false and three null strings.
            this.canWatch = true;
        } else {
            this.canWatch = canWatch;
        }
        if ((seenFields & 4) == 0) {
            this.requiresLogin = false;
        } else {
            this.requiresLogin = requiresLogin;
        }
        if ((seenFields & 8) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
        if ((seenFields & 16) == 0) {
            this.subscriptionStatus = null;
        } else {
            this.subscriptionStatus = subscriptionStatus;
        }
        if ((seenFields & 32) == 0) {
            this.plan = null;
        } else {
            this.plan = plan;
        }
    }

    // Properties still at their default value are written only when the format asks for defaults.
    public static final void write$Self$app_prodRelease(MovieAccessData self, d_2 output, f_2 serialDesc) {
        // Each test writes a property whose value differs from the mask constructor's default, so
        // decoding the output again restores the same value; output.e(serialDesc, index) can force
        // the write even at the default.
        if (output.e(serialDesc, 0) || self.premiumOnly) {
            output.r(serialDesc, 0, self.premiumOnly);
        }
        // The condition is inverted because canWatch's default is true: only a false value differs
        // from it.
        if (output.e(serialDesc, 1) || !self.canWatch) {
            output.r(serialDesc, 1, self.canWatch);
        }
        if (output.e(serialDesc, 2) || self.requiresLogin) {
            output.r(serialDesc, 2, self.requiresLogin);
        }
        // A null string counts as the default and is skipped unless output.e returns true for its
        // index.
        if (output.e(serialDesc, 3) || self.message != null) {
            output.p(serialDesc, 3, Y0_2.a, self.message);
        }
        if (output.e(serialDesc, 4) || self.subscriptionStatus != null) {
            output.p(serialDesc, 4, Y0_2.a, self.subscriptionStatus);
        }
        if (output.e(serialDesc, 5) || self.plan != null) {
            output.p(serialDesc, 5, Y0_2.a, self.plan);
        }
    }

    public final boolean getCanWatch() {
        return this.canWatch;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean getPremiumOnly() {
        return this.premiumOnly;
    }

    @Override
    public int hashCode() {
        // Folds the six fields with multiplier 31 in declaration order, a null string counting as
        // 0; it covers the same fields equals compares, so equal objects get equal hashes.
        int hashCode = ((((((Boolean.hashCode(this.premiumOnly) * 31) + Boolean.hashCode(this.canWatch)) * 31) + Boolean.hashCode(this.requiresLogin)) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31;
        String status = this.subscriptionStatus;
        int hashCode2 = ((hashCode + (status == null ? 0 : status.hashCode())) * 31) + (this.plan != null ? this.plan.hashCode() : 0);
        return hashCode2;
    }

    @Override
    public String toString() {
        boolean premiumOnly = this.premiumOnly;
        boolean canWatch = this.canWatch;
        boolean requiresLogin = this.requiresLogin;
        String message = this.message;
        String subscriptionStatus = this.subscriptionStatus;
        String plan = this.plan;
        // Null strings appear as the word null, following Java string concatenation.
        return "MovieAccessData(premiumOnly=" + premiumOnly + ", canWatch=" + canWatch + ", requiresLogin=" + requiresLogin + ", message=" + message + ", subscriptionStatus=" + subscriptionStatus + ", plan=" + plan + ")";
    }

    /**
     * One shared instance; the static block builds the descriptor once, and every encode and
     * decode of this class goes through it.
     */
    public static final class Serializer implements N_2 {
        public static final Serializer INSTANCE = new Serializer();
        private static final f_2 descriptor;
        public static final int $stable = 8;

        static {
            // The order of the q calls fixes the element indexes 0–5 used by c, d and
            // write$Self$app_prodRelease, and the seenFields bit positions; reordering them shifts
            // all of these together.
            I0_2 serialDescriptor = new I0_2("repository.trending.MovieAccessData", INSTANCE, 6);
            serialDescriptor.q("premiumOnly", true);
            serialDescriptor.q("canWatch", true);
            serialDescriptor.q("requiresLogin", true);
            serialDescriptor.q("message", true);
            serialDescriptor.q("subscriptionStatus", true);
            serialDescriptor.q("plan", true);
            descriptor = serialDescriptor;
        }

        private Serializer() {
        }

        @Override
        public final f_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] b() {
            return N_2.super.b();
        }

        @Override
        public final b_2[] c() {
            // The returned array must follow descriptor order: q8.i_2.a for the three flags at
            // indexes 0–2, then three n8.a_2.u wrappers around Y0_2.a for the strings at 3–5.
            Y0_2 stringSerializer = Y0_2.a;
            b_2 messageSerializer = n8.a_2.u(stringSerializer);
            b_2 statusSerializer = n8.a_2.u(stringSerializer);
            return new b_2[]{q8.i_2.a, q8.i_2.a, q8.i_2.a, messageSerializer, statusSerializer, n8.a_2.u(stringSerializer)};
        }

        @Override
        public final MovieAccessData d(p8.e_2 decoder) {
            boolean premiumOnly;
            String message;
            int seenFields;
            String subscriptionStatus;
            String plan;
            boolean canWatch;
            boolean requiresLogin;
            t_2.f(decoder, "decoder");
            f_2 serialDesc = descriptor;
            c_2 input = decoder.b(serialDesc);
            // When input.y() returns true, every index is read once in order and seenFields is set
            // to 63 (bits 1 through 32), so the constructor keeps all six values as read, null
            // strings included, without applying defaults.
            if (input.y()) {
                boolean premiumOnlyValue = input.z(serialDesc, 0);
                boolean canWatchValue = input.z(serialDesc, 1);
                boolean requiresLoginValue = input.z(serialDesc, 2);
                Y0_2 stringSerializer = Y0_2.a;
                String messageValue = (String) input.v(serialDesc, 3, stringSerializer, null);
                String statusValue = (String) input.v(serialDesc, 4, stringSerializer, null);
                String planValue = (String) input.v(serialDesc, 5, stringSerializer, null);
                premiumOnly = premiumOnlyValue;
                message = messageValue;
                subscriptionStatus = statusValue;
                plan = planValue;
                seenFields = 63;
                requiresLogin = requiresLoginValue;
                canWatch = canWatchValue;
            } else {
                // Otherwise input.D yields indexes in whatever order they arrive until it returns
                // -1, and each case stores the value and sets bit 1<<index. For example, indexes
                // 3, 0, -1 give seenFields 9, so message and premiumOnly are kept and canWatch
                // becomes true.
                boolean reading = true;
                premiumOnly = false;
                String statusRead = null;
                String messageRead = null;
                String planRead = null;
                // canWatchRead starts false, but that value never reaches the object when index 1
                // is absent, because bit 2 stays clear and the constructor puts in true.
                boolean canWatchRead = false;
                boolean requiresLoginRead = false;
                int seenFieldsRead = 0;
                while (reading) {
                    int index = input.D(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            premiumOnly = input.z(serialDesc, 0);
                            seenFieldsRead |= 1;
                            break;
                        case 1:
                            canWatchRead = input.z(serialDesc, 1);
                            seenFieldsRead |= 2;
                            break;
                        case 2:
                            requiresLoginRead = input.z(serialDesc, 2);
                            seenFieldsRead |= 4;
                            break;
                        case 3:
                            // The string read earlier is passed back to input.v, so a repeated
                            // index is handed that earlier value before the new one is stored.
                            messageRead = (String) input.v(serialDesc, 3, Y0_2.a, messageRead);
                            seenFieldsRead |= 8;
                            break;
                        case 4:
                            statusRead = (String) input.v(serialDesc, 4, Y0_2.a, statusRead);
                            seenFieldsRead |= 16;
                            break;
                        case 5:
                            planRead = (String) input.v(serialDesc, 5, Y0_2.a, planRead);
                            seenFieldsRead |= 32;
                            break;
                        // Any index outside 0–5 stops decoding with a B_2 carrying that index, and
                        // no object is built.
                        default:
                            throw new B_2(index);
                    }
                }
                message = messageRead;
                seenFields = seenFieldsRead;
                subscriptionStatus = statusRead;
                plan = planRead;
                canWatch = canWatchRead;
                requiresLogin = requiresLoginRead;
                // In this branch input.d(serialDesc) runs after the loop and before construction,
                // matching the call that follows the if for the other branch.
                input.d(serialDesc);
                return new MovieAccessData(seenFields, premiumOnly, canWatch, requiresLogin, message, subscriptionStatus, plan, null);
            }
            input.d(serialDesc);
            return new MovieAccessData(seenFields, premiumOnly, canWatch, requiresLogin, message, subscriptionStatus, plan, null);
        }

        /**
         * Order matters: output is obtained from encoder.b, all properties are written, and only
         * then is output.d(serialDesc) called.
         */
        public final void serialize(p8.f_2 encoder, MovieAccessData value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            f_2 serialDesc = descriptor;
            d_2 output = encoder.b(serialDesc);
            MovieAccessData.write$Self$app_prodRelease(value, output, serialDesc);
            output.d(serialDesc);
        }

        @Override
        public void e(p8.f_2 encoder, Object value) {
            // The cast is unchecked here, so a value of another type raises ClassCastException.
            serialize(encoder, (MovieAccessData) value);
        }
    }

    /**
     * Stores the arguments as given, with no defaults or null checks; any of the three strings may
     * be null.
     */
    public MovieAccessData(boolean premiumOnly, boolean canWatch, boolean requiresLogin, String message, String subscriptionStatus, String plan) {
        this.premiumOnly = premiumOnly;
        this.canWatch = canWatch;
        this.requiresLogin = requiresLogin;
        this.message = message;
        this.subscriptionStatus = subscriptionStatus;
        this.plan = plan;
    }

    /**
     * defaultsMask uses the same bit layout as seenFields, but a set bit selects the default. For
     * example, mask 2 forces canWatch to true whatever was passed, and mask 0 keeps every
     * argument.
     */
    public MovieAccessData(boolean premiumOnly, boolean canWatch, boolean requiresLogin, String message, String subscriptionStatus, String plan, int defaultsMask, D7.k_2 defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? false : premiumOnly, (defaultsMask & 2) != 0 ? true : canWatch, (defaultsMask & 4) != 0 ? false : requiresLogin, (defaultsMask & 8) != 0 ? null : message, (defaultsMask & 16) != 0 ? null : subscriptionStatus, (defaultsMask & 32) != 0 ? null : plan);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Compares the three flags directly and then message, subscriptionStatus and plan through
        // t_2.b, returning false at the first difference; null fails the instanceof test, and
        // since the class is final only MovieAccessData itself passes.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieAccessData)) {
            return false;
        }
        MovieAccessData movieAccessData = (MovieAccessData) obj;
        if (this.premiumOnly != movieAccessData.premiumOnly) {
            return false;
        }
        if (this.canWatch != movieAccessData.canWatch) {
            return false;
        }
        if (this.requiresLogin != movieAccessData.requiresLogin) {
            return false;
        }
        if (!t_2.b(this.message, movieAccessData.message)) {
            return false;
        }
        if (!t_2.b(this.subscriptionStatus, movieAccessData.subscriptionStatus)) {
            return false;
        }
        if (!t_2.b(this.plan, movieAccessData.plan)) {
            return false;
        }
        return true;
    }
}
