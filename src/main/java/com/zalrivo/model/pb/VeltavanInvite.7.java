package com.zalrivo.model.pb;

import b.d.b.c0;
import b.d.b.e0;
import b.d.b.h0;
import b.d.b.o;
import b.d.b.q;
import b.d.b.t;
import b.d.b.t0;
import b.d.b.z;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VeltavanInvite {

	/**
	 * Message with an int appid (field 1), a long uid (field 2) and an ordered, repeated
	 * CallingCard list (field 3).
	 */
	public static final class SortAddressListReq extends q
			implements SortAddressListReqOrBuilder {
		// Use SortAddressListReq.newBuilder() to construct.
		private SortAddressListReq(q.e_2<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private SortAddressListReq(boolean noInit) {
			this.unknownFields = t0.c();
		}

		private static final SortAddressListReq defaultInstance;

		public static SortAddressListReq getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public SortAddressListReq getDefaultInstanceForType() {
			return defaultInstance;
		}

		private final t0 unknownFields;

		@Override
		public final t0 getUnknownFields() {
			return this.unknownFields;
		}

		// Reads tagged fields until the end of the input or an unhandled tag.
		private SortAddressListReq(b.d.b.h_2 input,
				o extensionRegistry) throws t {
			initFields();
			int mutable_bitField0_ = 0;
			t0.b_2 unknownFields = t0
					.i();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.X();
					switch (tag) {
					// Tag 0 marks the end of the input.
					case 0:
						done = true;
						break;
					// Unrecognized tags are kept in unknownFields so they are written out again; a
					// false return ends the loop.
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// A tag is the field number shifted left by three plus the wire type: 8 = (1
					// << 3) | 0, field 1 as a varint. A repeated field 1 overwrites the earlier
					// value.
					case 8: {
						bitField0_ |= 0x00000001;
						appid_ = input.Y();
						break;
					}
					// 16 = (2 << 3) | 0, field 2 as a varint; the last occurrence wins.
					case 16: {
						bitField0_ |= 0x00000002;
						uid_ = input.Z();
						break;
					}
					// 26 = (3 << 3) | 2, field 3 as a length-delimited message; every occurrence
					// adds one card.
					case 26: {
						// The list is allocated on the first card only, so a message without cards
						// keeps the shared empty list. Each further card is appended, keeping wire
						// order.
						if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
							cards_ = new ArrayList<CallingCard>();
							mutable_bitField0_ |= 0x00000004;
						}
						cards_.add(input.F(
								CallingCard.PARSER,
								extensionRegistry));
						break;
					}
					}
				}
			} catch (t e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new t(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs even when parsing fails, so the partial message attached to the error never
				// holds a list that can still change. The bit is set only when this parse
				// allocated its own list; otherwise cards_ is still the shared empty list from
				// initFields.
				if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
					cards_ = Collections.unmodifiableList(cards_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final b.d.b.k_2.b_2 getDescriptor() {
			return internal_static_com_zalrivo_model_pb_SortAddressListReq_descriptor;
		}

		@Override
		public q.l_2 internalGetFieldAccessorTable() {
			return internal_static_com_zalrivo_model_pb_SortAddressListReq_fieldAccessorTable
					.e(
							SortAddressListReq.class,
							Builder.class);
		}

		public static e0<SortAddressListReq> PARSER = new b.d.b.c_2<SortAddressListReq>() {
			@Override
			public SortAddressListReq parsePartialFrom(
					b.d.b.h_2 input,
					o extensionRegistry) throws t {
				return new SortAddressListReq(input, extensionRegistry);
			}
		};

		@Override
		public e0<SortAddressListReq> getParserForType() {
			return PARSER;
		}

		private int bitField0_;
		public static final int APPID_FIELD_NUMBER = 1;
		private int appid_;

		/**
		 * Presence is tracked apart from the value: getAppid returns 0 both when unset and when
		 * set to 0.
		 */
		@Override
		public boolean hasAppid() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		@Override
		public int getAppid() {
			return appid_;
		}

		public static final int UID_FIELD_NUMBER = 2;
		private long uid_;

		@Override
		public boolean hasUid() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		@Override
		public long getUid() {
			return uid_;
		}

		public static final int CARDS_FIELD_NUMBER = 3;
		private List<CallingCard> cards_;

		@Override
		public List<CallingCard> getCardsList() {
			return cards_;
		}

		@Override
		public List<? extends CallingCardOrBuilder> getCardsOrBuilderList() {
			return cards_;
		}

		@Override
		public int getCardsCount() {
			return cards_.size();
		}

		@Override
		public CallingCard getCards(int index) {
			return cards_.get(index);
		}

		@Override
		public CallingCardOrBuilder getCardsOrBuilder(int index) {
			return cards_.get(index);
		}

		private void initFields() {
			appid_ = 0;
			uid_ = 0L;
			cards_ = Collections.<CallingCard> emptyList();
		}

		private byte memoizedIsInitialized = -1;

		/**
		 * There are no required fields, so this is always true; the memo is never set to 0 here.
		 */
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(b.d.b.i_2 output)
				throws IOException {
			// The size is discarded; the call fills memoizedSerializedSize before any bytes are
			// written.
			getSerializedSize();
			// Fields are written in field-number order, with unknown fields last. A field is
			// written only when its presence bit is set, so an explicit 0 is still sent.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.n1(1, appid_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.p1(2, uid_);
			}
			for (int i = 0; i < cards_.size(); i++) {
				output.M0(3, cards_.get(i));
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			// -1 means not yet computed. Caching holds because a built message is never changed.
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += b.d.b.i_2
						.U(1, appid_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += b.d.b.i_2.W(2, uid_);
			}
			for (int i = 0; i < cards_.size(); i++) {
				size += b.d.b.i_2
						.D(3, cards_.get(i));
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		public Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static SortAddressListReq parseFrom(b.d.b.g_2 data)
				throws t {
			return PARSER.parseFrom(data);
		}

		public static SortAddressListReq parseFrom(b.d.b.g_2 data,
				o extensionRegistry) throws t {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static SortAddressListReq parseFrom(byte[] data)
				throws t {
			return PARSER.parseFrom(data);
		}

		public static SortAddressListReq parseFrom(byte[] data,
				o extensionRegistry) throws t {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static SortAddressListReq parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static SortAddressListReq parseFrom(InputStream input,
				o extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static SortAddressListReq parseDelimitedFrom(
				InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static SortAddressListReq parseDelimitedFrom(
				InputStream input,
				o extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static SortAddressListReq parseFrom(
				b.d.b.h_2 input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static SortAddressListReq parseFrom(
				b.d.b.h_2 input,
				o extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		public static Builder newBuilder(
				SortAddressListReq prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		public Builder newBuilderForType(q.f_2 parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		public static final class Builder extends q.e_2<Builder>
				implements SortAddressListReqOrBuilder {
			public static final b.d.b.k_2.b_2 getDescriptor() {
				return internal_static_com_zalrivo_model_pb_SortAddressListReq_descriptor;
			}

			@Override
			public q.l_2 internalGetFieldAccessorTable() {
				return internal_static_com_zalrivo_model_pb_SortAddressListReq_fieldAccessorTable
						.e(
								SortAddressListReq.class,
								Builder.class);
			}

			// Construct using
			// com.zalrivo.model.pb.VeltavanInvite.SortAddressListReq.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(
					q.f_2 parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			private void maybeForceBuilderInitialization() {
				// With alwaysUseFieldBuilders set, the field builder exists from the start and
				// cards_ is never used as a list.
				if (q.alwaysUseFieldBuilders) {
					getCardsFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * A field builder, if present, is emptied in place and kept instead of being replaced
			 * by an empty list.
			 */
			@Override
			public Builder clear() {
				super.clear();
				appid_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				uid_ = 0L;
				bitField0_ = (bitField0_ & ~0x00000002);
				if (cardsBuilder_ == null) {
					cards_ = Collections.<CallingCard> emptyList();
					bitField0_ = (bitField0_ & ~0x00000004);
				} else {
					cardsBuilder_.h();
				}
				return this;
			}

			@Override
			public z.a clone() {
				return clone_2();
			}

			/**
			 * Goes through buildPartial, so cloning never fails the initialization check.
			 */
			@Override
			public Builder clone_2() {
				return create().mergeFrom(buildPartial());
			}

			@Override
			public b.d.b.k_2.b_2 getDescriptorForType() {
				return SortAddressListReq
						.getDescriptor();
			}

			@Override
			public SortAddressListReq getDefaultInstanceForType() {
				return SortAddressListReq
						.getDefaultInstance();
			}

			/**
			 * With no required fields, the initialization check always passes.
			 */
			@Override
			public SortAddressListReq build() {
				SortAddressListReq result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public SortAddressListReq buildPartial() {
				SortAddressListReq result = new SortAddressListReq(
						this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.appid_ = appid_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.uid_ = uid_;
				// Wraps the owned list and clears the ownership bit, so the built message and this
				// builder share one read-only list; the next change through this builder copies it
				// first.
				if (cardsBuilder_ == null) {
					if (((bitField0_ & 0x00000004) == 0x00000004)) {
						cards_ = Collections.unmodifiableList(cards_);
						bitField0_ = (bitField0_ & ~0x00000004);
					}
					result.cards_ = cards_;
				} else {
					result.cards_ = cardsBuilder_.g();
				}
				// Only presence bits 0x1 and 0x2 reach the message; 0x4 is builder-only ownership
				// state and is never copied.
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public Builder mergeFrom(z other) {
				if (other instanceof SortAddressListReq) {
					return mergeFrom((SortAddressListReq) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(SortAddressListReq other) {
				// Identity check: merging the default instance changes nothing, so the work is
				// skipped.
				if (other == SortAddressListReq
						.getDefaultInstance())
					return this;
				// Only fields present in other are copied, overwriting this builder's values; a
				// field unset in other leaves the value here untouched.
				if (other.hasAppid()) {
					setAppid(other.getAppid());
				}
				if (other.hasUid()) {
					setUid(other.getUid());
				}
				if (cardsBuilder_ == null) {
					if (!other.cards_.isEmpty()) {
						// An empty builder list adopts the other message's list without copying;
						// clearing the bit forces a copy before any later change.
						if (cards_.isEmpty()) {
							cards_ = other.cards_;
							bitField0_ = (bitField0_ & ~0x00000004);
						} else {
							ensureCardsIsMutable();
							cards_.addAll(other.cards_);
						}
						onChanged();
					}
				} else {
					if (!other.cards_.isEmpty()) {
						// When this check passes, the field builder is dropped and the other list
						// is adopted as in the plain-list path; a new field builder is made again
						// only if alwaysUseFieldBuilders is set.
						if (cardsBuilder_.u()) {
							cardsBuilder_.i();
							cardsBuilder_ = null;
							cards_ = other.cards_;
							bitField0_ = (bitField0_ & ~0x00000004);
							cardsBuilder_ = q.alwaysUseFieldBuilders ? getCardsFieldBuilder()
									: null;
						} else {
							cardsBuilder_.b(other.cards_);
						}
					}
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public final boolean isInitialized() {
				return true;
			}

			@Override
			public Builder mergeFrom(b.d.b.h_2 input,
					o extensionRegistry) throws IOException {
				SortAddressListReq parsedMessage = null;
				try {
					parsedMessage = SortAddressListReq.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (t e) {
					parsedMessage = (SortAddressListReq) e
							.getUnfinishedMessage();
					throw e;
				} finally {
					// Runs on failure too, so whatever was read before the error is merged into
					// this builder before the error is rethrown.
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			private int appid_;

			@Override
			public boolean hasAppid() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			@Override
			public int getAppid() {
				return appid_;
			}

			public Builder setAppid(int value) {
				bitField0_ |= 0x00000001;
				appid_ = value;
				onChanged();
				return this;
			}

			public Builder clearAppid() {
				bitField0_ = (bitField0_ & ~0x00000001);
				appid_ = 0;
				onChanged();
				return this;
			}

			private long uid_;

			@Override
			public boolean hasUid() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			@Override
			public long getUid() {
				return uid_;
			}

			public Builder setUid(long value) {
				bitField0_ |= 0x00000002;
				uid_ = value;
				onChanged();
				return this;
			}

			public Builder clearUid() {
				bitField0_ = (bitField0_ & ~0x00000002);
				uid_ = 0L;
				onChanged();
				return this;
			}

			private List<CallingCard> cards_ = Collections
					.<CallingCard> emptyList();

			/**
			 * Bit 0x4 set means cards_ is an ArrayList owned by this builder alone. When it is
			 * clear, cards_ may be the shared empty list or a list also held by a built or merged
			 * message, so it is copied before the first change.
			 */
			private void ensureCardsIsMutable() {
				if (!((bitField0_ & 0x00000004) == 0x00000004)) {
					cards_ = new ArrayList<CallingCard>(cards_);
					bitField0_ |= 0x00000004;
				}
			}

			private h0<
					CallingCard, CallingCard.Builder, CallingCardOrBuilder> cardsBuilder_;

			@Override
			public List<CallingCard> getCardsList() {
				if (cardsBuilder_ == null) {
					return Collections.unmodifiableList(cards_);
				} else {
					return cardsBuilder_.q();
				}
			}

			@Override
			public int getCardsCount() {
				if (cardsBuilder_ == null) {
					return cards_.size();
				} else {
					return cardsBuilder_.n();
				}
			}

			@Override
			public CallingCard getCards(int index) {
				if (cardsBuilder_ == null) {
					return cards_.get(index);
				} else {
					return cardsBuilder_.o(index);
				}
			}

			/**
			 * index must be below getCardsCount(); a null value is rejected before the list is
			 * copied.
			 */
			public Builder setCards(int index, CallingCard value) {
				if (cardsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureCardsIsMutable();
					cards_.set(index, value);
					onChanged();
				} else {
					cardsBuilder_.x(index, value);
				}
				return this;
			}

			/**
			 * The value is built now; later changes to builderForValue do not reach this list.
			 */
			public Builder setCards(int index, CallingCard.Builder builderForValue) {
				if (cardsBuilder_ == null) {
					ensureCardsIsMutable();
					cards_.set(index, builderForValue.build());
					onChanged();
				} else {
					cardsBuilder_.x(index,
							builderForValue.build());
				}
				return this;
			}

			public Builder addCards(CallingCard value) {
				if (cardsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureCardsIsMutable();
					cards_.add(value);
					onChanged();
				} else {
					cardsBuilder_.f(value);
				}
				return this;
			}

			public Builder addCards(int index, CallingCard value) {
				if (cardsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureCardsIsMutable();
					cards_.add(index, value);
					onChanged();
				} else {
					cardsBuilder_.e(index, value);
				}
				return this;
			}

			public Builder addCards(CallingCard.Builder builderForValue) {
				if (cardsBuilder_ == null) {
					ensureCardsIsMutable();
					cards_.add(builderForValue.build());
					onChanged();
				} else {
					cardsBuilder_.f(builderForValue.build());
				}
				return this;
			}

			public Builder addCards(int index, CallingCard.Builder builderForValue) {
				if (cardsBuilder_ == null) {
					ensureCardsIsMutable();
					cards_.add(index, builderForValue.build());
					onChanged();
				} else {
					cardsBuilder_.e(index,
							builderForValue.build());
				}
				return this;
			}

			public Builder addAllCards(Iterable<? extends CallingCard> values) {
				if (cardsBuilder_ == null) {
					ensureCardsIsMutable();
					b.d.b.b_2.a.addAll(values,
							cards_);
					onChanged();
				} else {
					cardsBuilder_.b(values);
				}
				return this;
			}

			public Builder clearCards() {
				if (cardsBuilder_ == null) {
					cards_ = Collections.<CallingCard> emptyList();
					bitField0_ = (bitField0_ & ~0x00000004);
					onChanged();
				} else {
					cardsBuilder_.h();
				}
				return this;
			}

			public Builder removeCards(int index) {
				if (cardsBuilder_ == null) {
					ensureCardsIsMutable();
					cards_.remove(index);
					onChanged();
				} else {
					cardsBuilder_.w(index);
				}
				return this;
			}

			public CallingCard.Builder getCardsBuilder(int index) {
				return getCardsFieldBuilder().l(
						index);
			}

			@Override
			public CallingCardOrBuilder getCardsOrBuilder(int index) {
				if (cardsBuilder_ == null) {
					return cards_.get(index);
				} else {
					return cardsBuilder_.r(index);
				}
			}

			@Override
			public List<? extends CallingCardOrBuilder> getCardsOrBuilderList() {
				if (cardsBuilder_ != null) {
					return cardsBuilder_.s();
				} else {
					return Collections.unmodifiableList(cards_);
				}
			}

			public CallingCard.Builder addCardsBuilder() {
				return getCardsFieldBuilder()
						.d(CallingCard.getDefaultInstance());
			}

			public CallingCard.Builder addCardsBuilder(int index) {
				return getCardsFieldBuilder().c(
						index,
						CallingCard.getDefaultInstance());
			}

			public List<CallingCard.Builder> getCardsBuilderList() {
				return getCardsFieldBuilder().m();
			}

			/**
			 * From the first call on, cards_ is null and every cards accessor goes through
			 * cardsBuilder_, so the two forms never both hold the cards. getCardsBuilder,
			 * addCardsBuilder and getCardsBuilderList all switch the builder to this form.
			 */
			private h0<
					CallingCard, CallingCard.Builder, CallingCardOrBuilder> getCardsFieldBuilder() {
				if (cardsBuilder_ == null) {
					cardsBuilder_ = new h0<
							CallingCard, CallingCard.Builder, CallingCardOrBuilder>(
							cards_,
							((bitField0_ & 0x00000004) == 0x00000004),
							getParentForChildren(),
							isClean());
					cards_ = null;
				}
				return cardsBuilder_;
			}
		}

		static {
			// The noInit constructor leaves cards_ null; initFields must run before the instance
			// is handed out so getCardsList returns an empty list.
			defaultInstance = new SortAddressListReq(true);
			defaultInstance.initFields();
		}
	}

	public interface SortAddressListReqOrBuilder extends
			c0 {

		boolean hasAppid();

		int getAppid();

		boolean hasUid();

		long getUid();

		List<CallingCard> getCardsList();

		CallingCard getCards(int index);

		int getCardsCount();

		List<? extends CallingCardOrBuilder> getCardsOrBuilderList();

		CallingCardOrBuilder getCardsOrBuilder(int index);
	}

	private static final b.d.b.k_2.b_2 internal_static_com_zalrivo_model_pb_SortAddressListReq_descriptor;
	private static q.l_2 internal_static_com_zalrivo_model_pb_SortAddressListReq_fieldAccessorTable;

	public interface CallingCardOrBuilder extends
			c0 {

		boolean hasPhone();

		String getPhone();

		b.d.b.g_2
				getPhoneBytes();

		boolean hasName();

		String getName();

		b.d.b.g_2
				getNameBytes();

		boolean hasInvitedStatus();

		InvitedStatus getInvitedStatus();
	}
}
