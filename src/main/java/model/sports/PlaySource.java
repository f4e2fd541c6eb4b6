/*
 * Holds one playable source as twelve immutable fields (ten strings that may be null, a header map
 * and a default flag) and converts it to and from a structured format through the nested
 * PlaySourceSerializer. Encoding runs through write, which opens a structure for the shared
 * descriptor, hands it to writeSelf and then closes it. Decoding runs through d, which collects
 * fields into locals and records each index it saw as a bit in a mask. It then passes the mask and
 * locals to the mask-taking constructor. Field index n means the same field in the descriptor's q
 * calls, writeSelf, c() and d, so all four must change together.
 */
package model.sports;

import java.util.Map;

import m8.B_2;
import m8.b_2;
import m8.n_2;
import m8.p_2;

import n7.m_2;

import o7.Q_2;

import o8.f_2;

import p8.c_2;
import p8.d_2;
import p8.e_2;

import q8.I0_2;
import q8.N_2;
import q8.T0_2;
import q8.Y0_2;
import q8.d0_2;
import q8.i_2;

import D7.t_2;

@n_2
public final class PlaySource {

	public static final int $stable = 8;
	public final static PlaySourceCompanion Companion = new PlaySourceCompanion(null);
	/**
	 * Twelve slots indexed by field number, of which only slot 10 (headers) is filled, from
	 * headersSerializer. writeSelf, c() and d each take it from that slot by getValue(), while the
	 * string and boolean fields use Y0_2.a and i_2.a directly.
	 */
	private static final m_2[] serializers;
	private final String title;
	private final String path;
	private final String id;
	private final String cover;
	private final String duration;
	private final String createTime;
	private final String stat;
	private final String provider;
	private final String type;
	private final String drmKey;
	/**
	 * Unlike the ten strings, headers is hashed without a null branch. Both default-filling
	 * constructors put Q_2.i() here, the same value writeSelf compares it against before skipping
	 * it.
	 */
	private final Map<String, String> headers;
	private final boolean isDefault;

	/**
	 * Builds the map serializer from Y0_2.a twice, for keys and for values; it is reached only
	 * through slot 10 of serializers.
	 */
	private static final b_2 headersSerializer() {
		return new d0_2(Y0_2.a, Y0_2.a);
	}

	public static final m_2[] getSerializers() {
		return serializers;
	}

	// Bit n of mask set means argument n is taken from the caller, otherwise from playSource.
	public static PlaySource copy$default(PlaySource playSource, String title, String path, String id, String cover, String duration, String createTime, String stat, String provider, String type, String drmKey, Map map, boolean isDefault, int mask, Object marker) {
		// Each test picks playSource's own field when its bit is set and the argument when the bit
		// is clear. Mask 3 (bits 0 and 1) keeps playSource's title and path and takes the caller's
		// other ten values, while mask 0 copies every argument; marker is not read.
		String newTitle = (mask & 1) != 0 ? playSource.title : title;
		String newPath = (mask & 2) != 0 ? playSource.path : path;
		String newId = (mask & 4) != 0 ? playSource.id : id;
		String newCover = (mask & 8) != 0 ? playSource.cover : cover;
		String newDuration = (mask & 16) != 0 ? playSource.duration : duration;
		String newCreateTime = (mask & 32) != 0 ? playSource.createTime : createTime;
		String newStat = (mask & 64) != 0 ? playSource.stat : stat;
		String newProvider = (mask & 128) != 0 ? playSource.provider : provider;
		String newType = (mask & 256) != 0 ? playSource.type : type;
		String newDrmKey = (mask & 512) != 0 ? playSource.drmKey : drmKey;
		Map newHeaders = (mask & 1024) != 0 ? playSource.headers : map;
		boolean newIsDefault = (mask & 2048) != 0 ? playSource.isDefault : isDefault;
		// Goes through copy rather than the constructor, so the chosen headers value passes the
		// same t_2.f step as any direct copy.
		return playSource.copy(newTitle, newPath, newId, newCover, newDuration, newCreateTime, newStat, newProvider, newType, newDrmKey, newHeaders, newIsDefault);
	}

	// Fields still holding their default values are only written when the format asks for defaults.
	public static final void writeSelf(PlaySource self, d_2 output, f_2 serialDesc) {
		m_2[] lazySerializers = serializers;
		// Each block checks output.e for the field index first, then the field's own default. The
		// ten strings are skipped when null, which is exactly what the mask constructor assigns to
		// any string it did not receive.
		if (output.e(serialDesc, 0) || self.title != null) {
			output.p(serialDesc, 0, Y0_2.a, self.title);
		}
		if (output.e(serialDesc, 1) || self.path != null) {
			output.p(serialDesc, 1, Y0_2.a, self.path);
		}
		if (output.e(serialDesc, 2) || self.id != null) {
			output.p(serialDesc, 2, Y0_2.a, self.id);
		}
		if (output.e(serialDesc, 3) || self.cover != null) {
			output.p(serialDesc, 3, Y0_2.a, self.cover);
		}
		if (output.e(serialDesc, 4) || self.duration != null) {
			output.p(serialDesc, 4, Y0_2.a, self.duration);
		}
		if (output.e(serialDesc, 5) || self.createTime != null) {
			output.p(serialDesc, 5, Y0_2.a, self.createTime);
		}
		if (output.e(serialDesc, 6) || self.stat != null) {
			output.p(serialDesc, 6, Y0_2.a, self.stat);
		}
		if (output.e(serialDesc, 7) || self.provider != null) {
			output.p(serialDesc, 7, Y0_2.a, self.provider);
		}
		if (output.e(serialDesc, 8) || self.type != null) {
			output.p(serialDesc, 8, Y0_2.a, self.type);
		}
		if (output.e(serialDesc, 9) || self.drmKey != null) {
			output.p(serialDesc, 9, Y0_2.a, self.drmKey);
		}
		// headers is compared through t_2.b against Q_2.i(), the value both default-filling
		// constructors assign, and is written with D and the slot 10 serializer instead of p.
		if (output.e(serialDesc, 10) || !t_2.b(self.headers, Q_2.i())) {
			output.D(serialDesc, 10, (p_2) lazySerializers[10].getValue(), self.headers);
		}
		// Only true is written without an e request, since false is what an absent field 11 turns
		// into.
		if (output.e(serialDesc, 11) || self.isDefault) {
			output.r(serialDesc, 11, self.isDefault);
		}
	}

	/**
	 * Unlike copy$default, every field comes from the arguments and none is read from the
	 * receiver.
	 */
	public final PlaySource copy(String title, String path, String id, String cover, String duration, String createTime, String stat, String provider, String type, String drmKey, Map<String, String> headers, boolean isDefault) {
		t_2.f(headers, "headers");
		return new PlaySource(title, path, id, cover, duration, createTime, stat, provider, type, drmKey, headers, isDefault);
	}

	@Override
	public boolean equals(Object other) {
		// Compares all twelve fields in declaration order through t_2.b and returns false at the
		// first mismatch; the primitive isDefault is checked with == only after headers match.
		if (this == other) {
			return true;
		}
		if (!(other instanceof PlaySource)) {
			return false;
		}
		PlaySource playSource = (PlaySource) other;
		if (!t_2.b(this.title, playSource.title)) {
			return false;
		}
		if (!t_2.b(this.path, playSource.path)) {
			return false;
		}
		if (!t_2.b(this.id, playSource.id)) {
			return false;
		}
		if (!t_2.b(this.cover, playSource.cover)) {
			return false;
		}
		if (!t_2.b(this.duration, playSource.duration)) {
			return false;
		}
		if (!t_2.b(this.createTime, playSource.createTime)) {
			return false;
		}
		if (!t_2.b(this.stat, playSource.stat)) {
			return false;
		}
		if (!t_2.b(this.provider, playSource.provider)) {
			return false;
		}
		if (!t_2.b(this.type, playSource.type)) {
			return false;
		}
		if (!t_2.b(this.drmKey, playSource.drmKey)) {
			return false;
		}
		if (t_2.b(this.headers, playSource.headers)) {
			return this.isDefault == playSource.isDefault;
		}
		return false;
	}

	public final String getDrmKey() {
		return this.drmKey;
	}

	public final String getId() {
		return this.id;
	}

	public final Map<String, String> getHeaders() {
		return this.headers;
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order as result = (result + h) * 31, with a null string
		// counting 0. For two sources differing only in title, the results differ by the
		// difference of the title hashes times 31 to the eleventh power, with int arithmetic
		// wrapping.
		String title = this.title;
		int result = (title == null ? 0 : title.hashCode()) * 31;
		String path = this.path;
		result = (result + (path == null ? 0 : path.hashCode())) * 31;
		String id = this.id;
		result = (result + (id == null ? 0 : id.hashCode())) * 31;
		String cover = this.cover;
		result = (result + (cover == null ? 0 : cover.hashCode())) * 31;
		String duration = this.duration;
		result = (result + (duration == null ? 0 : duration.hashCode())) * 31;
		String createTime = this.createTime;
		result = (result + (createTime == null ? 0 : createTime.hashCode())) * 31;
		String stat = this.stat;
		result = (result + (stat == null ? 0 : stat.hashCode())) * 31;
		String provider = this.provider;
		result = (result + (provider == null ? 0 : provider.hashCode())) * 31;
		String type = this.type;
		result = (result + (type == null ? 0 : type.hashCode())) * 31;
		String drmKey = this.drmKey;
		return ((((result + (drmKey != null ? drmKey.hashCode() : 0)) * 31) + this.headers.hashCode()) * 31) + Boolean.hashCode(this.isDefault);
	}

	public final String getPath() {
		return this.path;
	}

	// The name the match page's player reads a source's address by.
	public final String getUrl() {
		return this.path;
	}

	public final String getProvider() {
		return this.provider;
	}

	public final String getStat() {
		return this.stat;
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getType() {
		return this.type;
	}

	public final boolean isDefault() {
		return this.isDefault;
	}

	@Override
	public String toString() {
		String title = this.title;
		String path = this.path;
		String id = this.id;
		String cover = this.cover;
		String duration = this.duration;
		String createTime = this.createTime;
		String stat = this.stat;
		String provider = this.provider;
		String type = this.type;
		String drmKey = this.drmKey;
		Map<String, String> headers = this.headers;
		boolean isDefault = this.isDefault;
		return "PlaySource(title=" + title + ", path=" + path + ", id=" + id + ", cover=" + cover + ", duration=" + duration + ", createTime=" + createTime + ", stat=" + stat + ", provider=" + provider + ", type=" + type + ", drmKey=" + drmKey + ", headers=" + headers + ", isDefault=" + isDefault + ")";
	}

	/**
	 * Stores every argument as given; only headers goes through t_2.f first, and any of the ten
	 * strings may be null.
	 */
	public PlaySource(String title, String path, String id, String cover, String duration, String createTime, String stat, String provider, String type, String drmKey, Map<String, String> headers, boolean isDefault) {
		t_2.f(headers, "headers");
		this.title = title;
		this.path = path;
		this.id = id;
		this.cover = cover;
		this.duration = duration;
		this.createTime = createTime;
		this.stat = stat;
		this.provider = provider;
		this.type = type;
		this.drmKey = drmKey;
		this.headers = headers;
		this.isDefault = isDefault;
	}

	// Bit n of mask set means argument n falls back to its default value.
	public PlaySource(String title, String path, String id, String cover, String duration, String createTime, String stat, String provider, String type, String drmKey, Map map, boolean isDefault, int mask, D7.k_2 marker) {
		// Uses the same defaults as the mask-reading constructor: null for each string, Q_2.i()
		// for headers and false for isDefault. So mask 1024 with a null map yields the same
		// headers as a decoded source lacking field 10; marker is not read.
		this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : path, (mask & 4) != 0 ? null : id, (mask & 8) != 0 ? null : cover,
				(mask & 16) != 0 ? null : duration, (mask & 32) != 0 ? null : createTime, (mask & 64) != 0 ? null : stat,
				(mask & 128) != 0 ? null : provider, (mask & 256) != 0 ? null : type, (mask & 512) != 0 ? null : drmKey,
				(mask & 1024) != 0 ? Q_2.i() : map, (mask & 2048) != 0 ? false : isDefault);
	}

	/**
	 * Singleton implementing N_2 for PlaySource: a() returns the descriptor, c() gives one element
	 * serializer per field index, d decodes, and e and write encode.
	 */
	public static final class PlaySourceSerializer implements N_2 {
		public final static PlaySourceSerializer INSTANCE;

		private static final f_2 descriptor;

		public final static int $stable = 8;

		private PlaySourceSerializer() {
		}

		static {
			// INSTANCE is assigned before the descriptor is built around it. The q calls that
			// follow register names in order, which fixes the indices 0 to 11 used by writeSelf
			// and d.
			final PlaySourceSerializer playSource = new PlaySourceSerializer();
			INSTANCE = playSource;
			I0_2 i0 = new I0_2("model.sports.PlaySource", playSource, 12);
			// Every field is registered with true, and each of the twelve gets a default in the
			// mask constructor; SportsResponse registers its one required field with false.
			i0.q("title", true);
			i0.q("path", true);
			i0.q("id", true);
			i0.q("cover", true);
			i0.q("duration", true);
			i0.q("createTime", true);
			i0.q("stat", true);
			i0.q("provider", true);
			i0.q("type", true);
			i0.q("drmKey", true);
			i0.q("headers", true);
			i0.q("isDefault", true);
			descriptor = i0;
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
			m_2[] serializers = PlaySource.getSerializers();
			// Indices 0 to 9 wrap Y0_2.a with n8.a_2.u, while writeSelf and d use Y0_2.a unwrapped
			// for the same fields. Index 10 comes from the shared serializers slot and index 11 is
			// i_2.a.
			return new b_2[]{
					n8.a_2.u(Y0_2.a),
					n8.a_2.u(Y0_2.a),
					n8.a_2.u(Y0_2.a),
					n8.a_2.u(Y0_2.a),
					n8.a_2.u(Y0_2.a),
					n8.a_2.u(Y0_2.a),
					n8.a_2.u(Y0_2.a),
					n8.a_2.u(Y0_2.a),
					n8.a_2.u(Y0_2.a),
					n8.a_2.u(Y0_2.a),
					(b_2) serializers[10].getValue(),
					i_2.a};
		}

		@Override
		public void e(p8.f_2 encoder, Object value) {
			write(encoder, (PlaySource) value);
		}

		@Override
		public final PlaySource d(e_2 decoder) {
			t_2.f(decoder, "decoder");
			f_2 desc = PlaySourceSerializer.descriptor;
			// Every read below and the closing d call go through this one structure handle with
			// the class's own descriptor.
			c_2 beginStructure = decoder.b(desc);
			m_2[] serializers = PlaySource.getSerializers();
			// Start values only matter as the previous value passed to v and x on a field's first
			// read. For any index never read, the mask constructor ignores the local and applies
			// its own default.
			String title = null;
            String path = null;
            String id = null;
            String cover = null;
            String duration = null;
            String createTime = null;
            String stat = null;
            String provider = null;
            String type = null;
            String drmKey = null;
            Map headers = null;
            boolean isDefault = false;
            int mask = 0;
            // When y() is true, each index is read once with null as its previous value and mask
            // becomes 4095 (2^12 - 1, all twelve bits), so no default is applied.
            if (beginStructure.y()) {
                // The format guarantees all fields in order.
                title = (String) beginStructure.v(desc, 0, Y0_2.a, null);
                path = (String) beginStructure.v(desc, 1, Y0_2.a, null);
                id = (String) beginStructure.v(desc, 2, Y0_2.a, null);
                cover = (String) beginStructure.v(desc, 3, Y0_2.a, null);
                duration = (String) beginStructure.v(desc, 4, Y0_2.a, null);
                createTime = (String) beginStructure.v(desc, 5, Y0_2.a, null);
                stat = (String) beginStructure.v(desc, 6, Y0_2.a, null);
                provider = (String) beginStructure.v(desc, 7, Y0_2.a, null);
                type = (String) beginStructure.v(desc, 8, Y0_2.a, null);
                drmKey = (String) beginStructure.v(desc, 9, Y0_2.a, null);
                headers = (Map) beginStructure.x(desc, 10, (m8.a_2) serializers[10].getValue(), null);
                isDefault = beginStructure.z(desc, 11);
                mask = 4095;
            } else {
                // Otherwise fields arrive in whatever order D reports them, each read passes the
                // current local as its previous value, and -1 ends the loop. An input holding only
                // path and isDefault leaves mask 2 | 2048 = 2050, so the other ten fields take
                // defaults.
                boolean reading = true;
                while (reading) {
                    int index = beginStructure.D(desc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            title = (String) beginStructure.v(desc, 0, Y0_2.a, title);
                            mask |= 1;
                            break;
                        case 1:
                            path = (String) beginStructure.v(desc, 1, Y0_2.a, path);
                            mask |= 2;
                            break;
                        case 2:
                            id = (String) beginStructure.v(desc, 2, Y0_2.a, id);
                            mask |= 4;
                            break;
                        case 3:
                            cover = (String) beginStructure.v(desc, 3, Y0_2.a, cover);
                            mask |= 8;
                            break;
                        case 4:
                            duration = (String) beginStructure.v(desc, 4, Y0_2.a, duration);
                            mask |= 16;
                            break;
                        case 5:
                            createTime = (String) beginStructure.v(desc, 5, Y0_2.a, createTime);
                            mask |= 32;
                            break;
                        case 6:
                            stat = (String) beginStructure.v(desc, 6, Y0_2.a, stat);
                            mask |= 64;
                            break;
                        case 7:
                            provider = (String) beginStructure.v(desc, 7, Y0_2.a, provider);
                            mask |= 128;
                            break;
                        case 8:
                            type = (String) beginStructure.v(desc, 8, Y0_2.a, type);
                            mask |= 256;
                            break;
                        case 9:
                            drmKey = (String) beginStructure.v(desc, 9, Y0_2.a, drmKey);
                            mask |= 512;
                            break;
                        case 10:
                            headers = (Map) beginStructure.x(desc, 10, (m8.a_2) serializers[10].getValue(), headers);
                            mask |= 1024;
                            break;
                        case 11:
                            isDefault = beginStructure.z(desc, 11);
                            mask |= 2048;
                            break;
                        default:
                            // An index outside 0 to 11 is not skipped; it ends decoding with B_2.
                            throw new B_2(index);
                    }
                }
            }
            // Closes the structure opened by decoder.b on both branches, before the object is
            // built.
            beginStructure.d(desc);
            // The leading int selects the constructor that fills unread fields from the mask; the
            // T0_2 marker is null and is not read there.
            return new PlaySource(mask, title, path, id, cover, duration, createTime, stat, provider, type, drmKey, headers, isDefault, (T0_2) null);
		}

		/**
		 * Opens a structure for the descriptor, lets writeSelf emit the fields, then closes it
		 * with d. writeSelf's e, p, D and r calls all go to this opened structure.
		 */
		public final void write(p8.f_2 encoder, PlaySource value) {
			t_2.f(encoder, "encoder");
			t_2.f(value, "value");
			d_2 beginStructure = encoder.b(PlaySourceSerializer.descriptor);
			PlaySource.writeSelf(value, beginStructure, PlaySourceSerializer.descriptor);
			beginStructure.d(PlaySourceSerializer.descriptor);
		}
	}

	/**
	 * serializer() returns the same PlaySourceSerializer.INSTANCE on every call. The public
	 * constructor ignores its marker and defers to the private one, and the static Companion field
	 * is built through it with null.
	 */
	public final static class PlaySourceCompanion {
		public PlaySourceCompanion(D7.k_2 marker) {
			this();
		}

		public final b_2 serializer() {
			return PlaySourceSerializer.INSTANCE;
		}

		private PlaySourceCompanion() {
		}
	}

	static {
		// Only slot 10 is filled, through n7.n_2.b with mode PUBLICATION around headersSerializer;
		// the nulls keep the array indexed by field number.
		n7.q_2 mode = n7.q_2.PUBLICATION;
		serializers = new m_2[]{
				null, null, null, null, null, null, null, null, null, null,
				n7.n_2.b(mode, () -> {
					return headersSerializer();
				}),
				null};
	}

	// Bit n of mask marks field n as read; unread fields take their defaults.
	public PlaySource(int mask, String title, String path, String id, String cover, String duration, String createTime, String stat, String provider, String type, String drmKey, Map headers, boolean isDefault, T0_2 serializationConstructorMarker) {
		// A clear bit 1024 gives headers Q_2.i(), a clear bit 2048 gives false, and any other
		// clear bit gives null. No bit is required, so mask 0 yields a source with every field at
		// its default and mask 1 keeps only title.
		if ((mask & 1) == 0) {
			this.title = null;
		} else {
			this.title = title;
		}
		if ((mask & 2) == 0) {
			this.path = null;
		} else {
			this.path = path;
		}
		if ((mask & 4) == 0) {
			this.id = null;
		} else {
			this.id = id;
		}
		if ((mask & 8) == 0) {
			this.cover = null;
		} else {
			this.cover = cover;
		}
		if ((mask & 16) == 0) {
			this.duration = null;
		} else {
			this.duration = duration;
		}
		if ((mask & 32) == 0) {
			this.createTime = null;
		} else {
			this.createTime = createTime;
		}
		if ((mask & 64) == 0) {
			this.stat = null;
		} else {
			this.stat = stat;
		}
		if ((mask & 128) == 0) {
			this.provider = null;
		} else {
			this.provider = provider;
		}
		if ((mask & 256) == 0) {
			this.type = null;
		} else {
			this.type = type;
		}
		if ((mask & 512) == 0) {
			this.drmKey = null;
		} else {
			this.drmKey = drmKey;
		}
		if ((mask & 1024) == 0) {
			this.headers = Q_2.i();
		} else {
			this.headers = headers;
		}
		if ((mask & 2048) == 0) {
			this.isDefault = false;
		} else {
			this.isDefault = isDefault;
		}
	}
}
