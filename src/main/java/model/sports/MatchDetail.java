/*
 * Holds one sports match as a value with final fields: two teams, text fields for status, times,
 * league and round, a list of play sources, and six booleans, five of them optional playback
 * flags. It also converts the match to and from kotlinx.serialization formats. Encoding goes
 * through MatchDetailSerializer.serializeValue, which opens a structure and hands the fields to
 * write$Self in element order 0 to 20. Decoding goes through deserialize, which reads elements
 * into locals, records each one read as a bit in an int mask, and passes the mask to the
 * mask-taking constructor. That constructor rejects input missing any of the first sixteen
 * elements and sets each absent flag among the last five to false. The element indices used by
 * write$Self, deserialize, the descriptor and the shared childSerializers array must stay in step.
 */
package model.sports;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Every field is final and set once by one of the two constructors, and equals, hashCode and
 * toString each cover all 21 fields.
 */
@Serializable
public final class MatchDetail {
    /**
     * Single Companion instance, created in the static block; its serializer() is the class-level
     * way to obtain MatchDetailSerializer.
     */
    @NotNull
    public static final Companion Companion;
    public static final int $stable;
    /**
     * Per-element serializer slots indexed like the descriptor's elements (0 to 20). write$Self,
     * deserialize and MatchDetailSerializer.childSerializers all read this array, so all three
     * resolve the playSource list serializer the same way.
     */
    private static final Lazy[] childSerializers;
    @NotNull
    private final String id;
    @NotNull
    private final Team team1;
    @NotNull
    private final Team team2;
    @NotNull
    private final String status;
    @NotNull
    private final String playType;
    @NotNull
    private final String playPath;
    @NotNull
    private final String startTime;
    @NotNull
    private final String endTime;
    @NotNull
    private final String type;
    @NotNull
    private final String timeDesc;
    /**
     * Element 10, the only element whose serializer comes from the childSerializers array rather
     * than a fixed singleton.
     */
    @NotNull
    private final List<PlaySource> playSource;
    /**
     * Kept apart from status (element 3); statusLive is element 11 and is what getSt returns.
     */
    @NotNull
    private final String statusLive;
    @NotNull
    private final String league;
    @NotNull
    private final String matchRound;
    /**
     * Required boolean (element 14): unlike the five flags below it has no default, so decoding
     * fails when it is absent.
     */
    private final boolean isCollect;
    @NotNull
    private final String arrangedTime;
    /**
     * Elements 16 to 20 are optional flags. Each falls back to false when missing from the input,
     * and write$Self may leave it out when it is false.
     */
    private final boolean hasPlayableSources;
    private final boolean hasDrmSources;
    private final boolean playbackWindowOpen;
    private final boolean streamStillAvailable;
    private final boolean canWatchReplay;
    
    /**
     * Builds a value directly from code. The fifteen reference parameters are checked for null
     * before any field is set; the six booleans need no check.
     */
    public MatchDetail(@NotNull String id, 
                       @NotNull Team team1, 
                       @NotNull Team team2, 
                       @NotNull String status, 
                       @NotNull String playType, 
                       @NotNull String playPath, 
                       @NotNull String startTime, 
                       @NotNull String endTime, 
                       @NotNull String type, 
                       @NotNull String timeDesc, 
                       @NotNull List<PlaySource> playSource, 
                       @NotNull String statusLive, 
                       @NotNull String league, 
                       @NotNull String matchRound, 
                       boolean isCollect, 
                       @NotNull String arrangedTime, 
                       boolean hasPlayableSources, 
                       boolean hasDrmSources, 
                       boolean playbackWindowOpen, 
                       boolean streamStillAvailable, 
                       boolean canWatchReplay) {
        // Each check throws, naming the parameter, as soon as a null argument is found, so no
        // field is assigned when any argument is null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(team1, "team1");
        Intrinsics.checkNotNullParameter(team2, "team2");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(playType, "playType");
        Intrinsics.checkNotNullParameter(playPath, "playPath");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(timeDesc, "timeDesc");
        Intrinsics.checkNotNullParameter(playSource, "playSource");
        Intrinsics.checkNotNullParameter(statusLive, "statusLive");
        Intrinsics.checkNotNullParameter(league, "league");
        Intrinsics.checkNotNullParameter(matchRound, "matchRound");
        Intrinsics.checkNotNullParameter(arrangedTime, "arrangedTime");
        // The playSource list reference is stored as passed, not copied, so later changes the
        // caller makes to that list show through this object.
        this.id = id;
        this.team1 = team1;
        this.team2 = team2;
        this.status = status;
        this.playType = playType;
        this.playPath = playPath;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.timeDesc = timeDesc;
        this.playSource = playSource;
        this.statusLive = statusLive;
        this.league = league;
        this.matchRound = matchRound;
        this.isCollect = isCollect;
        this.arrangedTime = arrangedTime;
        this.hasPlayableSources = hasPlayableSources;
        this.hasDrmSources = hasDrmSources;
        this.playbackWindowOpen = playbackWindowOpen;
        this.streamStillAvailable = streamStillAvailable;
        this.canWatchReplay = canWatchReplay;
    }

    // Used by the generated serializer; the first 16 fields are required, the last 5 default to false.
    public MatchDetail(int seen, String id, Team team1, Team team2, String status, String playType, String playPath,
                       String startTime, String endTime, String type, String timeDesc, List<PlaySource> playSource,
                       String statusLive, String league, String matchRound, boolean isCollect, String arrangedTime,
                       boolean hasPlayableSources, boolean hasDrmSources, boolean playbackWindowOpen,
                       boolean streamStillAvailable, boolean canWatchReplay,
                       SerializationConstructorMarker serializationConstructorMarker) {
        // 0xffff covers bits 0 to 15, one bit per required element. Example: input lacking team2
        // leaves bit 2 (value 4) clear, so seen & 0xffff is 65531, not 65535, and
        // throwMissingFieldException reports the absent elements using the descriptor's names.
        if (65535 != (seen & 0xffff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 65535, MatchDetailSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.team1 = team1;
        this.team2 = team2;
        this.status = status;
        this.playType = playType;
        this.playPath = playPath;
        this.startTime = startTime;
        this.endTime = endTime;
        this.type = type;
        this.timeDesc = timeDesc;
        this.playSource = playSource;
        this.statusLive = statusLive;
        this.league = league;
        this.matchRound = matchRound;
        this.isCollect = isCollect;
        this.arrangedTime = arrangedTime;
        // Bits 16 to 20 (0x10000 through 0x100000) mark the optional flags. A clear bit means the
        // element was absent, so false is stored whatever the argument holds. For instance, seen =
        // 0x1FFFF keeps hasPlayableSources but sets the other four flags to false.
        if ((0x10000 & seen) == 0) {
            this.hasPlayableSources = false;
        } else {
            this.hasPlayableSources = hasPlayableSources;
        }
        if ((0x20000 & seen) == 0) {
            this.hasDrmSources = false;
        } else {
            this.hasDrmSources = hasDrmSources;
        }
        if ((0x40000 & seen) == 0) {
            this.playbackWindowOpen = false;
        } else {
            this.playbackWindowOpen = playbackWindowOpen;
        }
        if ((0x80000 & seen) == 0) {
            this.streamStillAvailable = false;
        } else {
            this.streamStillAvailable = streamStillAvailable;
        }
        // Returning after the default branch keeps canWatchReplay assigned exactly once on each
        // path, as a final field requires.
        if ((seen & 0x100000) == 0) {
            this.canWatchReplay = false;
            return;
        }
        this.canWatchReplay = canWatchReplay;
    }

    /**
     * Builds the list serializer for playSource from the PlaySource element serializer; it is
     * reached only through the lazy slot at index 10 of childSerializers.
     */
    private static final KSerializer createPlaySourceListSerializer() {
        return new ArrayListSerializer(PlaySource.PlaySourceSerializer.INSTANCE);
    }

    /**
     * Exposes the shared lazy slots to MatchDetailSerializer. Every entry except index 10 is null,
     * so calling getValue on any other index would throw a NullPointerException.
     */
    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes the elements of self in descriptor order through a composite encoder that is already
     * open; serializeValue opens and closes the structure around this call. Elements 0 to 15 are
     * always written, and 16 to 20 follow the rule below.
     */
    public static final void write$Self(MatchDetail self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = MatchDetail.childSerializers;
        output.encodeStringElement(serialDesc, 0, self.id);
        // One Team serializer instance serves both team elements, 1 and 2.
        Team.TeamSerializer teamSerializer = Team.TeamSerializer.INSTANCE;
        output.encodeSerializableElement(serialDesc, 1, teamSerializer, self.team1);
        output.encodeSerializableElement(serialDesc, 2, teamSerializer, self.team2);
        output.encodeStringElement(serialDesc, 3, self.status);
        output.encodeStringElement(serialDesc, 4, self.playType);
        output.encodeStringElement(serialDesc, 5, self.playPath);
        output.encodeStringElement(serialDesc, 6, self.startTime);
        output.encodeStringElement(serialDesc, 7, self.endTime);
        output.encodeStringElement(serialDesc, 8, self.type);
        output.encodeStringElement(serialDesc, 9, self.timeDesc);
        // getValue builds the list serializer on first use and returns the cached one afterwards.
        // Under PUBLICATION mode, concurrent first calls may each build one, but only the first
        // published result is kept.
        output.encodeSerializableElement(serialDesc, 10, (SerializationStrategy) childSerializers[10].getValue(), self.playSource);
        output.encodeStringElement(serialDesc, 11, self.statusLive);
        output.encodeStringElement(serialDesc, 12, self.league);
        output.encodeStringElement(serialDesc, 13, self.matchRound);
        output.encodeBooleanElement(serialDesc, 14, self.isCollect);
        output.encodeStringElement(serialDesc, 15, self.arrangedTime);
        // Optional flags are only written when they differ from the default or the format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.hasPlayableSources) {
            // Example: with a format that omits defaults and hasPlayableSources false, element 16
            // is skipped. On decode its bit 0x10000 stays clear and the constructor restores
            // false, so the round trip keeps the value.
            output.encodeBooleanElement(serialDesc, 16, self.hasPlayableSources);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.hasDrmSources) {
            output.encodeBooleanElement(serialDesc, 17, self.hasDrmSources);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || self.playbackWindowOpen) {
            output.encodeBooleanElement(serialDesc, 18, self.playbackWindowOpen);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || self.streamStillAvailable) {
            output.encodeBooleanElement(serialDesc, 19, self.streamStillAvailable);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 20) || self.canWatchReplay) {
            output.encodeBooleanElement(serialDesc, 20, self.canWatchReplay);
        }
    }
    
    @NotNull
    public final Team getTeam1() {
        return this.team1;
    }
    
    @NotNull
    public final Team getTeam2() {
        return this.team2;
    }
    
    /**
     * Returns status (element 3), which is a different field from the statusLive value returned by
     * getSt.
     */
    @NotNull
    public final String getStatus() {
        return this.status;
    }
    
    @NotNull
    public final String getPlayPath() {
        return this.playPath;
    }
    
    @NotNull
    public final String getStartTime() {
        return this.startTime;
    }
    
    @NotNull
    public final String getLeague() {
        return this.league;
    }
    
    @NotNull
    public final String getMatchRound() {
        return this.matchRound;
    }
    
    /**
     * This getter and the ones for streamStillAvailable and hasDrmSources return the stored flags
     * exactly as decoded or passed; nothing here derives them from playSource or the times.
     */
    public final boolean getCanWatchReplay() {
        return this.canWatchReplay;
    }
    
    public final boolean getStreamStillAvailable() {
        return this.streamStillAvailable;
    }
    
    public final boolean getHasDrmSources() {
        return this.hasDrmSources;
    }

    // The fields the match page reads: st is the live status, sport the type.
    public final String getSt() { return this.statusLive; }
    /**
     * Returns the type field (element 8) as stored.
     */
    public final String getType() { return this.type; }
    public final String getTimeDesc() { return this.timeDesc; }
    /**
     * Returns playbackWindowOpen, which is false whenever the serialized input omitted element 18.
     */
    public final boolean getPlaybackWindowOpen() { return this.playbackWindowOpen; }

    /**
     * Compares all 21 fields in declaration order and stops at the first difference. Reference
     * fields go through Intrinsics.areEqual, which delegates to equals, so Team and PlaySource
     * equality decide those elements and the play source lists must match element by element in
     * order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof MatchDetail)) {
            return false;
        }
        MatchDetail that = (MatchDetail) other;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.team1, that.team1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.team2, that.team2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playType, that.playType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playPath, that.playPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTime, that.startTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, that.endTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeDesc, that.timeDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playSource, that.playSource)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusLive, that.statusLive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.league, that.league)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.matchRound, that.matchRound)) {
            return false;
        }
        // Booleans are primitives and are compared directly with !=.
        if (this.isCollect != that.isCollect) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrangedTime, that.arrangedTime)) {
            return false;
        }
        if (this.hasPlayableSources != that.hasPlayableSources) {
            return false;
        }
        if (this.hasDrmSources != that.hasDrmSources) {
            return false;
        }
        if (this.playbackWindowOpen != that.playbackWindowOpen) {
            return false;
        }
        if (this.streamStillAvailable != that.streamStillAvailable) {
            return false;
        }
        return this.canWatchReplay == that.canWatchReplay;
    }

    /**
     * Folds the fields in the same order as equals with the factor 31, so equal objects hash
     * alike; int overflow simply wraps around. Boolean.hashCode contributes 1231 for true and 1237
     * for false, so flipping any one flag changes the result.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((((((id.hashCode() * 31 + team1.hashCode()) * 31 + team2.hashCode()) * 31
                + status.hashCode()) * 31 + playType.hashCode()) * 31 + playPath.hashCode()) * 31
                + startTime.hashCode()) * 31 + endTime.hashCode()) * 31 + type.hashCode()) * 31
                + timeDesc.hashCode()) * 31 + playSource.hashCode()) * 31 + statusLive.hashCode()) * 31
                + league.hashCode()) * 31 + matchRound.hashCode()) * 31 + Boolean.hashCode(isCollect)) * 31
                + arrangedTime.hashCode()) * 31 + Boolean.hashCode(hasPlayableSources)) * 31
                + Boolean.hashCode(hasDrmSources)) * 31 + Boolean.hashCode(playbackWindowOpen)) * 31
                + Boolean.hashCode(streamStillAvailable)) * 31 + Boolean.hashCode(canWatchReplay);
    }

    /**
     * Lists every field by name in declaration order; the Team and PlaySource parts use their own
     * toString.
     */
    @Override
    public String toString() {
        return "MatchDetail(id=" + id + ", team1=" + team1 + ", team2=" + team2 + ", status=" + status
                + ", playType=" + playType + ", playPath=" + playPath + ", startTime=" + startTime
                + ", endTime=" + endTime + ", type=" + type + ", timeDesc=" + timeDesc
                + ", playSource=" + playSource + ", statusLive=" + statusLive + ", league=" + league
                + ", matchRound=" + matchRound + ", isCollect=" + isCollect + ", arrangedTime=" + arrangedTime
                + ", hasPlayableSources=" + hasPlayableSources + ", hasDrmSources=" + hasDrmSources
                + ", playbackWindowOpen=" + playbackWindowOpen + ", streamStillAvailable=" + streamStillAvailable
                + ", canWatchReplay=" + canWatchReplay + ")";
    }
    
    static {
        // Passes null for the marker argument, which only selects the public Companion
        // constructor.
        Companion = new Companion((DefaultConstructorMarker) null);
        $stable = 8;
        // Only the playSource list (index 10) needs a serializer created lazily.
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createPlaySourceListSerializer()), null, null, null, null, null, null, null, null, null, null};
    }
    
    /**
     * Singleton serializer for MatchDetail. The descriptor built in its static block fixes the
     * element names, order and optionality that write$Self and deserialize address by number.
     */
    public static final class MatchDetailSerializer implements GeneratedSerializer {
        @NotNull
        private static final SerialDescriptor descriptor;
        @NotNull
        public static final MatchDetailSerializer INSTANCE;
        public static final int $stable;
        
        @Override
        @NotNull
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
        
        @Override
        @NotNull
        public KSerializer[] typeParametersSerializers() {
            // Defers to the interface's default implementation, since MatchDetail declares no type
            // parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
        
        static {
            MatchDetailSerializer serializer = new MatchDetailSerializer();
            INSTANCE = serializer;
            $stable = 8;
            // The descriptor carries the serial name model.sports.MatchDetail and exactly 21
            // elements. That count must match the addElement calls below and the 21-slot
            // childSerializers array.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("model.sports.MatchDetail", serializer, 21);
            // The second argument marks optionality: false for elements 0 to 15, which the
            // constructor's 0xffff check requires.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("team1", false);
            serialDescriptor.addElement("team2", false);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("playType", false);
            serialDescriptor.addElement("playPath", false);
            serialDescriptor.addElement("startTime", false);
            serialDescriptor.addElement("endTime", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("timeDesc", false);
            serialDescriptor.addElement("playSource", false);
            serialDescriptor.addElement("statusLive", false);
            serialDescriptor.addElement("league", false);
            serialDescriptor.addElement("matchRound", false);
            serialDescriptor.addElement("isCollect", false);
            serialDescriptor.addElement("arrangedTime", false);
            // Optional elements 16 to 20. A format may omit these keys, and decoding then leaves
            // their bits clear so the flags become false.
            serialDescriptor.addElement("hasPlayableSources", true);
            serialDescriptor.addElement("hasDrmSources", true);
            serialDescriptor.addElement("playbackWindowOpen", true);
            serialDescriptor.addElement("streamStillAvailable", true);
            serialDescriptor.addElement("canWatchReplay", true);
            descriptor = (SerialDescriptor)serialDescriptor;
        }
        
        /**
         * Returns one serializer per element in index order. Index 10 comes from the lazy slot, so
         * it is the same list serializer that write$Self and deserialize use.
         */
        @Override
        @NotNull
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = MatchDetail.getChildSerializers();
            return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)Team.TeamSerializer.INSTANCE, (KSerializer)Team.TeamSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)childSerializers[10].getValue(), (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE, (KSerializer)BooleanSerializer.INSTANCE};
        }
        
        /**
         * Untyped entry point from the serializer interface. The cast throws ClassCastException
         * for a value that is not a MatchDetail; otherwise encoding proceeds as in serializeValue.
         */
        @Override
        public void serialize(final Encoder encoder, final Object value) {
            this.serializeValue(encoder, (MatchDetail)value);
        }
        
        /**
         * Reads one MatchDetail in four steps: opens the structure, fills locals either in one
         * fixed pass or by index, and closes the structure. It then hands everything plus the seen
         * mask to the mask-taking constructor, which enforces the required elements.
         */
        @Override
        @NotNull
        public final MatchDetail deserialize(@NotNull final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
            final Lazy[] childSerializers = MatchDetail.getChildSerializers();
            int seen;
            // Locals start as null or false. An element that never arrives keeps that start value,
            // which the constructor either rejects (required) or replaces with false (optional).
            String id = null;
            Object team1 = null;
            List playSource = null;
            Object team2 = null;
            String status = null;
            String playType = null;
            String playPath = null;
            String startTimeText = null;
            String endTime = null;
            String typeValue = null;
            String timeDesc = null;
            String statusLive = null;
            String league = null;
            String matchRound = null;
            boolean isCollect = false;
            String arrangedTime = null;
            boolean hasPlayableSources = false;
            boolean hasDrmSources = false;
            boolean playbackWindowOpen = false;
            boolean streamStillAvailable = false;
            boolean canWatchReplay = false;
            // The decoder chooses sequential mode when it guarantees that every element appears in
            // index order; all 21 elements are then read one after another with no index lookups.
            if (decoder2.decodeSequentially()) {
                id = decoder2.decodeStringElement(descriptor, 0);
                // null is passed as the previous value because nothing has been read for this
                // element yet.
                team1 = decoder2.decodeSerializableElement(descriptor, 1, Team.TeamSerializer.INSTANCE, (Object)null);
                team2 = decoder2.decodeSerializableElement(descriptor, 2, Team.TeamSerializer.INSTANCE, (Object)null);
                status = decoder2.decodeStringElement(descriptor, 3);
                playType = decoder2.decodeStringElement(descriptor, 4);
                playPath = decoder2.decodeStringElement(descriptor, 5);
                startTimeText = decoder2.decodeStringElement(descriptor, 6);
                endTime = decoder2.decodeStringElement(descriptor, 7);
                typeValue = decoder2.decodeStringElement(descriptor, 8);
                timeDesc = decoder2.decodeStringElement(descriptor, 9);
                playSource = (List)decoder2.decodeSerializableElement(descriptor, 10, (DeserializationStrategy)childSerializers[10].getValue(), (Object)null);
                statusLive = decoder2.decodeStringElement(descriptor, 11);
                league = decoder2.decodeStringElement(descriptor, 12);
                matchRound = decoder2.decodeStringElement(descriptor, 13);
                isCollect = decoder2.decodeBooleanElement(descriptor, 14);
                arrangedTime = decoder2.decodeStringElement(descriptor, 15);
                hasPlayableSources = decoder2.decodeBooleanElement(descriptor, 16);
                hasDrmSources = decoder2.decodeBooleanElement(descriptor, 17);
                playbackWindowOpen = decoder2.decodeBooleanElement(descriptor, 18);
                streamStillAvailable = decoder2.decodeBooleanElement(descriptor, 19);
                canWatchReplay = decoder2.decodeBooleanElement(descriptor, 20);
                // 2097151 is 0x1FFFFF, with bits 0 to 20 all set, telling the constructor that
                // every element was present, the optional ones included.
                seen = 2097151;
            } else {
                // Otherwise elements may arrive in any order and some may be missing; each read
                // sets bit 1 << index in seen. Example: reading elements 0, 1, 2 and 16 gives seen
                // = 1 + 2 + 4 + 65536 = 65543.
                seen = 0;
                boolean reading = true;
                while (reading) {
                    int index = decoder2.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is the decoder's signal that no elements remain. Clearing the flag
                        // ends the loop, and continue skips straight to the loop check.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            id = decoder2.decodeStringElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            // The team decoded so far is passed as the previous value. If the
                            // element appears twice, the local takes the later result, and OR-ing
                            // the same bit again leaves seen unchanged.
                            team1 = decoder2.decodeSerializableElement(descriptor, 1, Team.TeamSerializer.INSTANCE, team1);
                            seen |= 2;
                            break;
                        case 2:
                            team2 = decoder2.decodeSerializableElement(descriptor, 2, Team.TeamSerializer.INSTANCE, team2);
                            seen |= 4;
                            break;
                        case 3:
                            status = decoder2.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            playType = decoder2.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            playPath = decoder2.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            startTimeText = decoder2.decodeStringElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            endTime = decoder2.decodeStringElement(descriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            typeValue = decoder2.decodeStringElement(descriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            timeDesc = decoder2.decodeStringElement(descriptor, 9);
                            seen |= 512;
                            break;
                        case 10:
                            playSource = (List)decoder2.decodeSerializableElement(descriptor, 10, (DeserializationStrategy)childSerializers[10].getValue(), playSource);
                            seen |= 1024;
                            break;
                        case 11:
                            statusLive = decoder2.decodeStringElement(descriptor, 11);
                            seen |= 2048;
                            break;
                        case 12:
                            league = decoder2.decodeStringElement(descriptor, 12);
                            seen |= 4096;
                            break;
                        case 13:
                            matchRound = decoder2.decodeStringElement(descriptor, 13);
                            seen |= 8192;
                            break;
                        case 14:
                            isCollect = decoder2.decodeBooleanElement(descriptor, 14);
                            seen |= 16384;
                            break;
                        case 15:
                            arrangedTime = decoder2.decodeStringElement(descriptor, 15);
                            seen |= 32768;
                            break;
                        case 16:
                            hasPlayableSources = decoder2.decodeBooleanElement(descriptor, 16);
                            seen |= 65536;
                            break;
                        case 17:
                            hasDrmSources = decoder2.decodeBooleanElement(descriptor, 17);
                            seen |= 131072;
                            break;
                        case 18:
                            playbackWindowOpen = decoder2.decodeBooleanElement(descriptor, 18);
                            seen |= 262144;
                            break;
                        case 19:
                            streamStillAvailable = decoder2.decodeBooleanElement(descriptor, 19);
                            seen |= 524288;
                            break;
                        case 20:
                            canWatchReplay = decoder2.decodeBooleanElement(descriptor, 20);
                            seen |= 1048576;
                            break;
                        // An index outside 0 to 20 aborts decoding with UnknownFieldException
                        // carrying that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // The structure is closed before the object is built, so a missing-field exception
            // from the constructor comes only after the decoder has finished with this structure.
            decoder2.endStructure(descriptor);
            // startTimeText and typeValue feed the startTime and type fields, and the Team locals,
            // held as Object, are cast here.
            return new MatchDetail(seen, id, (Team)team1, (Team)team2, status, playType, playPath, startTimeText, endTime, typeValue, timeDesc, playSource, statusLive, league, matchRound, isCollect, arrangedTime, hasPlayableSources, hasDrmSources, playbackWindowOpen, streamStillAvailable, canWatchReplay, (SerializationConstructorMarker)null);
        }
        
        /**
         * Typed encoding path. The begin, write$Self, end order must be kept, because write$Self
         * expects a composite encoder that is already open.
         */
        public final void serializeValue(@NotNull final Encoder encoder, @NotNull final MatchDetail value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor = this.getDescriptor();
            final CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
            MatchDetail.write$Self(value, encoder2, descriptor);
            encoder2.endStructure(descriptor);
        }
        
        /**
         * Private, so the INSTANCE created in the static block is the only instance.
         */
        private MatchDetailSerializer() {
        }
    }
    
    /**
     * Holds the class-level serializer() accessor.
     */
    public static final class Companion {
        /**
         * Delegates to the private constructor; the marker parameter only distinguishes this
         * signature and is otherwise ignored.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @NotNull
        public final KSerializer serializer() {
            // Returns the same MatchDetailSerializer.INSTANCE on every call, so callers share one
            // descriptor and one set of lazy child serializers.
            return (KSerializer)(MatchDetailSerializer.INSTANCE);
        }
        
        private Companion() {
        }
    }
}
