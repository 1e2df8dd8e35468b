package com.zalrivo.model.pb;

import b.d.b.AbstractMessage;
import b.d.b.AbstractParser;
import b.d.b.ByteString;
import b.d.b.CodedInputStream;
import b.d.b.CodedOutputStream;
import b.d.b.Descriptors;
import b.d.b.ExtensionRegistryLite;
import b.d.b.GeneratedMessage;
import b.d.b.InvalidProtocolBufferException;
import b.d.b.Message;
import b.d.b.MessageOrBuilder;
import b.d.b.Parser;
import b.d.b.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class VeltavanInvite
{
	private static final Descriptors.Descriptor internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_fieldAccessorTable;

	/**
	 * Immutable response message with three optional fields: retCode (field 1), errMsg (field 2)
	 * and inviteCode (field 3). Presence is tracked in bitField0_, not by comparing against
	 * default values, so an explicitly set 0 or "" still counts as present and is written out.
	 */
	public static final class GetInviteCodeRsp extends
	  GeneratedMessage implements VeltavanInvite.GetInviteCodeRspOrBuilder
	{
		private static final GetInviteCodeRsp defaultInstance;
		public static final int ERRMSG_FIELD_NUMBER = 2;
		public static final int INVITECODE_FIELD_NUMBER = 3;

		public static Parser<GetInviteCodeRsp> PARSER = new AbstractParser<GetInviteCodeRsp>() {
			public VeltavanInvite.GetInviteCodeRsp parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			  throws InvalidProtocolBufferException
			{
				return new VeltavanInvite.GetInviteCodeRsp(input, extensionRegistry);
			}
		};
		public static final int RETCODE_FIELD_NUMBER = 1;
		private static final long serialVersionUID = 0L;
		/**
		 * Presence bits: 1 = retCode, 2 = errMsg, 4 = inviteCode. Only fields whose bit is set are
		 * sized and written.
		 */
		private int bitField0_;
		/**
		 * Holds either a String or a ByteString. The getters convert between the two lazily and
		 * cache the result, so both types must be handled wherever the field is read.
		 */
		private Object errMsg_;
		private Object inviteCode_;
		/**
		 * Memo caches: -1 means not yet computed. For isInitialized, 0 means false and 1 means
		 * true.
		 */
		private byte memoizedIsInitialized = -1;
		private int memoizedSerializedSize = -1;
		private int retCode_;
		private final UnknownFieldSet unknownFields;

		static
		{
			// The default instance skips parsing and builder copying, then gets its defaults from
			// initFields. Without that call its string fields would stay null.
			GetInviteCodeRsp instance = new GetInviteCodeRsp(true);
			defaultInstance = instance;
			instance.initFields();
		}

		private GetInviteCodeRsp(GeneratedMessage.Builder<?> builder)
		{
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private GetInviteCodeRsp(boolean noInit)
		{
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private GetInviteCodeRsp(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		  throws InvalidProtocolBufferException
		{
			// Defaults are set first so fields missing from the input read as 0 and "" instead of
			// null.
			initFields();
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			try
			{
				boolean done = false;
				while (!done)
				{
					// A tag is (field number << 3) | wire type. For example, 18 = (2 << 3) | 2 is
					// field 2, length-delimited, and 8 = (1 << 3) | 0 is field 1, varint. A tag of
					// 0 ends the loop.
					int tag = input.readTag();
					if (tag == 0)
						done = true;
					// field 1: varint
					else if (tag == 8)
					{
						this.bitField0_ |= 1;
						this.retCode_ = input.readInt32();
					}
					// field 2: length-delimited
					else if (tag == 18)
					{
						// Raw bytes are stored and UTF-8 decoding is left to getErrMsg. Because of
						// this, invalid UTF-8 still parses and is written back byte for byte.
						ByteString bytes = input.readBytes();
						this.bitField0_ |= 2;
						this.errMsg_ = bytes;
					}
					// field 3: length-delimited
					else if (tag == 26)
					{
						ByteString bytes = input.readBytes();
						this.bitField0_ |= 4;
						this.inviteCode_ = bytes;
					}
					else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
						done = true;
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				// The partly read message is attached to the exception so Builder.mergeFrom can
				// keep the fields read before the failure.
				throw e.setUnfinishedMessage(this);
			}
			catch (IOException e)
			{
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			}
			finally
			{
				// This runs in finally so the unfinished message attached to the exception still
				// has a non-null unknownFields.
				this.unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		}

		public static GetInviteCodeRsp getDefaultInstance()
		{
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_descriptor;
		}

		private void initFields()
		{
			this.retCode_ = 0;
			this.errMsg_ = "";
			this.inviteCode_ = "";
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		public static Builder newBuilder(GetInviteCodeRsp prototype)
		{
			return newBuilder().mergeFrom(prototype);
		}

		public static GetInviteCodeRsp parseDelimitedFrom(InputStream input)
		  throws IOException
		{
			return PARSER.parseDelimitedFrom(input);
		}

		public static GetInviteCodeRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
		  throws IOException
		{
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static GetInviteCodeRsp parseFrom(ByteString data)
		  throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static GetInviteCodeRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
		  throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GetInviteCodeRsp parseFrom(InputStream input)
		  throws IOException
		{
			return PARSER.parseFrom(input);
		}

		public static GetInviteCodeRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
		  throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static GetInviteCodeRsp parseFrom(byte[] data)
		  throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static GetInviteCodeRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
		  throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static GetInviteCodeRsp parseFrom(CodedInputStream input)
		  throws IOException
		{
			return PARSER.parseFrom(input);
		}

		public static GetInviteCodeRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
		  throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public GetInviteCodeRsp getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		/**
		 * The decoded String replaces the bytes only when they are valid UTF-8. Otherwise the
		 * original bytes are kept, so a later write does not change them to the decoded
		 * replacement text.
		 */
		public String getErrMsg()
		{
			Object ref = this.errMsg_;
			if ((ref instanceof String))
				return (String)ref;
			ByteString bytes = (ByteString)ref;
			String str = bytes.toStringUtf8();
			if (bytes.isValidUtf8())
				this.errMsg_ = str;
			return str;
		}

		/**
		 * Caches the encoded form so repeated getSerializedSize and writeTo calls do not re-encode
		 * the String.
		 */
		public ByteString getErrMsgBytes()
		{
			Object ref = this.errMsg_;
			if ((ref instanceof String))
			{
				ByteString bytes = ByteString.copyFromUtf8((String)ref);
				this.errMsg_ = bytes;
				return bytes;
			}
			return (ByteString)ref;
		}

		public String getInviteCode()
		{
			Object ref = this.inviteCode_;
			if ((ref instanceof String))
				return (String)ref;
			ByteString bytes = (ByteString)ref;
			String str = bytes.toStringUtf8();
			if (bytes.isValidUtf8())
				this.inviteCode_ = str;
			return str;
		}

		public ByteString getInviteCodeBytes()
		{
			Object ref = this.inviteCode_;
			if ((ref instanceof String))
			{
				ByteString bytes = ByteString.copyFromUtf8((String)ref);
				this.inviteCode_ = bytes;
				return bytes;
			}
			return (ByteString)ref;
		}

		public Parser<GetInviteCodeRsp> getParserForType()
		{
			return PARSER;
		}

		public int getRetCode()
		{
			return this.retCode_;
		}

		/**
		 * Memoized because the message is immutable. For example, retCode 5 alone gives 1 tag byte
		 * + 1 varint byte = 2, and adding errMsg "ok" adds 1 tag + 1 length + 2 = 4, for a total
		 * of 6.
		 */
		public int getSerializedSize()
		{
			int i = this.memoizedSerializedSize;
			if (i != -1)
				return i;
			i = 0;
			if ((0x1 & this.bitField0_) == 1)
				i = 0 + CodedOutputStream.computeInt32Size(1, this.retCode_);
			int j = i;
			if ((0x2 & this.bitField0_) == 2)
				j = i + CodedOutputStream.computeBytesSize(2, getErrMsgBytes());
			i = j;
			if ((0x4 & this.bitField0_) == 4)
				i = j + CodedOutputStream.computeBytesSize(3, getInviteCodeBytes());
			i += getUnknownFields().getSerializedSize();
			this.memoizedSerializedSize = i;
			return i;
		}

		public final UnknownFieldSet getUnknownFields()
		{
			return this.unknownFields;
		}

		public boolean hasErrMsg()
		{
			return (0x2 & this.bitField0_) == 2;
		}

		public boolean hasInviteCode()
		{
			return (0x4 & this.bitField0_) == 4;
		}

		public boolean hasRetCode()
		{
			return (0x1 & this.bitField0_) == 1;
		}

		public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetInviteCodeRsp.class, Builder.class);
		}

		/**
		 * The message has no required fields, so the result is always true once computed.
		 */
		public final boolean isInitialized()
		{
			byte b = this.memoizedIsInitialized;
			if (b == 1)
				return true;
			if (b == 0)
				return false;
			this.memoizedIsInitialized = 1;
			return true;
		}

		public Object writeReplace()
		  throws ObjectStreamException
		{
			return super.writeReplace();
		}

		public void writeTo(CodedOutputStream output)
		  throws IOException
		{
			// Fields are written in the same order and under the same presence checks as
			// getSerializedSize, so the memoized size matches the bytes written. Unknown fields go
			// last.
			getSerializedSize();
			if ((0x1 & this.bitField0_) == 1)
				output.writeInt32(1, this.retCode_);
			if ((0x2 & this.bitField0_) == 2)
				output.writeBytes(2, getErrMsgBytes());
			if ((0x4 & this.bitField0_) == 4)
				output.writeBytes(3, getInviteCodeBytes());
			getUnknownFields().writeTo(output);
		}

		public Builder toBuilder()
		{
			return newBuilder(this);
		}

		public Builder newBuilderForType()
		{
			return newBuilder();
		}

		public Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
		{
			return new Builder(parent);
		}

		public static final class Builder extends GeneratedMessage.Builder<Builder>
		  implements VeltavanInvite.GetInviteCodeRspOrBuilder
		{
			private int bitField0_;
			private Object errMsg_ = "";
			private Object inviteCode_ = "";
			private int retCode_;

			private Builder()
			{
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent)
			{
				super(parent);
				maybeForceBuilderInitialization();
			}

			private static Builder create()
			{
				return new Builder();
			}

			public static final Descriptors.Descriptor getDescriptor()
			{
				return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_descriptor;
			}

			private void maybeForceBuilderInitialization()
			{
				// this message has no nested message fields, so there are no field builders to create
				if (GeneratedMessage.alwaysUseFieldBuilders)
				{
				}
			}

			public Builder clear()
			{
				super.clear();
				this.retCode_ = 0;
				// -2, -3 and -5 are ~1, ~2 and ~4, so each line clears only that field's presence
				// bit.
				this.bitField0_ &= -2;
				this.errMsg_ = "";
				this.bitField0_ &= -3;
				this.inviteCode_ = "";
				this.bitField0_ &= -5;
				return this;
			}

			public Builder clearErrMsg()
			{
				this.bitField0_ &= -3;
				// Resets to the default instance's value, which is "", so the getters never see
				// null.
				this.errMsg_ = VeltavanInvite.GetInviteCodeRsp.getDefaultInstance().getErrMsg();
				onChanged();
				return this;
			}

			public Builder clearInviteCode()
			{
				this.bitField0_ &= -5;
				this.inviteCode_ = VeltavanInvite.GetInviteCodeRsp.getDefaultInstance().getInviteCode();
				onChanged();
				return this;
			}

			public Builder clearRetCode()
			{
				this.bitField0_ &= -2;
				this.retCode_ = 0;
				onChanged();
				return this;
			}

			public Builder clone()
			{
				return create().mergeFrom(buildPartial());
			}

			public VeltavanInvite.GetInviteCodeRsp build()
			{
				VeltavanInvite.GetInviteCodeRsp result = buildPartial();
				if (!result.isInitialized())
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				return result;
			}

			/**
			 * Values are copied even when unset. This is harmless because the builder fields start
			 * at the same defaults, and only the set bits are carried into toBits.
			 */
			public VeltavanInvite.GetInviteCodeRsp buildPartial()
			{
				VeltavanInvite.GetInviteCodeRsp result = new VeltavanInvite.GetInviteCodeRsp(this);
				int fromBits = this.bitField0_;
				int toBits = 0;
				if ((0x1 & fromBits) == 1)
					toBits |= 1;
				result.retCode_ = this.retCode_;
				if ((0x2 & fromBits) == 2)
					toBits |= 2;
				result.errMsg_ = this.errMsg_;
				if ((0x4 & fromBits) == 4)
					toBits |= 4;
				result.inviteCode_ = this.inviteCode_;
				result.bitField0_ = toBits;
				onBuilt();
				return result;
			}

			public VeltavanInvite.GetInviteCodeRsp getDefaultInstanceForType()
			{
				return  VeltavanInvite.GetInviteCodeRsp.getDefaultInstance();
			}

			public Descriptors.Descriptor getDescriptorForType()
			{
				return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_descriptor;
			}

			public String getErrMsg()
			{
				Object ref = this.errMsg_;
				if (!(ref instanceof String))
				{
					ByteString bytes = (ByteString)ref;
					String str = bytes.toStringUtf8();
					if (bytes.isValidUtf8())
						this.errMsg_ = str;
					return str;
				}
				return (String)ref;
			}

			public ByteString getErrMsgBytes()
			{
				Object ref = this.errMsg_;
				if ((ref instanceof String))
				{
					ByteString bytes = ByteString.copyFromUtf8((String)ref);
					this.errMsg_ = bytes;
					return bytes;
				}
				return (ByteString)ref;
			}

			public String getInviteCode()
			{
				Object ref = this.inviteCode_;
				if (!(ref instanceof String))
				{
					ByteString bytes = (ByteString)ref;
					String str = bytes.toStringUtf8();
					if (bytes.isValidUtf8())
						this.inviteCode_ = str;
					return str;
				}
				return (String)ref;
			}

			public ByteString getInviteCodeBytes()
			{
				Object ref = this.inviteCode_;
				if ((ref instanceof String))
				{
					ByteString bytes = ByteString.copyFromUtf8((String)ref);
					this.inviteCode_ = bytes;
					return bytes;
				}
				return (ByteString)ref;
			}

			public int getRetCode()
			{
				return this.retCode_;
			}

			public boolean hasErrMsg()
			{
				return (0x2 & this.bitField0_) == 2;
			}

			public boolean hasInviteCode()
			{
				return (0x4 & this.bitField0_) == 4;
			}

			public boolean hasRetCode()
			{
				return (0x1 & this.bitField0_) == 1;
			}

			public GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return VeltavanInvite.internal_static_com_zalrivo_model_pb_GetInviteCodeRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetInviteCodeRsp.class, Builder.class);
			}

			public final boolean isInitialized()
			{
				return true;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
			  throws IOException
			{
				// On a parse error, the finally block merges whatever was read before the
				// exception reaches the caller. The builder therefore holds the partial fields
				// afterwards.
				VeltavanInvite.GetInviteCodeRsp unfinished = null;
				try
				{
					VeltavanInvite.GetInviteCodeRsp parsed = VeltavanInvite.GetInviteCodeRsp.PARSER.parsePartialFrom(input, extensionRegistry);
					if (parsed != null)
						mergeFrom(parsed);
					return this;
				}
				catch (InvalidProtocolBufferException e)
				{
					unfinished = (VeltavanInvite.GetInviteCodeRsp)e.getUnfinishedMessage();
					throw e;
				}
				finally
				{
					if (unfinished != null)
						mergeFrom(unfinished);
				}
			}

			public Builder mergeFrom(Message other)
			{
				if ((other instanceof VeltavanInvite.GetInviteCodeRsp))
					return mergeFrom((VeltavanInvite.GetInviteCodeRsp)other);
				super.mergeFrom(other);
				return this;
			}

			public Builder mergeFrom(VeltavanInvite.GetInviteCodeRsp other)
			{
				// A reference check against the shared default instance skips the merge, since it
				// has no presence bits or unknown fields to add.
				if (other == VeltavanInvite.GetInviteCodeRsp.getDefaultInstance())
					return this;
				// Only fields present in other overwrite this builder. Unset fields in other leave
				// the current values alone.
				if (other.hasRetCode())
					setRetCode(other.getRetCode());
				if (other.hasErrMsg())
				{
					this.bitField0_ |= 2;
					// Copies the stored String or ByteString as is, with no conversion.
					this.errMsg_ = other.errMsg_;
					onChanged();
				}
				if (other.hasInviteCode())
				{
					this.bitField0_ |= 4;
					this.inviteCode_ = other.inviteCode_;
					onChanged();
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public Builder setErrMsg(String value)
			{
				// Null is rejected, so the field is never null. Presence can only be removed
				// through clearErrMsg or clear.
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 2;
				this.errMsg_ = value;
				onChanged();
				return this;
			}

			/**
			 * The bytes are not checked for UTF-8 here. getErrMsg decodes them on each call until
			 * they are valid.
			 */
			public Builder setErrMsgBytes(ByteString value)
			{
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 2;
				this.errMsg_ = value;
				onChanged();
				return this;
			}

			public Builder setInviteCode(String value)
			{
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 4;
				this.inviteCode_ = value;
				onChanged();
				return this;
			}

			public Builder setInviteCodeBytes(ByteString value)
			{
				if (value == null)
					throw new NullPointerException();
				this.bitField0_ |= 4;
				this.inviteCode_ = value;
				onChanged();
				return this;
			}

			public Builder setRetCode(int value)
			{
				this.bitField0_ |= 1;
				this.retCode_ = value;
				onChanged();
				return this;
			}
		}
	}

	/**
	 * Shared by the message and its Builder so read-only code can accept either.
	 */
	public static abstract interface GetInviteCodeRspOrBuilder extends MessageOrBuilder
	{
		public abstract String getErrMsg();

		public abstract ByteString getErrMsgBytes();

		public abstract String getInviteCode();

		public abstract ByteString getInviteCodeBytes();

		public abstract int getRetCode();

		public abstract boolean hasErrMsg();

		public abstract boolean hasInviteCode();

		public abstract boolean hasRetCode();
	}
}
