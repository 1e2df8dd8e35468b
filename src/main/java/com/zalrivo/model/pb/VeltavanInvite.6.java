package com.zalrivo.model.pb;

import b.d.b.MessageOrBuilder;
import b.d.b.Parser;
import b.d.b.RepeatedFieldBuilder;
import b.d.b.ExtensionRegistryLite;
import b.d.b.GeneratedMessage;
import b.d.b.InvalidProtocolBufferException;
import b.d.b.UnknownFieldSet;
import b.d.b.Message;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VeltavanInvite {
  /**
   * Read access shared by the CallingCard message and its builder. Each optional field pairs a
   * has-method with its getter.
   */
  public interface CallingCardOrBuilder
      extends MessageOrBuilder {

    boolean hasInvitedStatus();
    InvitedStatus getInvitedStatus();

    boolean hasName();
    String getName();
    b.d.b.ByteString
        getNameBytes();

    boolean hasPhone();
    String getPhone();
    b.d.b.ByteString
        getPhoneBytes();
  }

  /**
   * Read access shared by SortAddressListRsp and its Builder. The cards are a repeated field with
   * list, count and indexed access.
   */
  public interface SortAddressListRspOrBuilder
      extends MessageOrBuilder {

    boolean hasRetCode();
    int getRetCode();

    boolean hasErrMsg();
    String getErrMsg();
    b.d.b.ByteString
        getErrMsgBytes();

    List<CallingCard> 
        getSortedCardsList();
    CallingCard getSortedCards(int index);
    int getSortedCardsCount();
    List<? extends CallingCardOrBuilder> 
        getSortedCardsOrBuilderList();
    CallingCardOrBuilder getSortedCardsOrBuilder(
        int index);

    boolean hasRemainInviteQuota();
    int getRemainInviteQuota();
  }

  /**
   * Immutable response message holding a return code, an error message, the sorted cards and the
   * remaining invite quota; instances come from the Builder or from PARSER.
   */
  public static final class SortAddressListRsp extends
      GeneratedMessage
      implements SortAddressListRspOrBuilder {
    public static Parser<SortAddressListRsp> PARSER =
        new b.d.b.AbstractParser<SortAddressListRsp>() {
      @Override
      public SortAddressListRsp parsePartialFrom(
          b.d.b.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SortAddressListRsp(input, extensionRegistry);
      }
    };

    private static final SortAddressListRsp defaultInstance = new SortAddressListRsp(true);

    private int bitField0_;
    private int remainInviteQuota_;
    private List<CallingCard> sortedCards_;
    private Object errMsg_;
    private int retCode_;
    private final UnknownFieldSet unknownFields;

    // Use SortAddressListRsp.newBuilder() to construct.
    private SortAddressListRsp(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Builds the shared default instance without reading any input.
     */
    private SortAddressListRsp(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    @Override
    public SortAddressListRsp getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Reads fields until end of input or an end-group tag. Unknown fields are collected and
     * stored, and a repeated field 1, 2 or 4 keeps its last value.
     */
    private SortAddressListRsp(
        b.d.b.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which ends the loop.
            case 0:
              done = true;
              break;
            default: {
              // Fields this version does not know are kept as unknown fields.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag = field number << 3 | wire type: 8 is field 1 with type 0, and 32 (4 << 3 | 0)
            // is field 4.
            case 8: {
              bitField0_ |= 0x00000001;
              retCode_ = input.Y();
              break;
            }
            // Tag 18 is field 2 with type 2 (length-delimited). The raw bytes are stored as they
            // are, and the Object field can later hold a String instead.
            case 18: {
              b.d.b.ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              errMsg_ = bs;
              break;
            }
            // Tag 26 (3 << 3 | 2) repeats once per card.
            case 26: {
              // The first card on the wire allocates a fresh list; later cards append to it, so
              // wire order is kept. Bit 0x4 of mutable_bitField0_ only records that allocation and
              // has nothing to do with the quota's 0x4 bit in bitField0_.
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                sortedCards_ = new ArrayList<CallingCard>();
                mutable_bitField0_ |= 0x00000004;
              }
              sortedCards_.add(input.readMessage(CallingCard.PARSER, extensionRegistry));
              break;
            }
            case 32: {
              bitField0_ |= 0x00000004;
              remainInviteQuota_ = input.Y();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message goes with the exception; Builder.mergeFrom(CodedInputStream,
        // ...) merges it before rethrowing.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O errors are wrapped, so callers of the parser only see
        // InvalidProtocolBufferException.
        throw (new InvalidProtocolBufferException(
            e.getMessage())).setUnfinishedMessage(this);
      } finally {
        // This runs even when parsing fails, so the partial message attached to the exception also
        // carries a read-only card list.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          sortedCards_ = Collections.unmodifiableList(sortedCards_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public void writeTo(b.d.b.CodedOutputStream output)
                        throws IOException {
      // Computes and caches the size before writing.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.n1(1, retCode_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getErrMsgBytes());
      }
      // Cards have no presence bit: every entry is written as one field-3 record in list order,
      // and an empty list writes nothing.
      for (int i = 0; i < sortedCards_.size(); i++) {
        output.writeMessage(3, sortedCards_.get(i));
      }
      // In the message the quota's presence bit is 0x4, not the 0x8 the Builder uses.
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.n1(4, remainInviteQuota_);
      }
      getUnknownFields().writeTo(output);
    }

    public static SortAddressListRsp parseFrom(
        b.d.b.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SortAddressListRsp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SortAddressListRsp parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SortAddressListRsp parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SortAddressListRsp parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static SortAddressListRsp parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static SortAddressListRsp parseFrom(
        b.d.b.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static SortAddressListRsp parseFrom(
        b.d.b.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts a fresh builder with every field set on prototype copied in.
     */
    public static Builder newBuilder(SortAddressListRsp prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * The builder is tied to parent so that its changes are reported to it.
     */
    @Override
    public Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements SortAddressListRspOrBuilder {
      public static final b.d.b.Descriptors.Descriptor
          getDescriptor() {
        return VeltavanInvite.internal_static_com_zalrivo_model_pb_SortAddressListRsp_descriptor;
      }

      @Override
      public GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return VeltavanInvite.internal_static_com_zalrivo_model_pb_SortAddressListRsp_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SortAddressListRsp.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When alwaysUseFieldBuilders is set, the card field builder is created up front instead of
       * on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getSortedCardsFieldBuilder();
        }
      }

      @Override
      public Builder clear() {
        super.clear();
        retCode_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        errMsg_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        // Once cards live in a field builder, that builder is emptied rather than replaced.
        if (sortedCardsBuilder_ == null) {
          sortedCards_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          sortedCardsBuilder_.clear();
        }
        remainInviteQuota_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      @Override
      public Builder clone() {
        // Cloning goes through buildPartial, so the clone and this builder share a frozen list
        // until one of them edits it.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public b.d.b.Descriptors.Descriptor
          getDescriptorForType() {
        return VeltavanInvite.internal_static_com_zalrivo_model_pb_SortAddressListRsp_descriptor;
      }

      @Override
      public SortAddressListRsp getDefaultInstanceForType() {
        return SortAddressListRsp.getDefaultInstance();
      }

      @Override
      public SortAddressListRsp build() {
        SortAddressListRsp result = buildPartial();
        // Unlike buildPartial, this throws if the result reports itself uninitialised.
        if (!result.isInitialized()) {
          throw b.d.b.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public SortAddressListRsp buildPartial() {
        SortAddressListRsp result = new SortAddressListRsp(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.retCode_ = retCode_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.errMsg_ = errMsg_;
        // Freezing the list and clearing the bit lets the message and the builder share one list.
        // Any later edit in the builder first copies it through ensureSortedCardsIsMutable, so the
        // built message never changes.
        if (sortedCardsBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            sortedCards_ = Collections.unmodifiableList(sortedCards_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.sortedCards_ = sortedCards_;
        } else {
          result.sortedCards_ = sortedCardsBuilder_.build();
        }
        // The builder keeps the quota's bit at 8, the message at 4.
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000004;
        }
        result.remainInviteQuota_ = remainInviteQuota_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof SortAddressListRsp) {
          return mergeFrom((SortAddressListRsp) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(SortAddressListRsp other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == SortAddressListRsp.getDefaultInstance()) return this;
        if (other.hasRetCode()) {
          setRetCode(other.getRetCode());
        }
        if (other.hasErrMsg()) {
          // The other message's value is copied in whatever form it holds, String or bytes,
          // without converting it.
          bitField0_ |= 0x00000002;
          errMsg_ = other.errMsg_;
          onChanged();
        }
        if (sortedCardsBuilder_ == null) {
          // An empty builder list simply adopts the other message's list by reference. The bit is
          // cleared so a later edit copies it instead of changing the other message.
          if (!other.sortedCards_.isEmpty()) {
            if (sortedCards_.isEmpty()) {
              sortedCards_ = other.sortedCards_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              // Otherwise the builder's own list is made editable and the other cards are appended
              // after the existing ones.
              ensureSortedCardsIsMutable();
              sortedCards_.addAll(other.sortedCards_);
            }
            onChanged();
          }
        } else {
          if (!other.sortedCards_.isEmpty()) {
            // An empty field builder is dropped so the list can be adopted the same way. It is
            // recreated only when alwaysUseFieldBuilders asks for it.
            if (sortedCardsBuilder_.isEmpty()) {
              sortedCardsBuilder_.dispose();
              sortedCardsBuilder_ = null;
              sortedCards_ = other.sortedCards_;
              bitField0_ = (bitField0_ & ~0x00000004);
              sortedCardsBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getSortedCardsFieldBuilder() : null;
            } else {
              sortedCardsBuilder_.addAllMessages(other.sortedCards_);
            }
          }
        }
        if (other.hasRemainInviteQuota()) {
          setRemainInviteQuota(other.getRemainInviteQuota());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * No field here is required, so a builder is always complete.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public Builder mergeFrom(
          b.d.b.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Whatever happens, anything parsed is merged into this builder.
        SortAddressListRsp parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Keep whatever was read before the failure.
          parsedMessage = (SortAddressListRsp) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;
      private int retCode_ ;
      public boolean hasRetCode() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public int getRetCode() {
        return retCode_;
      }
      public Builder setRetCode(int value) {
        bitField0_ |= 0x00000001;
        retCode_ = value;
        onChanged();
        return this;
      }
      public Builder clearRetCode() {
        bitField0_ = (bitField0_ & ~0x00000001);
        retCode_ = 0;
        onChanged();
        return this;
      }

      private Object errMsg_ = "";
      public boolean hasErrMsg() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getErrMsg() {
        Object ref = errMsg_;
        if (!(ref instanceof String)) {
          b.d.b.ByteString bs = (b.d.b.ByteString) ref;
          String s = bs.toStringUtf8();
          // The decoded String is cached only for valid UTF-8. Otherwise every call decodes again,
          // and getErrMsgBytes keeps returning the original bytes.
          if (bs.isValidUtf8()) {
            errMsg_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public b.d.b.ByteString
          getErrMsgBytes() {
        Object ref = errMsg_;
        if (ref instanceof String) {
          // The String is replaced by its UTF-8 bytes, so repeated serialisation does not encode
          // it again.
          b.d.b.ByteString b = 
              b.d.b.ByteString.copyFromUtf8(
                  (String) ref);
          errMsg_ = b;
          return b;
        } else {
          return (b.d.b.ByteString) ref;
        }
      }
      public Builder setErrMsg(
          String value) {
        // Null is rejected; use clearErrMsg to unset the field.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        errMsg_ = value;
        onChanged();
        return this;
      }
      public Builder clearErrMsg() {
        bitField0_ = (bitField0_ & ~0x00000002);
        // Resets to the default instance's value and clears presence, so hasErrMsg turns false.
        errMsg_ = getDefaultInstance().getErrMsg();
        onChanged();
        return this;
      }
      public Builder setErrMsgBytes(
          b.d.b.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        errMsg_ = value;
        onChanged();
        return this;
      }

      private List<CallingCard> sortedCards_ =
        Collections.emptyList();
      private void ensureSortedCardsIsMutable() {
        // In the Builder, bit 0x4 means sortedCards_ is a private ArrayList that may be edited,
        // not that cards are present. Without the bit, the list may be shared with a message or be
        // the empty list, so it is copied first.
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          sortedCards_ = new ArrayList<CallingCard>(sortedCards_);
          bitField0_ |= 0x00000004;
         }
      }

      private RepeatedFieldBuilder<
          CallingCard, CallingCard.Builder, CallingCardOrBuilder> sortedCardsBuilder_;

      public List<CallingCard> getSortedCardsList() {
        if (sortedCardsBuilder_ == null) {
          return Collections.unmodifiableList(sortedCards_);
        } else {
          return sortedCardsBuilder_.getMessageList();
        }
      }
      public int getSortedCardsCount() {
        if (sortedCardsBuilder_ == null) {
          return sortedCards_.size();
        } else {
          return sortedCardsBuilder_.getCount();
        }
      }
      public CallingCard getSortedCards(int index) {
        if (sortedCardsBuilder_ == null) {
          return sortedCards_.get(index);
        } else {
          return sortedCardsBuilder_.getMessage(index);
        }
      }
      public Builder setSortedCards(
          int index, CallingCard value) {
        if (sortedCardsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSortedCardsIsMutable();
          sortedCards_.set(index, value);
          onChanged();
        } else {
          sortedCardsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setSortedCards(
          int index, CallingCard.Builder builderForValue) {
        if (sortedCardsBuilder_ == null) {
          ensureSortedCardsIsMutable();
          sortedCards_.set(index, builderForValue.build());
          onChanged();
        } else {
          sortedCardsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addSortedCards(CallingCard value) {
        if (sortedCardsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSortedCardsIsMutable();
          sortedCards_.add(value);
          onChanged();
        } else {
          sortedCardsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addSortedCards(
          int index, CallingCard value) {
        if (sortedCardsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSortedCardsIsMutable();
          sortedCards_.add(index, value);
          onChanged();
        } else {
          sortedCardsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addSortedCards(
          CallingCard.Builder builderForValue) {
        if (sortedCardsBuilder_ == null) {
          ensureSortedCardsIsMutable();
          sortedCards_.add(builderForValue.build());
          onChanged();
        } else {
          sortedCardsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addSortedCards(
          int index, CallingCard.Builder builderForValue) {
        if (sortedCardsBuilder_ == null) {
          ensureSortedCardsIsMutable();
          sortedCards_.add(index, builderForValue.build());
          onChanged();
        } else {
          sortedCardsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllSortedCards(
          Iterable<? extends CallingCard> values) {
        if (sortedCardsBuilder_ == null) {
          ensureSortedCardsIsMutable();
          b.d.b.AbstractMessageLite.Builder.addAll(
              values, sortedCards_);
          onChanged();
        } else {
          sortedCardsBuilder_.addAllMessages(values);
        }
        return this;
      }
      public Builder clearSortedCards() {
        if (sortedCardsBuilder_ == null) {
          sortedCards_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          sortedCardsBuilder_.clear();
        }
        return this;
      }
      public Builder removeSortedCards(int index) {
        if (sortedCardsBuilder_ == null) {
          ensureSortedCardsIsMutable();
          sortedCards_.remove(index);
          onChanged();
        } else {
          sortedCardsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Calling this switches the builder to the field-builder form for good.
       */
      public CallingCard.Builder getSortedCardsBuilder(
          int index) {
        return getSortedCardsFieldBuilder().getBuilder(index);
      }
      public CallingCardOrBuilder getSortedCardsOrBuilder(
          int index) {
        if (sortedCardsBuilder_ == null) {
          return sortedCards_.get(index);  } else {
          return sortedCardsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends CallingCardOrBuilder> 
           getSortedCardsOrBuilderList() {
        if (sortedCardsBuilder_ != null) {
          return sortedCardsBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(sortedCards_);
        }
      }
      public CallingCard.Builder addSortedCardsBuilder() {
        return getSortedCardsFieldBuilder().addBuilder(
            CallingCard.getDefaultInstance());
      }
      public CallingCard.Builder addSortedCardsBuilder(
          int index) {
        return getSortedCardsFieldBuilder().addBuilder(
            index, CallingCard.getDefaultInstance());
      }
      public List<CallingCard.Builder> 
           getSortedCardsBuilderList() {
        return getSortedCardsFieldBuilder().getBuilderList();
      }
      // Moves the cards into a field builder on first use; the plain list is dropped then.
      private RepeatedFieldBuilder<
          CallingCard, CallingCard.Builder, CallingCardOrBuilder> 
          getSortedCardsFieldBuilder() {
        if (sortedCardsBuilder_ == null) {
          sortedCardsBuilder_ = new RepeatedFieldBuilder<
              CallingCard, CallingCard.Builder, CallingCardOrBuilder>(
                  sortedCards_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          // From here on each accessor must go through sortedCardsBuilder_, since sortedCards_ is
          // null.
          sortedCards_ = null;
        }
        return sortedCardsBuilder_;
      }

      private int remainInviteQuota_ ;
      public boolean hasRemainInviteQuota() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public int getRemainInviteQuota() {
        return remainInviteQuota_;
      }
      public Builder setRemainInviteQuota(int value) {
        bitField0_ |= 0x00000008;
        remainInviteQuota_ = value;
        onChanged();
        return this;
      }
      public Builder clearRemainInviteQuota() {
        bitField0_ = (bitField0_ & ~0x00000008);
        remainInviteQuota_ = 0;
        onChanged();
        return this;
      }

      private static Builder create() {
        return new Builder();
      }

    }
  }

  private static final b.d.b.Descriptors.Descriptor
    internal_static_com_zalrivo_model_pb_SortAddressListRsp_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_zalrivo_model_pb_SortAddressListRsp_fieldAccessorTable;
}
