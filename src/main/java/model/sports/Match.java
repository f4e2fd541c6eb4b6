/*
 * Holds one sports match as an immutable value and converts it to and from any
 * kotlinx.serialization format. It carries identifiers, league, title, two teams, timing text,
 * status, playback details and five boolean availability flags. The nested Serializer describes 17
 * elements in a fixed index order. deserialize reads them into locals while building a presence
 * bitmask, then passes everything to the mask-taking constructor, which rejects missing required
 * elements and fills defaults for absent optional ones; serialize goes the other way through
 * writeSelf, which skips optional elements still at those same defaults. The static serializers
 * array is the shared state: its lazily built play-source list serializer is used by
 * childSerializers, deserialize and writeSelf alike.
 */
package model.sports;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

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

/**
 * Marks the class for kotlinx.serialization; the Companion's serializer() and the nested
 * Serializer are what callers use to encode or decode a Match.
 */
@Serializable
public final class Match {
    /**
     * Static entry point: Match.Companion.serializer() returns the single Serializer instance, so
     * callers never construct one themselves.
     */
    public static final Companion Companion = new Companion(null);
    public static final int SIZE;
    /**
     * Indexed by descriptor element position; only slot 9 (playSource) holds a Lazy, because the
     * other elements use fixed serializer objects that need no deferred construction.
     */
    private static final Lazy<KSerializer<Object>>[] serializers;
    private final boolean canWatchReplay;
    private final String id;
    private final boolean playbackWindowOpen;
    private final String startTime;
    private final Team team1;
    private final Team team2;
    private final boolean hasPlayableSources;
    private final String league;
    /**
     * Never null after construction: an absent playSource element becomes an empty list, and
     * writeSelf compares against that empty list to decide whether to write it.
     */
    private final List<PlaySource> playSource;
    private final String timeDesc;
    private final String matchRound;
    private final String status;
    private final boolean streamStillAvailable;
    private final String playType;
    /**
     * The only nullable field; it stays null when the input omits it, and hashCode maps null to 0.
     */
    private final String playPath;
    private final boolean hasDrmSources;
    private final String title;

    /**
     * Builds the list serializer for playSource by wrapping the PlaySource element serializer; it
     * is called through the Lazy in slot 9 on first access, not at class load.
     */
    private static final KSerializer<Object> createPlaySourceListSerializer() {
        return new ArrayListSerializer(PlaySource.PlaySourceSerializer.INSTANCE);
    }

    /**
     * Returns the static array itself, so Serializer and writeSelf read the same Lazy slot and
     * share one resolved list serializer.
     */
    public static final Lazy[] getSerializers() {
        return serializers;
    }

    /**
     * Stateless singleton that walks the descriptor to encode and decode Match; all per-call state
     * lives in locals and in the encoder or decoder passed in.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int SIZE;
        private static final SerialDescriptor descriptor;

        private Serializer() {
        }

        static {
            SIZE = 8;
            // The serial name and the element count of 17 fix the index space; every index used in
            // childSerializers, deserialize, the constructor mask and writeSelf refers back to the
            // order of the addElement calls below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("model.sports.Match", INSTANCE, 17);
            // The second argument marks whether the element is optional; false elements (indices
            // 0-5, 7 and 11) must appear in the input or the constructor throws.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("league", false);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("team1", false);
            pluginGeneratedSerialDescriptor.addElement("team2", false);
            pluginGeneratedSerialDescriptor.addElement("startTime", false);
            // timeDesc is optional; when absent the constructor substitutes an empty string, and
            // writeSelf omits it while it is still empty.
            pluginGeneratedSerialDescriptor.addElement("timeDesc", true);
            pluginGeneratedSerialDescriptor.addElement("status", false);
            // playPath, playSource and playType are optional, with defaults null, an empty list
            // and the fixed text "PlayTypeText" respectively.
            pluginGeneratedSerialDescriptor.addElement("playPath", true);
            pluginGeneratedSerialDescriptor.addElement("playSource", true);
            pluginGeneratedSerialDescriptor.addElement("playType", true);
            pluginGeneratedSerialDescriptor.addElement("matchRound", false);
            // All five boolean flags from here to index 16 are optional and default to false when
            // missing.
            pluginGeneratedSerialDescriptor.addElement("hasPlayableSources", true);
            pluginGeneratedSerialDescriptor.addElement("hasDrmSources", true);
            pluginGeneratedSerialDescriptor.addElement("playbackWindowOpen", true);
            pluginGeneratedSerialDescriptor.addElement("streamStillAvailable", true);
            pluginGeneratedSerialDescriptor.addElement("canWatchReplay", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        /**
         * Returns one serializer per element in descriptor order, so position n here must describe
         * element n; reordering this array without reordering the descriptor would mismatch types.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy[] lazySerializers = Match.getSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            Team.Serializer serializer = Team.Serializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            // Index 8 is wrapped as nullable because playPath may be null, and index 9 resolves
            // the Lazy list serializer, triggering its construction on first call.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, serializer, serializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) lazySerializers[9].getValue(), stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        }

        /**
         * Reads one Match from the decoder, tracking which elements arrived in a bitmask so the
         * constructor can tell an absent element from one decoded with a default-looking value.
         */
        @Override
        public final Match deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazySerializers = Match.getSerializers();
            String id;
            String league;
            String title;
            Team team1;
            Team team2;
            String startTime;
            String timeDesc;
            String status;
            String playPath;
            List playSource;
            String playType;
            String matchRound;
            boolean hasPlayableSources;
            boolean hasDrmSources;
            boolean playbackWindowOpen;
            boolean streamStillAvailable;
            boolean canWatchReplay;
            int mask;
            // When the format promises every element in descriptor order, all 17 are read straight
            // through with no index lookup.
            if (beginStructure.decodeSequentially()) {
                id = beginStructure.decodeStringElement(descriptor2, 0);
                league = beginStructure.decodeStringElement(descriptor2, 1);
                title = beginStructure.decodeStringElement(descriptor2, 2);
                Team.Serializer serializer = Team.Serializer.INSTANCE;
                team1 = (Team) beginStructure.decodeSerializableElement(descriptor2, 3, serializer, null);
                team2 = (Team) beginStructure.decodeSerializableElement(descriptor2, 4, serializer, null);
                startTime = beginStructure.decodeStringElement(descriptor2, 5);
                timeDesc = beginStructure.decodeStringElement(descriptor2, 6);
                status = beginStructure.decodeStringElement(descriptor2, 7);
                playPath = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, null);
                // Element 9 uses the list serializer from the shared Lazy slot; null is passed as
                // there is no earlier value to merge into.
                playSource = (List) beginStructure.decodeSerializableElement(descriptor2, 9, (DeserializationStrategy) lazySerializers[9].getValue(), null);
                playType = beginStructure.decodeStringElement(descriptor2, 10);
                matchRound = beginStructure.decodeStringElement(descriptor2, 11);
                hasPlayableSources = beginStructure.decodeBooleanElement(descriptor2, 12);
                hasDrmSources = beginStructure.decodeBooleanElement(descriptor2, 13);
                playbackWindowOpen = beginStructure.decodeBooleanElement(descriptor2, 14);
                streamStillAvailable = beginStructure.decodeBooleanElement(descriptor2, 15);
                canWatchReplay = beginStructure.decodeBooleanElement(descriptor2, 16);
                // 131071 is 2^17 - 1, a bit set for each of the 17 elements, since sequential
                // decoding read them all.
                mask = 131071;
            } else {
                // Every local starts at null or false so the constructor receives a defined
                // argument even for elements the input never mentions; the mask, not these
                // starting values, decides which ones are used.
                mask = 0;
                streamStillAvailable = false;
                canWatchReplay = false;
                hasPlayableSources = false;
                hasDrmSources = false;
                boolean decoding = true;
                playPath = null;
                team2 = null;
                playSource = null;
                id = null;
                league = null;
                title = null;
                startTime = null;
                timeDesc = null;
                status = null;
                playType = null;
                matchRound = null;
                playbackWindowOpen = false;
                team1 = null;
                // Loops until the decoder reports the end of the structure; elements may arrive in
                // any order and each one sets its own bit, for example index 7 (status) ORs in 128
                // = 1 << 7.
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        // The decoder signals that no elements remain with -1, which ends the
                        // loop.
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            id = beginStructure.decodeStringElement(descriptor2, 0);
                            mask |= 1;
                            break;
                        case 1:
                            league = beginStructure.decodeStringElement(descriptor2, 1);
                            mask |= 2;
                            break;
                        case 2:
                            title = beginStructure.decodeStringElement(descriptor2, 2);
                            mask |= 4;
                            break;
                        case 3:
                            // The team decoded so far is passed as the previous value, so a
                            // repeated team1 element is decoded with the earlier value available
                            // to the Team serializer.
                            team1 = (Team) beginStructure.decodeSerializableElement(descriptor2, 3, Team.Serializer.INSTANCE, team1);
                            mask |= 8;
                            break;
                        case 4:
                            team2 = (Team) beginStructure.decodeSerializableElement(descriptor2, 4, Team.Serializer.INSTANCE, team2);
                            mask |= 16;
                            break;
                        case 5:
                            startTime = beginStructure.decodeStringElement(descriptor2, 5);
                            mask |= 32;
                            break;
                        case 6:
                            timeDesc = beginStructure.decodeStringElement(descriptor2, 6);
                            mask |= 64;
                            break;
                        case 7:
                            status = beginStructure.decodeStringElement(descriptor2, 7);
                            mask |= 128;
                            break;
                        case 8:
                            playPath = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, playPath);
                            mask |= 256;
                            break;
                        case 9:
                            // Like the team cases, a repeated playSource element is decoded with
                            // the list gathered so far as its previous value.
                            playSource = (List) beginStructure.decodeSerializableElement(descriptor2, 9, (DeserializationStrategy) lazySerializers[9].getValue(), playSource);
                            mask |= 512;
                            break;
                        case 10:
                            playType = beginStructure.decodeStringElement(descriptor2, 10);
                            mask |= 1024;
                            break;
                        case 11:
                            matchRound = beginStructure.decodeStringElement(descriptor2, 11);
                            mask |= 2048;
                            break;
                        case 12:
                            hasPlayableSources = beginStructure.decodeBooleanElement(descriptor2, 12);
                            mask |= 4096;
                            break;
                        case 13:
                            hasDrmSources = beginStructure.decodeBooleanElement(descriptor2, 13);
                            mask |= 8192;
                            break;
                        case 14:
                            playbackWindowOpen = beginStructure.decodeBooleanElement(descriptor2, 14);
                            mask |= 16384;
                            break;
                        case 15:
                            streamStillAvailable = beginStructure.decodeBooleanElement(descriptor2, 15);
                            mask |= 32768;
                            break;
                        case 16:
                            canWatchReplay = beginStructure.decodeBooleanElement(descriptor2, 16);
                            mask |= 65536;
                            break;
                        // Any index outside 0-16 means the descriptor and decoder disagree, so
                        // decoding stops with UnknownFieldException rather than silently dropping
                        // data.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // The structure is closed before constructing the Match, so a missing-field exception
            // from the constructor comes only after the decoder has finished this object.
            beginStructure.endStructure(descriptor2);
            // The mask goes first so the constructor can check required elements and apply
            // defaults; the trailing marker only selects this constructor overload.
            return new Match(mask, id, league, title, team1, team2, startTime, timeDesc, status, playPath, playSource, playType, matchRound, hasPlayableSources, hasDrmSources, playbackWindowOpen, streamStillAvailable, canWatchReplay, (SerializationConstructorMarker) null);
        }

        /**
         * Writes a Match by opening a structure for the descriptor, delegating element writing to
         * writeSelf, then closing the structure.
         */
        public final void serialize(Encoder encoder, Match value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Match.writeSelf(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        /**
         * Untyped entry point used through the serializer interface; it casts and forwards to the
         * typed overload, so a non-Match argument fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Match) obj);
        }
    }

    /**
     * Holds only the serializer() accessor; the public constructor taking a marker simply
     * delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final KSerializer<Match> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static {
        SIZE = 8;
        Lazy<KSerializer<Object>> lazy;
        // PUBLICATION mode lets concurrent first accesses each run the factory, but only one
        // resulting serializer is stored and returned from then on.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, Match::createPlaySourceListSerializer);
        // Array length 17 matches the descriptor element count, with the Lazy placed at index 9 to
        // line up with playSource.
        serializers = new Lazy[]{null, null, null, null, null, null, null, null, null, lazy, null, null, null, null, null, null, null};
    }

    public final String getId() {
        return this.id;
    }

    public final String getLeague() {
        return this.league;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Team getTeam1() {
        return this.team1;
    }

    public final Team getTeam2() {
        return this.team2;
    }

    public final String getStartTime() {
        return this.startTime;
    }

    public final String getTimeDesc() {
        return this.timeDesc;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getPlayPath() {
        return this.playPath;
    }

    public final List<PlaySource> getPlaySource() {
        return this.playSource;
    }

    public final String getPlayType() {
        return this.playType;
    }

    public final String getMatchRound() {
        return this.matchRound;
    }

    public final boolean getHasPlayableSources() {
        return this.hasPlayableSources;
    }

    public final boolean getHasDrmSources() {
        return this.hasDrmSources;
    }

    public final boolean getPlaybackWindowOpen() {
        return this.playbackWindowOpen;
    }

    public final boolean getStreamStillAvailable() {
        return this.streamStillAvailable;
    }

    public final boolean getCanWatchReplay() {
        return this.canWatchReplay;
    }

    /**
     * Compares all 17 fields; object fields use Intrinsics.areEqual, which treats two nulls as
     * equal, and booleans use ==.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Match)) {
            return false;
        }
        Match match = (Match) obj;
        return Intrinsics.areEqual(this.id, match.id) && Intrinsics.areEqual(this.league, match.league) && Intrinsics.areEqual(this.title, match.title) && Intrinsics.areEqual(this.team1, match.team1) && Intrinsics.areEqual(this.team2, match.team2) && Intrinsics.areEqual(this.startTime, match.startTime) && Intrinsics.areEqual(this.timeDesc, match.timeDesc) && Intrinsics.areEqual(this.status, match.status) && Intrinsics.areEqual(this.playPath, match.playPath) && Intrinsics.areEqual(this.playSource, match.playSource) && Intrinsics.areEqual(this.playType, match.playType) && Intrinsics.areEqual(this.matchRound, match.matchRound) && this.hasPlayableSources == match.hasPlayableSources && this.hasDrmSources == match.hasDrmSources && this.playbackWindowOpen == match.playbackWindowOpen && this.streamStillAvailable == match.streamStillAvailable && this.canWatchReplay == match.canWatchReplay;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier accumulation over the first eight fields in declaration order of
        // the descriptor; these fields are called directly because the constructor paths here
        // assign them non-null values for valid input.
        int result = ((((((((((((((this.id.hashCode() * 31) + this.league.hashCode()) * 31) + this.title.hashCode()) * 31) + this.team1.hashCode()) * 31) + this.team2.hashCode()) * 31) + this.startTime.hashCode()) * 31) + this.timeDesc.hashCode()) * 31) + this.status.hashCode()) * 31;
        // playPath is read into a local because it may be null, and null contributes 0 instead of
        // calling hashCode on it.
        String playPath = this.playPath;
        // Continues the same accumulation through playPath, playSource, playType, matchRound and
        // the five flags, so any change to equals must keep this order and field set consistent.
        return ((((((((((((((((result + (playPath == null ? 0 : playPath.hashCode())) * 31) + this.playSource.hashCode()) * 31) + this.playType.hashCode()) * 31) + this.matchRound.hashCode()) * 31) + Boolean.hashCode(this.hasPlayableSources)) * 31) + Boolean.hashCode(this.hasDrmSources)) * 31) + Boolean.hashCode(this.playbackWindowOpen)) * 31) + Boolean.hashCode(this.streamStillAvailable)) * 31) + Boolean.hashCode(this.canWatchReplay);
    }

    @Override
    public String toString() {
        String id = this.id;
        String league = this.league;
        String title = this.title;
        Team team1 = this.team1;
        Team team2 = this.team2;
        String startTime = this.startTime;
        String timeDesc = this.timeDesc;
        String status = this.status;
        String playPath = this.playPath;
        List<PlaySource> playSource = this.playSource;
        String playType = this.playType;
        String matchRound = this.matchRound;
        boolean hasPlayableSources = this.hasPlayableSources;
        boolean hasDrmSources = this.hasDrmSources;
        boolean playbackWindowOpen = this.playbackWindowOpen;
        boolean streamStillAvailable = this.streamStillAvailable;
        boolean canWatchReplay = this.canWatchReplay;
        // Prints every field as name=value in descriptor order; nested Team and PlaySource values
        // appear through their own toString.
        return "Match(id=" + id + ", league=" + league + ", title=" + title + ", team1=" + team1 + ", team2=" + team2 + ", startTime=" + startTime + ", timeDesc=" + timeDesc + ", status=" + status + ", playPath=" + playPath + ", playSource=" + playSource + ", playType=" + playType + ", matchRound=" + matchRound + ", hasPlayableSources=" + hasPlayableSources + ", hasDrmSources=" + hasDrmSources + ", playbackWindowOpen=" + playbackWindowOpen + ", streamStillAvailable=" + streamStillAvailable + ", canWatchReplay=" + canWatchReplay + ")";
    }

    // Deserialization constructor: each bit of mask marks a field that was present in the input.
    public Match(int mask, String id, String league, String title, Team team1, Team team2, String startTime, String timeDesc, String status, String playPath, List list, String playType, String matchRound, boolean hasPlayableSources, boolean hasDrmSources, boolean playbackWindowOpen, boolean streamStillAvailable, boolean canWatchReplay, SerializationConstructorMarker serializationConstructorMarker) {
        // 2239 has bits 0-5, 7 and 11 set (1+2+4+8+16+32+128+2048), the indices of id, league,
        // title, team1, team2, startTime, status and matchRound; if any of these bits is clear the
        // library throws a missing-field exception naming them from the descriptor.
        if (2239 != (mask & 2239)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 2239, Serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.league = league;
        this.title = title;
        this.team1 = team1;
        this.team2 = team2;
        this.startTime = startTime;
        // Bit 64 is index 6; when clear, timeDesc takes the empty-string default instead of the
        // null local passed in.
        if ((mask & 64) == 0) {
            this.timeDesc = "";
        } else {
            this.timeDesc = timeDesc;
        }
        this.status = status;
        // Bit 256 is index 8; absent playPath stays null, the same value writeSelf treats as its
        // default.
        if ((mask & 256) == 0) {
            this.playPath = null;
        } else {
            this.playPath = playPath;
        }
        if ((mask & 512) == 0) {
            // Bit 512 is index 9; an absent playSource becomes an empty list, so getPlaySource
            // never returns null for decoded input.
            this.playSource = CollectionsKt.emptyList();
        } else {
            this.playSource = list;
        }
        if ((mask & 1024) == 0) {
            // Bit 1024 is index 10; this literal must match the one in writeSelf, or a default
            // playType would be written on every encode.
            this.playType = "PlayTypeText";
        } else {
            this.playType = playType;
        }
        this.matchRound = matchRound;
        // Bits 4096 through 65536 cover indices 12-16; each missing flag is false, which is also
        // the value writeSelf skips.
        if ((mask & 4096) == 0) {
            this.hasPlayableSources = false;
        } else {
            this.hasPlayableSources = hasPlayableSources;
        }
        if ((mask & 8192) == 0) {
            this.hasDrmSources = false;
        } else {
            this.hasDrmSources = hasDrmSources;
        }
        if ((mask & 16384) == 0) {
            this.playbackWindowOpen = false;
        } else {
            this.playbackWindowOpen = playbackWindowOpen;
        }
        if ((32768 & mask) == 0) {
            this.streamStillAvailable = false;
        } else {
            this.streamStillAvailable = streamStillAvailable;
        }
        if ((mask & 65536) == 0) {
            this.canWatchReplay = false;
        } else {
            this.canWatchReplay = canWatchReplay;
        }
    }

    // Optional fields are written only when they differ from their defaults or the format asks for defaults.
    public static final void writeSelf(Match match, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // Read once into a local so the playSource branch below uses the same Lazy slot as the
        // Serializer does.
        Lazy[] lazySerializers = serializers;
        // Required elements 0-5, 7 and 11 are always written, matching the bits checked in the
        // deserialization constructor.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, match.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, match.league);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, match.title);
        Team.Serializer serializer = Team.Serializer.INSTANCE;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, serializer, match.team1);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, serializer, match.team2);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, match.startTime);
        // Skips timeDesc only when it equals its empty-string default and the format does not
        // request defaults; for example a Match decoded without timeDesc re-encodes without it.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(match.timeDesc, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 6, match.timeDesc);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 7, match.status);
        // Writes playPath when non-null or when defaults are requested, in which case an explicit
        // null may be emitted through the nullable serializer.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || match.playPath != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, match.playPath);
        }
        // playSource is compared with an empty list by value, so any empty list counts as the
        // default and is skipped.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(match.playSource, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 9, (SerializationStrategy) lazySerializers[9].getValue(), match.playSource);
        }
        // Skips playType only when it still holds the same default text the constructor supplies
        // for an absent element.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(match.playType, "PlayTypeText")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 10, match.playType);
        }
        compositeEncoder.encodeStringElement(serialDescriptor, 11, match.matchRound);
        // Each flag is written only when true or when defaults are requested, so a false flag
        // round-trips as an absent element that decodes back to false.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || match.hasPlayableSources) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 12, match.hasPlayableSources);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || match.hasDrmSources) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 13, match.hasDrmSources);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || match.playbackWindowOpen) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 14, match.playbackWindowOpen);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || match.streamStillAvailable) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 15, match.streamStillAvailable);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || match.canWatchReplay) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 16, match.canWatchReplay);
        }
    }
}
