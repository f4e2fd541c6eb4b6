/*
 * Models a three-field record: a String token and two optional Long values, expiresAt and
 * expiresInSeconds, with a serializer singleton built the same way as AppSessionEnvelope's. d
 * reads elements into locals, records each one seen as a bit in a mask and passes everything to
 * the synthetic constructor. There a missing bit 1 sends the mask to E0_2.a, while missing bits 2
 * and 4 leave the Longs null. Writing always emits the token and emits each Long only when
 * output.e allows it or the value is non-null. AppSessionEnvelope reuses
 * AppSessionPayloadSerializer.INSTANCE for its data field.
 */
package app.network;

import D7.DefaultConstructorMarker;
import D7.Intrinsics;

import m8.B_2;

import o8.f_2;

import q8.E0_2;
import q8.I0_2;
import q8.N_2;
import q8.T0_2;
import q8.Y0_2;
import q8.j0_2;

@m8.n_2
final class AppSessionPayload {

    public static final AppSessionPayloadCompanion Companion = new AppSessionPayloadCompanion(null);

    /**
     * Both Long fields are null whenever their element was absent from the input; only a set mask
     * bit stores the decoded value.
     */
    private final Long expiresAt;

    private final Long expiresInSeconds;

    /**
     * Must be non-null for hashCode, which calls token.hashCode() with no null check and would
     * throw NullPointerException otherwise.
     */
    private final String token;

    public static final class AppSessionPayloadCompanion {
        private AppSessionPayloadCompanion() {
        }

        public final m8.b_2 serializer() {
            return AppSessionPayloadSerializer.INSTANCE;
        }

        public /* synthetic */ AppSessionPayloadCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class AppSessionPayloadSerializer implements N_2 {
        public static final int $stable;

        private static final f_2 descriptor;

        public static final AppSessionPayloadSerializer INSTANCE;

        static {
            AppSessionPayloadSerializer appSessionPayloadSerializer = new AppSessionPayloadSerializer();
            INSTANCE = appSessionPayloadSerializer;
            $stable = 8;
            // Three elements in index order: token 0, expiresAt 1, expiresInSeconds 2. These
            // indices drive the branches in d, the mask bits 1, 2 and 4, and the indices in
            // write$Self.
            I0_2 i0 = new I0_2("network.AppSessionPayload", appSessionPayloadSerializer, 3);
            i0.q("token", false);
            i0.q("expiresAt", true);
            i0.q("expiresInSeconds", true);
            descriptor = i0;
        }

        private AppSessionPayloadSerializer() {
        }

        @Override
        public final f_2 a() {
            return descriptor;
        }

        @Override
        public m8.b_2[] b() {
            return N_2.super.b();
        }

        @Override
        public final m8.b_2[] c() {
            j0_2 longSerializer = j0_2.a;
            // Same index order as the descriptor: Y0_2.a for token, then the Long serializer
            // j0_2.a passed through n8.a_2.u for each optional field. One j0_2.a instance serves
            // both.
            return new m8.b_2[]{Y0_2.a, n8.a_2.u(longSerializer), n8.a_2.u(longSerializer)};
        }

        @Override
        public void e(p8.f_2 encoder, Object value) {
            serialize(encoder, (AppSessionPayload) value);
        }

        @Override
        public final AppSessionPayload d(p8.e_2 decoder) {
            Long expiresAt;
            Long expiresInSeconds;
            int mask;
            String token;
            Intrinsics.f(decoder, "decoder");
            f_2 descriptor2 = descriptor;
            p8.c_2 input = decoder.b(descriptor2);
            // Sequential decoding reads every field in order.
            if (input.y()) {
                String decodedToken = input.l(descriptor2, 0);
                j0_2 longSerializer = j0_2.a;
                Long decodedExpiresAt = (Long) input.v(descriptor2, 1, longSerializer, null);
                token = decodedToken;
                expiresInSeconds = (Long) input.v(descriptor2, 2, longSerializer, null);
                expiresAt = decodedExpiresAt;
                // 7 is 1 | 2 | 4: all three bits are set because this branch reads every element,
                // so the constructor keeps every value, nulls included.
                mask = 7;
            } else {
                String decodedToken = null;
                expiresAt = null;
                Long decodedExpiresInSeconds = null;
                boolean reading = true;
                int decodedMask = 0;
                // Value 0 from input.D sets bit 1, 1 sets bit 2, 2 sets bit 4, -1 ends the loop,
                // and any other value throws B_2 with it. Example: input with only token and
                // expiresInSeconds ends with mask 1 | 4 = 5, so expiresAt stays null.
                while (reading) {
                    int index = input.D(descriptor2);
                    if (index != -1) {
                        if (index == 0) {
                            decodedToken = input.l(descriptor2, 0);
                            decodedMask |= 1;
                        } else if (index == 1) {
                            // The Long read so far goes back into input.v as its fourth argument;
                            // the sequential branch passes null instead.
                            expiresAt = (Long) input.v(descriptor2, 1, j0_2.a, expiresAt);
                            decodedMask |= 2;
                        } else {
                            if (index != 2) {
                                throw new B_2(index);
                            }
                            decodedExpiresInSeconds = (Long) input.v(descriptor2, 2, j0_2.a, decodedExpiresInSeconds);
                            decodedMask |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
                expiresInSeconds = decodedExpiresInSeconds;
                token = decodedToken;
                mask = decodedMask;
            }
            // Runs only after the loop has seen -1 or the three sequential reads are done, using
            // the same descriptor passed to decoder.b.
            input.d(descriptor2);
            return new AppSessionPayload(mask, token, expiresAt, expiresInSeconds, null);
        }

        public final void serialize(p8.f_2 encoder, AppSessionPayload value) {
            // encoder.b and output.d take the same descriptor and must bracket the writes done by
            // write$Self.
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            f_2 descriptor2 = descriptor;
            p8.d_2 output = encoder.b(descriptor2);
            AppSessionPayload.write$Self(value, output, descriptor2);
            output.d(descriptor2);
        }
    }

    // The bits of mask mark which fields were present in the input; the token is required.
    public /* synthetic */ AppSessionPayload(int mask, String token, Long expiresAt, Long expiresInSeconds, T0_2 serializationConstructorMarker) {
        // The condition holds when bit 1 is clear, for example mask 6 from input carrying only the
        // two Long fields. E0_2.a then receives the mask, the required bits 1 and the descriptor,
        // before any field is assigned.
        if (1 != (mask & 1)) {
            E0_2.a(mask, 1, AppSessionPayloadSerializer.INSTANCE.a());
        }
        // Unlike the two Longs, this field is assigned without testing its bit, so the token
        // argument is kept as passed.
        this.token = token;
        if ((mask & 2) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((mask & 4) == 0) {
            this.expiresInSeconds = null;
        } else {
            this.expiresInSeconds = expiresInSeconds;
        }
    }

    public final Long getExpiresAt() {
        return this.expiresAt;
    }

    public final Long getExpiresInSeconds() {
        return this.expiresInSeconds;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSessionPayload)) {
            return false;
        }
        AppSessionPayload that = (AppSessionPayload) other;
        if (!Intrinsics.b(this.token, that.token)) {
            return false;
        }
        if (!Intrinsics.b(this.expiresAt, that.expiresAt)) {
            return false;
        }
        if (!Intrinsics.b(this.expiresInSeconds, that.expiresInSeconds)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with factor 31, and a null Long counts as 0. For a
        // token hash h with both Longs null: (h * 31 + 0) * 31 + 0 = 961 * h.
        int result = this.token.hashCode() * 31;
        Long expiresAt = this.expiresAt;
        int result2 = (result + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        Long expiresInSeconds = this.expiresInSeconds;
        return result2 + (expiresInSeconds != null ? expiresInSeconds.hashCode() : 0);
    }

    public String toString() {
        return "AppSessionPayload(token=" + this.token + ", expiresAt=" + this.expiresAt + ", expiresInSeconds=" + this.expiresInSeconds + ")";
    }

    // Optional fields still at their default value are only written when the format asks for defaults.
    public static final /* synthetic */ void write$Self(AppSessionPayload self, p8.d_2 output, f_2 serialDesc) {
        // The token goes out at index 0 through output.w on every call, with no output.e check,
        // matching the one field whose bit the constructor tests.
        output.w(serialDesc, 0, self.token);
        // Each optional Long is written through j0_2.a when output.e returns true for its index or
        // the value is non-null. A null left out here decodes back to null because its mask bit
        // stays clear.
        if (output.e(serialDesc, 1) || self.expiresAt != null) {
            output.p(serialDesc, 1, j0_2.a, self.expiresAt);
        }
        if (output.e(serialDesc, 2) || self.expiresInSeconds != null) {
            output.p(serialDesc, 2, j0_2.a, self.expiresInSeconds);
        }
    }
}
