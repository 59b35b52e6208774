package com.melrivo.storage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DataProto extends
    GeneratedMessageLite<DataProto, DataProto.Builder> implements
    MessageLiteOrBuilder {
  private DataProto() {
    user_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  private String user_;

  /**
   * Sets the user of the given message.
   */
  public static void applyUser(DataProto message, String value) {
    message.setUser(value);
  }

  /**
   * Returns the default instance.
   */
  public static DataProto defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * <code>string user = 1;</code>
   * @return The user.
   */
  public String getUser() {
    return user_;
  }
  /**
   * <code>string user = 1;</code>
   * @return The bytes for user.
   */
  public ByteString
      getUserBytes() {
    return ByteString.copyFromUtf8(user_);
  }
  /**
   * <code>string user = 1;</code>
   * @param value The user to set.
   */
  private void setUser(
      String value) {
    value.getClass();
  
    user_ = value;
  }
  /**
   * <code>string user = 1;</code>
   */
  private void clearUser() {
    
    user_ = getDefaultInstance().getUser();
  }
  /**
   * <code>string user = 1;</code>
   * @param value The bytes for user to set.
   */
  private void setUserBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    user_ = value.toStringUtf8();
    
  }

  public static DataProto parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DataProto parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DataProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static DataProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static DataProto parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DataProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataProto parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static DataProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static DataProto parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static DataProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(DataProto prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        DataProto, Builder> implements
      MessageLiteOrBuilder {
    // Construct using com.melrivo.storage.DataProto.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder(ProfileStubOne tag) {
      this();
    }

    /**
     * <code>string user = 1;</code>
     * @param value The user to set.
     * @return This builder for chaining.
     */
    public Builder setUser2(
        String value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new DataProto();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "user_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<DataProto> parser = PARSER;
        if (parser == null) {
          synchronized (DataProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<DataProto>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final DataProto DEFAULT_INSTANCE;
  static {
    DataProto defaultInstance = new DataProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      DataProto.class, defaultInstance);
  }

  public static DataProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<DataProto> PARSER;

  public static Parser<DataProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
