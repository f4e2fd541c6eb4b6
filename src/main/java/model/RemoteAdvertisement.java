/*
 * Holds one advertisement record and converts it to and from an encoded structure of twenty named
 * elements. The decoder d records each element it reads as one bit in a $seen mask and passes that
 * mask to the constructor. The constructor requires the first six elements and fills defaults for
 * any of the other fourteen whose bit is clear. writeSelf works the other way: it always writes
 * the six required elements and writes each other element only when output.e(...) is true or the
 * value differs from that same default, so omitted values decode back unchanged. Both directions
 * share the lazySerializers array for the type and placement elements.
 */
package model;

import D7.k_2;
import D7.t_2;

import m8.B_2;
import m8.b_2;
import m8.p_2;

import n7.m_2;
import n7.q_2;

import o8.f_2;

import p8.c_2;
import p8.d_2;
import p8.e_2;

import q8.E0_2;
import q8.I0_2;
import q8.N_2;
import q8.T0_2;
import q8.Y0_2;
import q8.Y_2;
import q8.j0_2;

@m8.n_2
public final class RemoteAdvertisement {
    /**
     * Shared companion whose serializer() hands out the single serializer instance used for both
     * decoding and encoding.
     */
    public static final RemoteAdvertisementCompanion Companion = new RemoteAdvertisementCompanion(null);
    /**
     * One slot per element index, twenty in all. Only slot 1 (type) and slot 2 (placement) hold
     * entries, built with PUBLICATION mode, whose getValue() yields the serializer from
     * typeSerializer or placementSerializer. Every other slot is null because those elements name
     * their element serializer directly in c, d and writeSelf.
     */
    private static final m_2[] lazySerializers = new m_2[]{null, n7.n_2.b(q_2.PUBLICATION, () -> {
        return typeSerializer();
    }), n7.n_2.b(q_2.PUBLICATION, () -> {
        return placementSerializer();
    }), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null};
    private final String actionUrl;
    private final String backgroundColor;
    private final String description;
    /**
     * Defaults to 5 when the element is absent; writeSelf uses the same 5 to decide whether to
     * skip writing it.
     */
    private final int displayDurationSeconds;

    /**
     * Stored under the element name "_id", not "id", in the serializer's descriptor.
     */
    private final String id;
    private final String imageUrl;
    /**
     * Defaults to true when absent, so only a false value needs to be written.
     */
    private final boolean isActive;
    private final AdPlacement placement;
    private final int priority;
    /**
     * The boxed Integer and Long fields below stay null when their element is absent, and null is
     * also their skip value in writeSelf.
     */
    private final Integer sliderPosition;
    private final Long startDate;
    private final Long endDate;
    private final String targetMovieId;
    private final String targetMusicId;
    private final String targetMatchId;
    /**
     * Defaults to "all" when absent.
     */
    private final String targetPlatform;
    private final String textColor;
    private final String title;
    private final AdType type;
    private final String videoUrl;

    /**
     * Bit i of $seen means element i was decoded; the bit for index i is 1 << i, so videoUrl at
     * index 6 is 64 and targetPlatform at index 19 is 524288. Any argument whose bit is clear is
     * ignored and replaced by that field's default.
     */
    public RemoteAdvertisement(int $seen, String id, AdType type, AdPlacement placement, String title, String description, String imageUrl, String videoUrl, String actionUrl, int displayDurationSeconds, String backgroundColor, String textColor, int priority, String targetMovieId, String targetMusicId, String targetMatchId, Integer sliderPosition, Long startDate, Long endDate, boolean isActive, String targetPlatform, T0_2 serializationConstructorMarker) {
        // The value 63 sets bits 0 to 5: id, type, placement, title, description and imageUrl. If
        // imageUrl was missing, $seen holds at most 31, and 31 & 63 is 31, not 63, so E0_2.a is
        // called with the mask, the required mask and the descriptor before any field is set.
        if (63 != ($seen & 63)) {
            E0_2.a($seen, 63, RemoteAdvertisementSerializer.INSTANCE.a());
        }
        // Required elements are copied without any default, because the check above has already
        // looked at their bits.
        this.id = id;
        this.type = type;
        this.placement = placement;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        // Each optional element follows the same pattern: a clear bit selects the default, so a
        // value passed in without its bit, such as a decoder placeholder, never reaches the field.
        if (($seen & 64) == 0) {
            this.videoUrl = null;
        } else {
            this.videoUrl = videoUrl;
        }
        if (($seen & 128) == 0) {
            this.actionUrl = null;
        } else {
            this.actionUrl = actionUrl;
        }
        if (($seen & 256) == 0) {
            this.displayDurationSeconds = 5;
        } else {
            this.displayDurationSeconds = displayDurationSeconds;
        }
        if (($seen & 512) == 0) {
            // The colour defaults are fixed strings, and writeSelf compares against the same
            // literals, so the two must be changed together.
            this.backgroundColor = "#1a1a1a";
        } else {
            this.backgroundColor = backgroundColor;
        }
        if (($seen & 1024) == 0) {
            this.textColor = "#ffffff";
        } else {
            this.textColor = textColor;
        }
        if (($seen & 2048) == 0) {
            // The priority default is 0, which is also the value the decoder's local starts at.
            this.priority = 0;
        } else {
            this.priority = priority;
        }
        if (($seen & 4096) == 0) {
            this.targetMovieId = null;
        } else {
            this.targetMovieId = targetMovieId;
        }
        if (($seen & 8192) == 0) {
            this.targetMusicId = null;
        } else {
            this.targetMusicId = targetMusicId;
        }
        if (($seen & 16384) == 0) {
            this.targetMatchId = null;
        } else {
            this.targetMatchId = targetMatchId;
        }
        if (($seen & 32768) == 0) {
            this.sliderPosition = null;
        } else {
            this.sliderPosition = sliderPosition;
        }
        if (($seen & 65536) == 0) {
            this.startDate = null;
        } else {
            this.startDate = startDate;
        }
        if (($seen & 131072) == 0) {
            this.endDate = null;
        } else {
            this.endDate = endDate;
        }
        if (($seen & 262144) == 0) {
            // If the bit is clear, a placeholder false from the decoder is replaced by true here.
            this.isActive = true;
        } else {
            this.isActive = isActive;
        }
        if (($seen & 524288) == 0) {
            this.targetPlatform = "all";
        } else {
            this.targetPlatform = targetPlatform;
        }
    }

    /**
     * The accessors return stored fields as they are; the optional String, Integer and Long ones
     * are null whenever their element was absent.
     */
    public final String getActionUrl() {
        return this.actionUrl;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getDisplayDurationSeconds() {
        return this.displayDurationSeconds;
    }

    public final Long getEndDate() {
        return this.endDate;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final AdPlacement getPlacement() {
        return this.placement;
    }

    public final int getPriority() {
        return this.priority;
    }

    public final Integer getSliderPosition() {
        return this.sliderPosition;
    }

    public final Long getStartDate() {
        return this.startDate;
    }

    public final String getTargetMatchId() {
        return this.targetMatchId;
    }

    public final String getTargetMovieId() {
        return this.targetMovieId;
    }

    public final String getTargetMusicId() {
        return this.targetMusicId;
    }

    public final String getTargetPlatform() {
        return this.targetPlatform;
    }

    public final String getTextColor() {
        return this.textColor;
    }

    public final String getTitle() {
        return this.title;
    }

    public final AdType getType() {
        return this.type;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    /**
     * Companion type; the Companion field calls its public constructor with null, and that
     * constructor just delegates to the private one.
     */
    public static final class RemoteAdvertisementCompanion {
        public RemoteAdvertisementCompanion(k_2 defaultConstructorMarker) {
            this();
        }

        private RemoteAdvertisementCompanion() {
        }

        public final b_2 serializer() {
            return RemoteAdvertisementSerializer.INSTANCE;
        }
    }

    /**
     * Supplies the type element's serializer from AdType's companion; it runs only through the
     * slot 1 entry of lazySerializers.
     */
    private static final b_2 typeSerializer() {
        return (b_2) AdType.Companion.serializer();
    }

    /**
     * Supplies the placement element's serializer from AdPlacement's companion, through the slot 2
     * entry.
     */
    private static final b_2 placementSerializer() {
        return (b_2) AdPlacement.Companion.serializer();
    }

    /**
     * Returns the shared array itself, not a copy, so callers must not store into it.
     */
    public static final m_2[] getChildSerializers() {
        return lazySerializers;
    }

    /**
     * Writes elements in index order 0 to 19, and each index must match the element name
     * registered at that position in the serializer's descriptor.
     */
    public static final void writeSelf(RemoteAdvertisement self, d_2 output, f_2 serialDesc) {
        // Reads slots 1 and 2 of the shared array; getValue() gives the serializers for type and
        // placement.
        m_2[] $childSerializers = lazySerializers;
        // Indices 0 to 5 are written every time, strings through w and the two typed elements
        // through D, because the constructor requires them on decode.
        output.w(serialDesc, 0, self.id);
        output.D(serialDesc, 1, (p_2) $childSerializers[1].getValue(), self.type);
        output.D(serialDesc, 2, (p_2) $childSerializers[2].getValue(), self.placement);
        output.w(serialDesc, 3, self.title);
        output.w(serialDesc, 4, self.description);
        output.w(serialDesc, 5, self.imageUrl);
        // Optional elements are written when output.e(serialDesc, index) is true or the value
        // differs from the constructor default. Example: displayDurationSeconds of 5 with e false
        // writes nothing; on decode bit 256 stays clear and the constructor restores 5.
        if (output.e(serialDesc, 6) || self.videoUrl != null) {
            output.p(serialDesc, 6, Y0_2.a, self.videoUrl);
        }
        if (output.e(serialDesc, 7) || self.actionUrl != null) {
            output.p(serialDesc, 7, Y0_2.a, self.actionUrl);
        }
        if (output.e(serialDesc, 8) || self.displayDurationSeconds != 5) {
            output.t(serialDesc, 8, self.displayDurationSeconds);
        }
        // String defaults are compared with t_2.b against the same literals the constructor
        // assigns.
        if (output.e(serialDesc, 9) || !t_2.b(self.backgroundColor, "#1a1a1a")) {
            output.w(serialDesc, 9, self.backgroundColor);
        }
        if (output.e(serialDesc, 10) || !t_2.b(self.textColor, "#ffffff")) {
            output.w(serialDesc, 10, self.textColor);
        }
        if (output.e(serialDesc, 11) || self.priority != 0) {
            output.t(serialDesc, 11, self.priority);
        }
        if (output.e(serialDesc, 12) || self.targetMovieId != null) {
            output.p(serialDesc, 12, Y0_2.a, self.targetMovieId);
        }
        if (output.e(serialDesc, 13) || self.targetMusicId != null) {
            output.p(serialDesc, 13, Y0_2.a, self.targetMusicId);
        }
        if (output.e(serialDesc, 14) || self.targetMatchId != null) {
            output.p(serialDesc, 14, Y0_2.a, self.targetMatchId);
        }
        if (output.e(serialDesc, 15) || self.sliderPosition != null) {
            output.p(serialDesc, 15, Y_2.a, self.sliderPosition);
        }
        if (output.e(serialDesc, 16) || self.startDate != null) {
            output.p(serialDesc, 16, j0_2.a, self.startDate);
        }
        if (output.e(serialDesc, 17) || self.endDate != null) {
            output.p(serialDesc, 17, j0_2.a, self.endDate);
        }
        // Written when false, since true is the default and is rebuilt on decode.
        if (output.e(serialDesc, 18) || !self.isActive) {
            output.r(serialDesc, 18, self.isActive);
        }
        if (output.e(serialDesc, 19) || !t_2.b(self.targetPlatform, "all")) {
            output.w(serialDesc, 19, self.targetPlatform);
        }
    }

    /**
     * Serializer for this record: a() gives the descriptor, c() the element serializers in index
     * order, d decodes and e/write encode. INSTANCE is the only instance, created in the static
     * block.
     */
    public static final class RemoteAdvertisementSerializer implements N_2 {
        public static final RemoteAdvertisementSerializer INSTANCE;
        public static final int STABLE = 8;
        private static final f_2 descriptor;

        private RemoteAdvertisementSerializer() {
        }

        @Override
        public final f_2 a() {
            return descriptor;
        }

        @Override
        public b_2[] b() {
            // Uses N_2's own default implementation of b().
            return N_2.super.b();
        }

        static {
            // INSTANCE is assigned before the descriptor is built, because I0_2 takes the instance
            // together with the type name and the element count of 20.
            RemoteAdvertisementSerializer obj = new RemoteAdvertisementSerializer();
            INSTANCE = obj;
            I0_2 serialDesc = new I0_2("model.RemoteAdvertisement", obj, 20);
            // Element names are registered in index order. The second argument is false for
            // exactly indices 0 to 5, the same six elements the constructor's mask 63 requires,
            // and true for the defaulted ones.
            serialDesc.q("_id", false);
            serialDesc.q("type", false);
            serialDesc.q("placement", false);
            serialDesc.q("title", false);
            serialDesc.q("description", false);
            serialDesc.q("imageUrl", false);
            serialDesc.q("videoUrl", true);
            serialDesc.q("actionUrl", true);
            serialDesc.q("displayDurationSeconds", true);
            serialDesc.q("backgroundColor", true);
            serialDesc.q("textColor", true);
            serialDesc.q("priority", true);
            serialDesc.q("targetMovieId", true);
            serialDesc.q("targetMusicId", true);
            serialDesc.q("targetMatchId", true);
            serialDesc.q("sliderPosition", true);
            serialDesc.q("startDate", true);
            serialDesc.q("endDate", true);
            serialDesc.q("isActive", true);
            serialDesc.q("targetPlatform", true);
            descriptor = serialDesc;
        }

        @Override
        public final b_2[] c() {
            // Lists one serializer per index, matching writeSelf and d. Entries for elements held
            // in nullable fields are wrapped by n8.a_2.u. Indices 8 and 11 use Y_2.a for the int
            // fields, and 18 uses q8.i_2.a for isActive.
            m_2[] $childSerializers = RemoteAdvertisement.getChildSerializers();
            return new b_2[]{Y0_2.a, (b_2) $childSerializers[1].getValue(), (b_2) $childSerializers[2].getValue(), Y0_2.a, Y0_2.a, Y0_2.a, n8.a_2.u(Y0_2.a), n8.a_2.u(Y0_2.a), Y_2.a, Y0_2.a, Y0_2.a, Y_2.a, n8.a_2.u(Y0_2.a), n8.a_2.u(Y0_2.a), n8.a_2.u(Y0_2.a), n8.a_2.u(Y_2.a), n8.a_2.u(j0_2.a), n8.a_2.u(j0_2.a), q8.i_2.a, Y0_2.a};
        }

        @Override
        public void e(p8.f_2 encoder, Object obj) {
            write(encoder, (RemoteAdvertisement) obj);
        }

        @Override
        public final RemoteAdvertisement d(e_2 decoder) {
            // Checks the decoder argument with t_2.f before use.
            t_2.f(decoder, "decoder");
            f_2 serialDesc = a();
            c_2 beginStructure = decoder.b(serialDesc);
            m_2[] $childSerializers = RemoteAdvertisement.getChildSerializers();
            // The locals start as placeholders: null, 0 or false. The constructor discards any
            // whose bit stays clear and uses the field default instead.
            String id = null;
            AdType type = null;
            AdPlacement placement = null;
            String title = null;
            String description = null;
            String imageUrl = null;
            String videoUrl = null;
            String actionUrl = null;
            String backgroundColor = null;
            String textColor = null;
            String targetMovieId = null;
            String targetMusicId = null;
            String targetMatchId = null;
            String targetPlatform = null;
            Long startDate = null;
            Long endDate = null;
            Integer sliderPosition = null;
            int displayDurationSeconds = 0;
            int priority = 0;
            boolean isActive = false;
            int $seen = 0;
            if (beginStructure.y()) {
                // Elements arrive in declaration order, so all of them are read directly
                id = beginStructure.l(serialDesc, 0);
                // Passes null as the previous value because each element is read exactly once on
                // this path.
                type = (AdType) beginStructure.x(serialDesc, 1, (m8.a_2) $childSerializers[1].getValue(), null);
                placement = (AdPlacement) beginStructure.x(serialDesc, 2, (m8.a_2) $childSerializers[2].getValue(), null);
                title = beginStructure.l(serialDesc, 3);
                description = beginStructure.l(serialDesc, 4);
                imageUrl = beginStructure.l(serialDesc, 5);
                videoUrl = (String) beginStructure.v(serialDesc, 6, Y0_2.a, null);
                actionUrl = (String) beginStructure.v(serialDesc, 7, Y0_2.a, null);
                displayDurationSeconds = beginStructure.e(serialDesc, 8);
                backgroundColor = beginStructure.l(serialDesc, 9);
                textColor = beginStructure.l(serialDesc, 10);
                priority = beginStructure.e(serialDesc, 11);
                targetMovieId = (String) beginStructure.v(serialDesc, 12, Y0_2.a, null);
                targetMusicId = (String) beginStructure.v(serialDesc, 13, Y0_2.a, null);
                targetMatchId = (String) beginStructure.v(serialDesc, 14, Y0_2.a, null);
                sliderPosition = (Integer) beginStructure.v(serialDesc, 15, Y_2.a, null);
                startDate = (Long) beginStructure.v(serialDesc, 16, j0_2.a, null);
                endDate = (Long) beginStructure.v(serialDesc, 17, j0_2.a, null);
                isActive = beginStructure.z(serialDesc, 18);
                targetPlatform = beginStructure.l(serialDesc, 19);
                // The value 1048575 is 2^20 − 1, with all twenty bits set, so the constructor
                // applies no defaults on this path.
                $seen = 1048575;
            } else {
                // On this path elements can come in any order or be missing, so indices are pulled
                // from D until it returns -1.
                boolean decoding = true;
                while (decoding) {
                    int index = beginStructure.D(serialDesc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            id = beginStructure.l(serialDesc, 0);
                            $seen |= 1;
                            break;
                        case 1:
                            // The current local is passed as the previous value, so a repeated
                            // index is decoded with the earlier value available.
                            type = (AdType) beginStructure.x(serialDesc, 1, (m8.a_2) $childSerializers[1].getValue(), type);
                            $seen |= 2;
                            break;
                        case 2:
                            placement = (AdPlacement) beginStructure.x(serialDesc, 2, (m8.a_2) $childSerializers[2].getValue(), placement);
                            $seen |= 4;
                            break;
                        case 3:
                            title = beginStructure.l(serialDesc, 3);
                            $seen |= 8;
                            break;
                        case 4:
                            description = beginStructure.l(serialDesc, 4);
                            $seen |= 16;
                            break;
                        case 5:
                            imageUrl = beginStructure.l(serialDesc, 5);
                            $seen |= 32;
                            break;
                        case 6:
                            videoUrl = (String) beginStructure.v(serialDesc, 6, Y0_2.a, videoUrl);
                            // Every case ORs in 1 << index, the same bit the constructor tests for
                            // that field.
                            $seen |= 64;
                            break;
                        case 7:
                            actionUrl = (String) beginStructure.v(serialDesc, 7, Y0_2.a, actionUrl);
                            $seen |= 128;
                            break;
                        case 8:
                            displayDurationSeconds = beginStructure.e(serialDesc, 8);
                            $seen |= 256;
                            break;
                        case 9:
                            backgroundColor = beginStructure.l(serialDesc, 9);
                            $seen |= 512;
                            break;
                        case 10:
                            textColor = beginStructure.l(serialDesc, 10);
                            $seen |= 1024;
                            break;
                        case 11:
                            priority = beginStructure.e(serialDesc, 11);
                            $seen |= 2048;
                            break;
                        case 12:
                            targetMovieId = (String) beginStructure.v(serialDesc, 12, Y0_2.a, targetMovieId);
                            $seen |= 4096;
                            break;
                        case 13:
                            targetMusicId = (String) beginStructure.v(serialDesc, 13, Y0_2.a, targetMusicId);
                            $seen |= 8192;
                            break;
                        case 14:
                            targetMatchId = (String) beginStructure.v(serialDesc, 14, Y0_2.a, targetMatchId);
                            $seen |= 16384;
                            break;
                        case 15:
                            sliderPosition = (Integer) beginStructure.v(serialDesc, 15, Y_2.a, sliderPosition);
                            $seen |= 32768;
                            break;
                        case 16:
                            startDate = (Long) beginStructure.v(serialDesc, 16, j0_2.a, startDate);
                            $seen |= 65536;
                            break;
                        case 17:
                            endDate = (Long) beginStructure.v(serialDesc, 17, j0_2.a, endDate);
                            $seen |= 131072;
                            break;
                        case 18:
                            isActive = beginStructure.z(serialDesc, 18);
                            $seen |= 262144;
                            break;
                        case 19:
                            targetPlatform = beginStructure.l(serialDesc, 19);
                            $seen |= 524288;
                            break;
                        // Any index outside 0 to 19 raises B_2 with that index, ending the decode.
                        default:
                            throw new B_2(index);
                    }
                }
            }
            // The structure is closed before the record is built, so a failure in the
            // constructor's required-element check comes after the input has been consumed.
            beginStructure.d(serialDesc);
            // The trailing null fills the T0_2 parameter, which the constructor does not read.
            return new RemoteAdvertisement($seen, id, type, placement, title, description, imageUrl, videoUrl, actionUrl, displayDurationSeconds, backgroundColor, textColor, priority, targetMovieId, targetMusicId, targetMatchId, sliderPosition, startDate, endDate, isActive, targetPlatform, null);
        }

        /**
         * Checks both arguments, opens a structure on the encoder, lets writeSelf emit the
         * elements, then closes the structure in that order.
         */
        public final void write(p8.f_2 encoder, RemoteAdvertisement value) {
            t_2.f(encoder, "encoder");
            t_2.f(value, "value");
            f_2 serialDesc = a();
            d_2 beginStructure = encoder.b(serialDesc);
            RemoteAdvertisement.writeSelf(value, beginStructure, serialDesc);
            beginStructure.d(serialDesc);
        }
    }

    /**
     * Compares all twenty fields in declaration order and returns at the first difference. The two
     * enum fields are compared by identity, and the others through t_2.b or primitive equality.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteAdvertisement)) {
            return false;
        }
        RemoteAdvertisement remoteAdvertisement = (RemoteAdvertisement) obj;
        if (!t_2.b(this.id, remoteAdvertisement.id)) {
            return false;
        }
        if (this.type != remoteAdvertisement.type) {
            return false;
        }
        if (this.placement != remoteAdvertisement.placement) {
            return false;
        }
        if (!t_2.b(this.title, remoteAdvertisement.title)) {
            return false;
        }
        if (!t_2.b(this.description, remoteAdvertisement.description)) {
            return false;
        }
        if (!t_2.b(this.imageUrl, remoteAdvertisement.imageUrl)) {
            return false;
        }
        if (!t_2.b(this.videoUrl, remoteAdvertisement.videoUrl)) {
            return false;
        }
        if (!t_2.b(this.actionUrl, remoteAdvertisement.actionUrl)) {
            return false;
        }
        if (this.displayDurationSeconds != remoteAdvertisement.displayDurationSeconds) {
            return false;
        }
        if (!t_2.b(this.backgroundColor, remoteAdvertisement.backgroundColor)) {
            return false;
        }
        if (!t_2.b(this.textColor, remoteAdvertisement.textColor)) {
            return false;
        }
        if (this.priority != remoteAdvertisement.priority) {
            return false;
        }
        if (!t_2.b(this.targetMovieId, remoteAdvertisement.targetMovieId)) {
            return false;
        }
        if (!t_2.b(this.targetMusicId, remoteAdvertisement.targetMusicId)) {
            return false;
        }
        if (!t_2.b(this.targetMatchId, remoteAdvertisement.targetMatchId)) {
            return false;
        }
        if (!t_2.b(this.sliderPosition, remoteAdvertisement.sliderPosition)) {
            return false;
        }
        if (!t_2.b(this.startDate, remoteAdvertisement.startDate)) {
            return false;
        }
        if (!t_2.b(this.endDate, remoteAdvertisement.endDate)) {
            return false;
        }
        if (this.isActive != remoteAdvertisement.isActive) {
            return false;
        }
        if (!t_2.b(this.targetPlatform, remoteAdvertisement.targetPlatform)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 at each step. Fields that
     * are null only when absent add 0 in that case. result4 starts at 0 and becomes endDate's hash
     * only when endDate is non-null.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        int result2 = (((((((result * 31) + this.type.hashCode()) * 31) + this.placement.hashCode()) * 31) + this.title.hashCode()) * 31) + this.description.hashCode();
        int result3 = ((result2 * 31) + this.imageUrl.hashCode()) * 31;
        String str = this.videoUrl;
        int result4 = 0;
        int result5 = (result3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.actionUrl;
        int result6 = ((((((((result5 + (str2 == null ? 0 : str2.hashCode())) * 31) + Integer.hashCode(this.displayDurationSeconds)) * 31) + this.backgroundColor.hashCode()) * 31) + this.textColor.hashCode()) * 31) + Integer.hashCode(this.priority);
        String str3 = this.targetMovieId;
        int result7 = ((result6 * 31) + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.targetMusicId;
        int result8 = (result7 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.targetMatchId;
        int result9 = (result8 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.sliderPosition;
        int result10 = (result9 + (num == null ? 0 : num.hashCode())) * 31;
        Long l = this.startDate;
        int result11 = (result10 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.endDate;
        if (l2 != null) {
            result4 = l2.hashCode();
        }
        return ((((result11 + result4) * 31) + Boolean.hashCode(this.isActive)) * 31) + this.targetPlatform.hashCode();
    }

    /**
     * Lists all twenty fields in constructor order in the form RemoteAdvertisement(name=value,
     * ...), with absent optional fields shown as null.
     */
    public String toString() {
        String str = this.id;
        AdType adType = this.type;
        AdPlacement adPlacement = this.placement;
        String str2 = this.title;
        String str3 = this.description;
        String str4 = this.imageUrl;
        String str5 = this.videoUrl;
        String str6 = this.actionUrl;
        int i = this.displayDurationSeconds;
        String str7 = this.backgroundColor;
        String str8 = this.textColor;
        int i2 = this.priority;
        String str9 = this.targetMovieId;
        String str10 = this.targetMusicId;
        return "RemoteAdvertisement(id=" + str + ", type=" + adType + ", placement=" + adPlacement + ", title=" + str2 + ", description=" + str3 + ", imageUrl=" + str4 + ", videoUrl=" + str5 + ", actionUrl=" + str6 + ", displayDurationSeconds=" + i + ", backgroundColor=" + str7 + ", textColor=" + str8 + ", priority=" + i2 + ", targetMovieId=" + str9 + ", targetMusicId=" + str10 + ", targetMatchId=" + this.targetMatchId + ", sliderPosition=" + this.sliderPosition + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", isActive=" + this.isActive + ", targetPlatform=" + this.targetPlatform + ")";
    }
}
