package com.melrivo.storage;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code com.melrivo.storage.UserProfileProto}
 */
public final class UserProfileProto extends
        GeneratedMessageLite<UserProfileProto, UserProfileProto.Builder> implements
        MessageLiteOrBuilder {
  private UserProfileProto() {
    user_ = "";
    phone_ = "";
    email_ = "";
    firstname_ = "";
    gender_ = "";
    lastname_ = "";
    birthday_ = "";
    fullName_ = "";
    scopes_ = emptyProtobufList();
    phonePrefix_ = "";
    countryCode_ = "";
  }
  public static final int USER_FIELD_NUMBER = 1;
  private String user_;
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

  public static final int PHONE_FIELD_NUMBER = 2;
  private String phone_;
  /**
   * <code>string phone = 2;</code>
   * @return The phone.
   */
  public String getPhone() {
    return phone_;
  }
  /**
   * <code>string phone = 2;</code>
   * @return The bytes for phone.
   */
  public ByteString
      getPhoneBytes() {
    return ByteString.copyFromUtf8(phone_);
  }
  /**
   * <code>string phone = 2;</code>
   * @param value The phone to set.
   */
  private void setPhone(
          String value) {
    value.getClass();

    phone_ = value;
  }
  /**
   * <code>string phone = 2;</code>
   */
  private void clearPhone() {

    phone_ = getDefaultInstance().getPhone();
  }

  /**
   * <code>string phone = 2;</code>
   * @param value The bytes for phone to set.
   */
  private void setPhoneBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    phone_ = value.toStringUtf8();

  }

  public static final int EMAIL_FIELD_NUMBER = 3;
  private String email_;
  /**
   * <code>string email = 3;</code>
   * @return The email.
   */
  public String getEmail() {
    return email_;
  }
  /**
   * <code>string email = 3;</code>
   * @return The bytes for email.
   */
  public ByteString
      getEmailBytes() {
    return ByteString.copyFromUtf8(email_);
  }
  /**
   * <code>string email = 3;</code>
   * @param value The email to set.
   */
  private void setEmail(
          String value) {
    value.getClass();

    email_ = value;
  }
  /**
   * <code>string email = 3;</code>
   */
  private void clearEmail() {

    email_ = getDefaultInstance().getEmail();
  }

  /**
   * <code>string email = 3;</code>
   * @param value The bytes for email to set.
   */
  private void setEmailBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();

  }

  public static final int FIRSTNAME_FIELD_NUMBER = 4;
  private String firstname_;
  /**
   * <code>string firstname = 4;</code>
   * @return The firstname.
   */
  public String getFirstname() {
    return firstname_;
  }
  /**
   * <code>string firstname = 4;</code>
   * @return The bytes for firstname.
   */
  public ByteString
      getFirstnameBytes() {
    return ByteString.copyFromUtf8(firstname_);
  }
  /**
   * <code>string firstname = 4;</code>
   * @param value The firstname to set.
   */
  private void setFirstname(
          String value) {
    value.getClass();

    firstname_ = value;
  }
  /**
   * <code>string firstname = 4;</code>
   */
  private void clearFirstname() {

    firstname_ = getDefaultInstance().getFirstname();
  }

  /**
   * <code>string firstname = 4;</code>
   * @param value The bytes for firstname to set.
   */
  private void setFirstnameBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    firstname_ = value.toStringUtf8();

  }

  public static final int GENDER_FIELD_NUMBER = 5;
  private String gender_;
  /**
   * <code>string gender = 5;</code>
   * @return The gender.
   */
  public String getGender() {
    return gender_;
  }
  /**
   * <code>string gender = 5;</code>
   * @return The bytes for gender.
   */
  public ByteString
      getGenderBytes() {
    return ByteString.copyFromUtf8(gender_);
  }
  /**
   * <code>string gender = 5;</code>
   * @param value The gender to set.
   */
  private void setGender(
          String value) {
    value.getClass();

    gender_ = value;
  }
  /**
   * <code>string gender = 5;</code>
   */
  private void clearGender() {

    gender_ = getDefaultInstance().getGender();
  }

  /**
   * <code>string gender = 5;</code>
   * @param value The bytes for gender to set.
   */
  private void setGenderBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    gender_ = value.toStringUtf8();

  }

  public static final int LASTNAME_FIELD_NUMBER = 6;
  private String lastname_;
  /**
   * <code>string lastname = 6;</code>
   * @return The lastname.
   */
  public String getLastname() {
    return lastname_;
  }
  /**
   * <code>string lastname = 6;</code>
   * @return The bytes for lastname.
   */
  public ByteString
      getLastnameBytes() {
    return ByteString.copyFromUtf8(lastname_);
  }
  /**
   * <code>string lastname = 6;</code>
   * @param value The lastname to set.
   */
  private void setLastname(
          String value) {
    value.getClass();

    lastname_ = value;
  }
  /**
   * <code>string lastname = 6;</code>
   */
  private void clearLastname() {

    lastname_ = getDefaultInstance().getLastname();
  }

  /**
   * <code>string lastname = 6;</code>
   * @param value The bytes for lastname to set.
   */
  private void setLastnameBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    lastname_ = value.toStringUtf8();

  }

  public static final int BIRTHDAY_FIELD_NUMBER = 7;
  private String birthday_;
  /**
   * <code>string birthday = 7;</code>
   * @return The birthday.
   */
  public String getBirthday() {
    return birthday_;
  }
  /**
   * <code>string birthday = 7;</code>
   * @return The bytes for birthday.
   */
  public ByteString
      getBirthdayBytes() {
    return ByteString.copyFromUtf8(birthday_);
  }
  /**
   * <code>string birthday = 7;</code>
   * @param value The birthday to set.
   */
  private void setBirthday(
          String value) {
    value.getClass();

    birthday_ = value;
  }
  /**
   * <code>string birthday = 7;</code>
   */
  private void clearBirthday() {

    birthday_ = getDefaultInstance().getBirthday();
  }

  /**
   * <code>string birthday = 7;</code>
   * @param value The bytes for birthday to set.
   */
  private void setBirthdayBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    birthday_ = value.toStringUtf8();

  }

  public static final int RATING_FIELD_NUMBER = 8;
  private double rating_;
  /**
   * <code>double rating = 8;</code>
   * @return The rating.
   */
  public double getRating() {
    return rating_;
  }
  /**
   * <code>double rating = 8;</code>
   * @param value The rating to set.
   */
  private void setRating(double value) {

    rating_ = value;
  }
  /**
   * <code>double rating = 8;</code>
   */
  private void clearRating() {

    rating_ = 0D;
  }

  public static final int FULLNAME_FIELD_NUMBER = 9;
  private String fullName_;
  /**
   * @return The fullName.
   */
  public String getFullName() {
    return fullName_;
  }
  /**
   * @return The bytes for fullName.
   */
  public ByteString
      getFullNameBytes() {
    return ByteString.copyFromUtf8(fullName_);
  }
  /**
   * @param value The fullName to set.
   */
  private void setFullName(
          String value) {
    value.getClass();

    fullName_ = value;
  }
  private void clearFullName() {

    fullName_ = getDefaultInstance().getFullName();
  }

  /**
   * @param value The bytes for fullName to set.
   */
  private void setFullNameBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    fullName_ = value.toStringUtf8();

  }

  public static final int SCOPES_FIELD_NUMBER = 10;
  private Internal.ProtobufList<ScopeProto> scopes_;
  /**
   * <code>repeated .com.melrivo.storage.ScopeProto scopes = 10;</code>
   */
  public List<ScopeProto> getScopesList() {
    return scopes_;
  }
  /**
   * <code>repeated .com.melrivo.storage.ScopeProto scopes = 10;</code>
   */
  public List<? extends ScopeProtoOrBuilder>
      getScopesOrBuilderList() {
    return scopes_;
  }
  /**
   * <code>repeated .com.melrivo.storage.ScopeProto scopes = 10;</code>
   */
  public int getScopesCount() {
    return scopes_.size();
  }
  /**
   * <code>repeated .com.melrivo.storage.ScopeProto scopes = 10;</code>
   */
  public ScopeProto getScopes(int index) {
    return scopes_.get(index);
  }
  /**
   * <code>repeated .com.melrivo.storage.ScopeProto scopes = 10;</code>
   */
  public ScopeProtoOrBuilder getScopesOrBuilder(
      int index) {
    return scopes_.get(index);
  }
  private void ensureScopesIsMutable() {
    Internal.ProtobufList<ScopeProto> tmp = scopes_;
    if (!tmp.isModifiable()) {
      scopes_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .com.melrivo.storage.ScopeProto scopes = 10;</code>
   */
  private void setScopes(
      int index, ScopeProto value) {
    value.getClass();
  ensureScopesIsMutable();
    scopes_.set(index, value);
  }
  /**
   * <code>repeated .com.melrivo.storage.ScopeProto scopes = 10;</code>
   */
  private void addScopes(ScopeProto value) {
    value.getClass();
  ensureScopesIsMutable();
    scopes_.add(value);
  }
  /**
   * <code>repeated .com.melrivo.storage.ScopeProto scopes = 10;</code>
   */
  private void addScopes(
      int index, ScopeProto value) {
    value.getClass();
  ensureScopesIsMutable();
    scopes_.add(index, value);
  }
  /**
   * <code>repeated .com.melrivo.storage.ScopeProto scopes = 10;</code>
   */
  private void addAllScopes(
          Iterable<? extends ScopeProto> values) {
    ensureScopesIsMutable();
    com.google.protobuf.AbstractMessageLite
        .addAll(values, scopes_);
  }
  /**
   * <code>repeated .com.melrivo.storage.ScopeProto scopes = 10;</code>
   */
  private void clearScopes() {
    scopes_ = emptyProtobufList();
  }
  /**
   * <code>repeated .com.melrivo.storage.ScopeProto scopes = 10;</code>
   */
  private void removeScopes(
      int index) {
    ensureScopesIsMutable();
    scopes_.remove(index);
  }

  public static final int PHONEPREFIX_FIELD_NUMBER = 11;
  private String phonePrefix_;
  /**
   * @return The phonePrefix.
   */
  public String getPhonePrefix() {
    return phonePrefix_;
  }
  /**
   * @return The bytes for phonePrefix.
   */
  public ByteString
      getPhonePrefixBytes() {
    return ByteString.copyFromUtf8(phonePrefix_);
  }
  /**
   * @param value The phonePrefix to set.
   */
  private void setPhonePrefix(
          String value) {
    value.getClass();

    phonePrefix_ = value;
  }
  private void clearPhonePrefix() {

    phonePrefix_ = getDefaultInstance().getPhonePrefix();
  }

  /**
   * @param value The bytes for phonePrefix to set.
   */
  private void setPhonePrefixBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    phonePrefix_ = value.toStringUtf8();

  }

  public static final int COUNTRYCODE_FIELD_NUMBER = 12;
  private String countryCode_;
  /**
   * @return The countryCode.
   */
  public String getCountryCode() {
    return countryCode_;
  }
  /**
   * @return The bytes for countryCode.
   */
  public ByteString
      getCountryCodeBytes() {
    return ByteString.copyFromUtf8(countryCode_);
  }
  /**
   * @param value The countryCode to set.
   */
  private void setCountryCode(
          String value) {
    value.getClass();

    countryCode_ = value;
  }
  private void clearCountryCode() {

    countryCode_ = getDefaultInstance().getCountryCode();
  }

  /**
   * @param value The bytes for countryCode to set.
   */
  private void setCountryCodeBytes(
          ByteString value) {
    checkByteStringIsUtf8(value);
    countryCode_ = value.toStringUtf8();

  }

  public static UserProfileProto parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserProfileProto parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserProfileProto parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserProfileProto parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserProfileProto parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static UserProfileProto parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static UserProfileProto parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserProfileProto parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static UserProfileProto parseDelimitedFrom(InputStream input)
          throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static UserProfileProto parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static UserProfileProto parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static UserProfileProto parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(UserProfileProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.melrivo.storage.UserProfileProto}
   */
  public static final class Builder extends
          GeneratedMessageLite.Builder<
          UserProfileProto, Builder> implements
          MessageLiteOrBuilder {
    // Construct using com.melrivo.storage.UserProfileProto.newBuilder()
    public Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string user = 1;</code>
     * @param value The user to set.
     * @return This builder for chaining.
     */
    public Builder setUser3(
            String value) {
      copyOnWrite();
      instance.setUser(value);
      return this;
    }
    /**
     * <code>string phone = 2;</code>
     * @param value The phone to set.
     * @return This builder for chaining.
     */
    public Builder setPhone2(
            String value) {
      copyOnWrite();
      instance.setPhone(value);
      return this;
    }
    /**
     * <code>string email = 3;</code>
     * @param value The email to set.
     * @return This builder for chaining.
     */
    public Builder setEmail2(
            String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    /**
     * <code>string firstname = 4;</code>
     * @param value The firstname to set.
     * @return This builder for chaining.
     */
    public Builder setFirstname2(
            String value) {
      copyOnWrite();
      instance.setFirstname(value);
      return this;
    }
    /**
     * <code>string gender = 5;</code>
     * @param value The gender to set.
     * @return This builder for chaining.
     */
    public Builder setGender2(
            String value) {
      copyOnWrite();
      instance.setGender(value);
      return this;
    }
    /**
     * <code>string lastname = 6;</code>
     * @param value The lastname to set.
     * @return This builder for chaining.
     */
    public Builder setLastname2(
            String value) {
      copyOnWrite();
      instance.setLastname(value);
      return this;
    }
    /**
     * <code>string birthday = 7;</code>
     * @param value The birthday to set.
     * @return This builder for chaining.
     */
    public Builder setBirthday2(
            String value) {
      copyOnWrite();
      instance.setBirthday(value);
      return this;
    }
    /**
     * <code>double rating = 8;</code>
     * @param value The rating to set.
     * @return This builder for chaining.
     */
    public Builder setRating2(double value) {
      copyOnWrite();
      instance.setRating(value);
      return this;
    }
    /**
     * @param value The fullName to set.
     * @return This builder for chaining.
     */
    public Builder setFullName2(
            String value) {
      copyOnWrite();
      instance.setFullName(value);
      return this;
    }
    /**
     * <code>repeated .com.melrivo.storage.ScopeProto scopes = 10;</code>
     */
    public Builder addAllScopes2(
            Iterable<? extends ScopeProto> values) {
      copyOnWrite();
      instance.addAllScopes(values);
      return this;
    }
    /**
     * <code>repeated .com.melrivo.storage.ScopeProto scopes = 10;</code>
     */
    public Builder clearScopes2() {
      copyOnWrite();
      instance.clearScopes();
      return this;
    }
    /**
     * @param value The phonePrefix to set.
     * @return This builder for chaining.
     */
    public Builder setPhonePrefix2(
            String value) {
      copyOnWrite();
      instance.setPhonePrefix(value);
      return this;
    }
    /**
     * @param value The countryCode to set.
     * @return This builder for chaining.
     */
    public Builder setCountryCode2(
            String value) {
      copyOnWrite();
      instance.setCountryCode(value);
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
        return new UserProfileProto();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "user_",
            "phone_",
            "email_",
            "firstname_",
            "gender_",
            "lastname_",
            "birthday_",
            "rating_",
            "fullName_",
            "scopes_",
            ScopeProto.class,
            "phonePrefix_",
            "countryCode_",
          };
          String info =
              "\u0000\f\u0000\u0000\u0001\f\f\u0000\u0001\u0000\u0001Ȉ\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ" +
              "\u0006Ȉ\u0007Ȉ\b\u0000\tȈ\n\u001b\u000bȈ\fȈ";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<UserProfileProto> parser = PARSER;
        if (parser == null) {
          synchronized (UserProfileProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<UserProfileProto>(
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


  private static final UserProfileProto DEFAULT_INSTANCE;
  static {
    UserProfileProto defaultInstance = new UserProfileProto();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      UserProfileProto.class, defaultInstance);
  }

  public static UserProfileProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserProfileProto> PARSER;

  public static com.google.protobuf.Parser<UserProfileProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
