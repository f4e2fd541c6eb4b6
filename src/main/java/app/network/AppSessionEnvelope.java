/*
 * Models a two-field record, a boolean success flag and an optional AppSessionPayload, along with
 * the serializer singleton that reads and writes it. The serializer's descriptor lists the fields
 * by index. d reads them into locals and hands them, with a bit mask of which were seen, to the
 * synthetic constructor, which falls back to false or null for any missing field. serialize takes
 * an output from encoder.b, lets write$Self$moviesapp_debug emit the fields and then calls
 * output.d. The data field goes through AppSessionPayloadSerializer.INSTANCE in both directions,
 * so the payload is nested inside this structure.
 */
package app.network;

import D7.DefaultConstructorMarker;
import D7.Intrinsics;

import m8.B_2;

import o8.f_2;

import q8.I0_2;
import q8.N_2;
import q8.T0_2;
import q8.i_2;

/**
 * Both fields are final, and the only constructor here is the synthetic one taking a presence
 * mask, so instances come from the serializer's d method.
 */
@m8.n_2
final class AppSessionEnvelope {

    public static final AppSessionEnvelopeCompanion Companion = new AppSessionEnvelopeCompanion(null);

    private final AppSessionPayload data;
    private final boolean success;

    public static final class AppSessionEnvelopeCompanion {
        private AppSessionEnvelopeCompanion() {
        }

        public final m8.b_2 serializer() {
            return AppSessionEnvelopeSerializer.INSTANCE;
        }

        public /* synthetic */ AppSessionEnvelopeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Singleton whose only state is the static descriptor, built once in the static block; d,
     * serialize and a() all reuse it.
     */
    public static final class AppSessionEnvelopeSerializer implements N_2 {
        public static final int $stable;

        private static final f_2 descriptor;

        public static final AppSessionEnvelopeSerializer INSTANCE;

        static {
            AppSessionEnvelopeSerializer appSessionEnvelopeSerializer = new AppSessionEnvelopeSerializer();
            INSTANCE = appSessionEnvelopeSerializer;
            $stable = 8;
            // Element order fixes the indices used everywhere else: success is index 0 and data
            // index 1. This matches the branches in d, mask bits 1 and 2, and the indices in
            // write$Self$moviesapp_debug. The count argument 2 must equal the number of q calls.
            I0_2 i0 = new I0_2("network.AppSessionEnvelope", appSessionEnvelopeSerializer, 2);
            i0.q("success", true);
            i0.q("data", true);
            descriptor = i0;
        }

        private AppSessionEnvelopeSerializer() {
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
            // Child serializers in descriptor index order: position 0 for success, position 1 for
            // data, which passes the payload serializer through n8.a_2.u.
            return new m8.b_2[]{i_2.a, n8.a_2.u(AppSessionPayload.AppSessionPayloadSerializer.INSTANCE)};
        }

        @Override
        public void e(p8.f_2 encoder, Object value) {
            serialize(encoder, (AppSessionEnvelope) value);
        }

        @Override
        public final AppSessionEnvelope d(p8.e_2 decoder) {
            AppSessionPayload appSessionPayload;
            boolean success;
            int mask;
            Intrinsics.f(decoder, "decoder");
            f_2 descriptor2 = descriptor;
            // decoder.b here and input.d after the reads take the same descriptor and bracket
            // every read in between.
            p8.c_2 input = decoder.b(descriptor2);
            // Sequential decoding reads every field in order.
            if (input.y()) {
                success = input.z(descriptor2, 0);
                appSessionPayload = (AppSessionPayload) input.v(descriptor2, 1, AppSessionPayload.AppSessionPayloadSerializer.INSTANCE, null);
                // 3 is 1 | 2: both bits are set because this branch reads each element once.
                mask = 3;
            } else {
                boolean reading = true;
                appSessionPayload = null;
                boolean decodedSuccess = false;
                int decodedMask = 0;
                // Elements may come in any order: each value from input.D sets its own bit, -1
                // ends the loop, and any other value throws B_2 carrying that index. For input
                // holding only data, one pass sets bit 2 and the next returns -1, so mask ends as
                // 2.
                while (reading) {
                    int index = input.D(descriptor2);
                    if (index != -1) {
                        if (index == 0) {
                            decodedSuccess = input.z(descriptor2, 0);
                            decodedMask |= 1;
                        } else {
                            if (index != 1) {
                                throw new B_2(index);
                            }
                            // The payload read so far is passed back into input.v as its fourth
                            // argument, where the sequential branch passes null; a repeated index
                            // 1 leaves bit 2 set.
                            appSessionPayload = (AppSessionPayload) input.v(descriptor2, 1, AppSessionPayload.AppSessionPayloadSerializer.INSTANCE, appSessionPayload);
                            decodedMask |= 2;
                        }
                    } else {
                        reading = false;
                    }
                }
                success = decodedSuccess;
                mask = decodedMask;
            }
            input.d(descriptor2);
            return new AppSessionEnvelope(mask, success, appSessionPayload, null);
        }

        public final void serialize(p8.f_2 encoder, AppSessionEnvelope value) {
            Intrinsics.f(encoder, "encoder");
            Intrinsics.f(value, "value");
            f_2 descriptor2 = descriptor;
            p8.d_2 output = encoder.b(descriptor2);
            AppSessionEnvelope.write$Self$moviesapp_debug(value, output, descriptor2);
            output.d(descriptor2);
        }
    }

    // The bits of mask mark which fields were present in the input.
    public /* synthetic */ AppSessionEnvelope(int mask, boolean success, AppSessionPayload appSessionPayload, T0_2 serializationConstructorMarker) {
        // A clear bit ignores the passed argument and uses the default, so with mask 2 a success
        // argument of true still yields success false while data is kept.
        if ((mask & 1) == 0) {
            this.success = false;
        } else {
            this.success = success;
        }
        if ((mask & 2) == 0) {
            this.data = null;
        } else {
            this.data = appSessionPayload;
        }
    }

    public final AppSessionPayload getData() {
        return this.data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSessionEnvelope)) {
            return false;
        }
        AppSessionEnvelope that = (AppSessionEnvelope) other;
        if (this.success != that.success) {
            return false;
        }
        if (!Intrinsics.b(this.data, that.data)) {
            return false;
        }
        return true;
    }

    /**
     * Worked numbers: success true with null data gives 1231 * 31 + 0 = 38161; success false with
     * null data gives 1237 * 31 = 38347.
     */
    public int hashCode() {
        return (Boolean.hashCode(this.success) * 31) + (this.data == null ? 0 : this.data.hashCode());
    }

    public String toString() {
        return "AppSessionEnvelope(success=" + this.success + ", data=" + this.data + ")";
    }

    // Fields still at their default value are only written when the format asks for defaults.
    public static final /* synthetic */ void write$Self$moviesapp_debug(AppSessionEnvelope self, p8.d_2 output, f_2 serialDesc) {
        // Index 0 is written with output.r when output.e returns true for it or success is true. A
        // false flag with output.e false is left out, and decoding that output leaves bit 1 clear,
        // which sets false anyway.
        if (output.e(serialDesc, 0) || self.success) {
            output.r(serialDesc, 0, self.success);
        }
        // A null payload with output.e false is omitted here and comes back as null through the
        // clear bit 2.
        if (output.e(serialDesc, 1) || self.data != null) {
            output.p(serialDesc, 1, AppSessionPayload.AppSessionPayloadSerializer.INSTANCE, self.data);
        }
    }
}
