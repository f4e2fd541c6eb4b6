/*
 * Holds the success flag and match list of one response and converts it through the nested
 * SportsResponseSerializer, following the same descriptor, writeSelf and mask-constructor path as
 * PlaySource. success is the one required field: the descriptor registers it with false, writeSelf
 * always emits it, and the mask constructor hands a mask missing bit 0 to E0_2.a. matches falls
 * back to v_2.o() when absent, and its serializer, built from Match.Serializer.INSTANCE, sits in
 * slot 1 of serializers.
 */
package model.sports;

import java.util.List;

import m8.B_2;
import m8.b_2;
import m8.n_2;
import m8.p_2;

import n7.m_2;

import o7.v_2;

import o8.f_2;

import p8.c_2;
import p8.d_2;
import p8.e_2;

import q8.E0_2;
import q8.I0_2;
import q8.N_2;
import q8.T0_2;
import q8.i_2;

import D7.t_2;

@n_2
public final class SportsResponse {

	public static final int $stable = 8;
	public final static SportsResponseCompanion Companion = new SportsResponseCompanion(null);
	/**
	 * Only slot 1 is filled, wrapping matchesSerializer; writeSelf, c() and d each read it by
	 * getValue().
	 */
	private static final m_2[] serializers;
	private final boolean success;
	private final List<Match> matches;

	/**
	 * Wraps Match.Serializer.INSTANCE in q8.f_2 for the list field; it is reached only through
	 * slot 1.
	 */
	private static final b_2 matchesSerializer() {
		return new q8.f_2(Match.Serializer.INSTANCE);
	}

	public static final m_2[] getSerializers() {
		return serializers;
	}

	// success is always written; matches only when not empty or when the format asks for defaults.
	public static final void writeSelf(SportsResponse self, d_2 output, f_2 serialDesc) {
		m_2[] lazySerializers = serializers;
		output.r(serialDesc, 0, self.success);
		// v_2.o() is also the value the mask constructor assigns when bit 1 is clear, so a list
		// skipped here decodes back to that same value.
		if (output.e(serialDesc, 1) || !t_2.b(self.matches, v_2.o())) {
			output.D(serialDesc, 1, (p_2) lazySerializers[1].getValue(), self.matches);
		}
	}

	public final List<Match> getMatches() {
		return this.matches;
	}

	public final boolean getSuccess() {
		return this.success;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SportsResponse)) {
			return false;
		}
		SportsResponse sportsResponse = (SportsResponse) other;
		if (this.success != sportsResponse.success) {
			return false;
		}
		return t_2.b(this.matches, sportsResponse.matches);
	}

	@Override
	public int hashCode() {
		return (Boolean.hashCode(this.success) * 31) + this.matches.hashCode();
	}

	@Override
	public String toString() {
		return "SportsResponse(success=" + this.success + ", matches=" + this.matches + ")";
	}

	public static final class SportsResponseSerializer implements N_2 {
		public final static SportsResponseSerializer INSTANCE;

		private static final f_2 descriptor;

		public final static int $stable = 8;

		private SportsResponseSerializer() {
		}

		static {
			final SportsResponseSerializer sportsResponse = new SportsResponseSerializer();
			INSTANCE = sportsResponse;
			// Registers success at index 0 with false and matches at index 1 with true, matching
			// which field the mask constructor requires.
			I0_2 i0 = new I0_2("model.sports.SportsResponse", sportsResponse, 2);
			i0.q("success", false);
			i0.q("matches", true);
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
			m_2[] serializers = SportsResponse.getSerializers();
			// Index 0 is i_2.a, matching the r and z calls used for success; index 1 comes from
			// the shared slot.
			return new b_2[]{i_2.a, (b_2) serializers[1].getValue()};
		}

		@Override
		public void e(p8.f_2 encoder, Object value) {
			write(encoder, (SportsResponse) value);
		}

		@Override
		public final SportsResponse d(e_2 decoder) {
			boolean success;
			int mask;
			List matches;
			t_2.f(decoder, "decoder");
			f_2 desc = SportsResponseSerializer.descriptor;
			c_2 beginStructure = decoder.b(desc);
			m_2[] serializers = SportsResponse.getSerializers();
			List decodedMatches = null;
			// With y() both fields are read once in order and mask is 3, both bits set. Otherwise
			// the loop sets bit 0 or 1 for each index seen, so an input without success leaves bit
			// 0 clear and reaches E0_2.a in the constructor.
			if (beginStructure.y()) {
				boolean decodedSuccess = beginStructure.z(desc, 0);
				matches = (List) beginStructure.x(desc, 1, (m8.a_2) serializers[1].getValue(), null);
				mask = 3;
				success = decodedSuccess;
			} else {
				boolean reading = true;
				success = false;
				int seenMask = 0;
				while (reading) {
					int index = beginStructure.D(desc);
					if (index == -1) {
						reading = false;
					} else if (index == 0) {
						success = beginStructure.z(desc, 0);
						seenMask |= 1;
					} else {
						if (index != 1) {
							// Any index other than -1, 0 or 1 ends decoding with B_2.
							throw new B_2(index);
						}
						decodedMatches = (List) beginStructure.x(desc, 1, (m8.a_2) serializers[1].getValue(), decodedMatches);
						seenMask |= 2;
					}
				}
				mask = seenMask;
				matches = decodedMatches;
			}
			beginStructure.d(desc);
			return new SportsResponse(mask, success, matches, null);
		}

		public final void write(p8.f_2 encoder, SportsResponse value) {
			t_2.f(encoder, "encoder");
			t_2.f(value, "value");
			d_2 beginStructure = encoder.b(SportsResponseSerializer.descriptor);
			SportsResponse.writeSelf(value, beginStructure, SportsResponseSerializer.descriptor);
			beginStructure.d(SportsResponseSerializer.descriptor);
		}
	}

	public final static class SportsResponseCompanion {
		public SportsResponseCompanion(D7.k_2 marker) {
			this();
		}

		public final b_2 serializer() {
			return SportsResponseSerializer.INSTANCE;
		}

		private SportsResponseCompanion() {
		}
	}

	static {
		n7.q_2 mode = n7.q_2.PUBLICATION;
		serializers = new m_2[]{
				null,
				n7.n_2.b(mode, () -> {
					return matchesSerializer();
				})};
	}

	// Bit 0 (success) is required; a missing matches field falls back to an empty list.
	public SportsResponse(int mask, boolean success, List matches, T0_2 serializationConstructorMarker) {
		// E0_2.a receives the seen mask, the required mask 1 and the descriptor when success was
		// not read. An input with only matches gives mask 2, so 1 != (2 & 1) leads to the call.
		if (1 != (mask & 1)) {
			E0_2.a(mask, 1, SportsResponseSerializer.INSTANCE.a());
		}
		this.success = success;
		if ((mask & 2) == 0) {
			this.matches = v_2.o();
		} else {
			this.matches = matches;
		}
	}
}
