package mozilla.appservices.syncmanager;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLite;

import java.util.Map;

public final class MsgTypes {
  private MsgTypes() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface SyncParamsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<String> getEnginesToSyncList();
    int getEnginesToSyncCount();
    String getEnginesToSync(int index);
    com.google.protobuf.ByteString
        getEnginesToSyncBytes(int index);

    boolean hasSyncAllEngines();
    boolean getSyncAllEngines();

    boolean hasReason();
    SyncReason getReason();

    int getEnginesToChangeStateCount();
    boolean containsEnginesToChangeState(
        String key);
    /**
     * Use {@link #getEnginesToChangeStateMap()} instead.
     */
    @Deprecated
    java.util.Map<String, Boolean>
    getEnginesToChangeState();
    java.util.Map<String, Boolean>
    getEnginesToChangeStateMap();

    boolean getEnginesToChangeStateOrDefault(
        String key,
        boolean defaultValue);

    boolean getEnginesToChangeStateOrThrow(
        String key);

    boolean hasPersistedState();
    String getPersistedState();
    com.google.protobuf.ByteString
        getPersistedStateBytes();

    boolean hasAcctKeyId();
    String getAcctKeyId();
    com.google.protobuf.ByteString
        getAcctKeyIdBytes();

    boolean hasAcctAccessToken();
    String getAcctAccessToken();
    com.google.protobuf.ByteString
        getAcctAccessTokenBytes();

    boolean hasAcctTokenserverUrl();
    String getAcctTokenserverUrl();
    com.google.protobuf.ByteString
        getAcctTokenserverUrlBytes();

    boolean hasAcctSyncKey();
    String getAcctSyncKey();
    com.google.protobuf.ByteString
        getAcctSyncKeyBytes();

    boolean hasFxaDeviceId();
    String getFxaDeviceId();
    com.google.protobuf.ByteString
        getFxaDeviceIdBytes();

    boolean hasDeviceName();
    String getDeviceName();
    com.google.protobuf.ByteString
        getDeviceNameBytes();

    boolean hasDeviceType();
    DeviceType getDeviceType();

    int getLocalEncryptionKeysCount();
    boolean containsLocalEncryptionKeys(
        String key);
    /**
     * Use {@link #getLocalEncryptionKeysMap()} instead.
     */
    @Deprecated
    java.util.Map<String, String>
    getLocalEncryptionKeys();
    java.util.Map<String, String>
    getLocalEncryptionKeysMap();

    String getLocalEncryptionKeysOrDefault(
        String key,
        String defaultValue);

    String getLocalEncryptionKeysOrThrow(
        String key);

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code SyncParams}
   */
  public  static final class SyncParams extends
      com.google.protobuf.GeneratedMessageLite<
          SyncParams, SyncParams.Builder> implements
      SyncParamsOrBuilder {
    private SyncParams() {
      enginesToSync_ = emptyProtobufList();
      enginesToChangeState_ = MapFieldLite.emptyMapField();
      reason_ = 1;
      persistedState_ = "";
      acctKeyId_ = "";
      acctAccessToken_ = "";
      acctTokenserverUrl_ = "";
      acctSyncKey_ = "";
      fxaDeviceId_ = "";
      deviceName_ = "";
      deviceType_ = 1;
      localEncryptionKeys_ = MapFieldLite.emptyMapField();
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private int reason_;
    private String persistedState_;
    private String acctKeyId_;
    private String acctAccessToken_;
    private String acctTokenserverUrl_;
    private String acctSyncKey_;
    private String fxaDeviceId_;
    private String deviceName_;
    private int deviceType_;
    public static final int ENGINES_TO_SYNC_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<String> enginesToSync_;
    public java.util.List<String>
        getEnginesToSyncList() {
      return enginesToSync_;
    }
    public int getEnginesToSyncCount() {
      return enginesToSync_.size();
    }
    public String getEnginesToSync(int index) {
      return enginesToSync_.get(index);
    }
    public com.google.protobuf.ByteString
        getEnginesToSyncBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          enginesToSync_.get(index));
    }
    private void ensureEnginesToSyncIsMutable() {
      if (!enginesToSync_.isModifiable()) {
        enginesToSync_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(enginesToSync_);
       }
    }
    private void setEnginesToSync(
        int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEnginesToSyncIsMutable();
      enginesToSync_.set(index, value);
    }
    private void addEnginesToSync(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEnginesToSyncIsMutable();
      enginesToSync_.add(value);
    }
    private void addAllEnginesToSync(
        Iterable<String> values) {
      ensureEnginesToSyncIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, enginesToSync_);
    }
    private void clearEnginesToSync() {
      enginesToSync_ = emptyProtobufList();
    }
    private void addEnginesToSyncBytes(
        com.google.protobuf.ByteString value) {
      ensureEnginesToSyncIsMutable();
      enginesToSync_.add(value.toStringUtf8());
    }

    public static final int SYNC_ALL_ENGINES_FIELD_NUMBER = 2;
    private boolean syncAllEngines_;
    public boolean hasSyncAllEngines() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public boolean getSyncAllEngines() {
      return syncAllEngines_;
    }
    private void setSyncAllEngines(boolean value) {
      bitField0_ |= 0x00000001;
      syncAllEngines_ = value;
    }
    private void clearSyncAllEngines() {
      bitField0_ = (bitField0_ & ~0x00000001);
      syncAllEngines_ = false;
    }

    public static final int REASON_FIELD_NUMBER = 3;
    public boolean hasReason() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public SyncReason getReason() {
      SyncReason result = SyncReason.forNumber(reason_);
      return result == null ? SyncReason.SCHEDULED : result;
    }
    private void setReason(SyncReason value) {
      reason_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    private void clearReason() {
      bitField0_ = (bitField0_ & ~0x00000002);
      reason_ = 1;
    }

    public static final int ENGINES_TO_CHANGE_STATE_FIELD_NUMBER = 4;
    public static final class EnginesToChangeStateDefaultEntryHolder {
      public static final com.google.protobuf.MapEntryLite<
          String, Boolean> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<String, Boolean>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.BOOL,
                  false);

      private EnginesToChangeStateDefaultEntryHolder() {}
    }
    private com.google.protobuf.MapFieldLite<
        String, Boolean> enginesToChangeState_;
    private com.google.protobuf.MapFieldLite<String, Boolean>
    internalGetEnginesToChangeState() {
      return enginesToChangeState_;
    }
    private com.google.protobuf.MapFieldLite<String, Boolean>
    internalGetMutableEnginesToChangeState() {
      if (!enginesToChangeState_.isMutable()) {
        enginesToChangeState_ = enginesToChangeState_.mutableCopy();
       }
      return enginesToChangeState_;
    }

    public int getEnginesToChangeStateCount() {
      return internalGetEnginesToChangeState().size();
    }

    public boolean containsEnginesToChangeState(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return internalGetEnginesToChangeState().containsKey(key);
    }
    /**
     * Use {@link #getEnginesToChangeStateMap()} instead.
     */
    @Deprecated
    public java.util.Map<String, Boolean> getEnginesToChangeState() {
      return getEnginesToChangeStateMap();
    }

    public java.util.Map<String, Boolean> getEnginesToChangeStateMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetEnginesToChangeState());
    }

    public boolean getEnginesToChangeStateOrDefault(
        String key,
        boolean defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      MapFieldLite<String, Boolean> map =
          internalGetEnginesToChangeState();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public boolean getEnginesToChangeStateOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      MapFieldLite<String, Boolean> map =
          internalGetEnginesToChangeState();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    private Map<String, Boolean>
    getMutableEnginesToChangeStateMap() {
      return internalGetMutableEnginesToChangeState();
    }

    public static final int PERSISTED_STATE_FIELD_NUMBER = 5;
    public boolean hasPersistedState() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public String getPersistedState() {
      return persistedState_;
    }
    public com.google.protobuf.ByteString
        getPersistedStateBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(persistedState_);
    }
    private void setPersistedState(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000004;
      persistedState_ = value;
    }
    private void clearPersistedState() {
      bitField0_ = (bitField0_ & ~0x00000004);
      persistedState_ = getDefaultInstance().getPersistedState();
    }
    private void setPersistedStateBytes(
        com.google.protobuf.ByteString value) {
      persistedState_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
    }

    public static final int ACCT_KEY_ID_FIELD_NUMBER = 6;
    public boolean hasAcctKeyId() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public String getAcctKeyId() {
      return acctKeyId_;
    }
    public com.google.protobuf.ByteString
        getAcctKeyIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(acctKeyId_);
    }
    private void setAcctKeyId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      acctKeyId_ = value;
    }
    private void clearAcctKeyId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      acctKeyId_ = getDefaultInstance().getAcctKeyId();
    }
    private void setAcctKeyIdBytes(
        com.google.protobuf.ByteString value) {
      acctKeyId_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int ACCT_ACCESS_TOKEN_FIELD_NUMBER = 7;
    public boolean hasAcctAccessToken() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public String getAcctAccessToken() {
      return acctAccessToken_;
    }
    public com.google.protobuf.ByteString
        getAcctAccessTokenBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(acctAccessToken_);
    }
    private void setAcctAccessToken(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      acctAccessToken_ = value;
    }
    private void clearAcctAccessToken() {
      bitField0_ = (bitField0_ & ~0x00000010);
      acctAccessToken_ = getDefaultInstance().getAcctAccessToken();
    }
    private void setAcctAccessTokenBytes(
        com.google.protobuf.ByteString value) {
      acctAccessToken_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int ACCT_TOKENSERVER_URL_FIELD_NUMBER = 8;
    public boolean hasAcctTokenserverUrl() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public String getAcctTokenserverUrl() {
      return acctTokenserverUrl_;
    }
    public com.google.protobuf.ByteString
        getAcctTokenserverUrlBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(acctTokenserverUrl_);
    }
    private void setAcctTokenserverUrl(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000020;
      acctTokenserverUrl_ = value;
    }
    private void clearAcctTokenserverUrl() {
      bitField0_ = (bitField0_ & ~0x00000020);
      acctTokenserverUrl_ = getDefaultInstance().getAcctTokenserverUrl();
    }
    private void setAcctTokenserverUrlBytes(
        com.google.protobuf.ByteString value) {
      acctTokenserverUrl_ = value.toStringUtf8();
      bitField0_ |= 0x00000020;
    }

    public static final int ACCT_SYNC_KEY_FIELD_NUMBER = 9;
    public boolean hasAcctSyncKey() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public String getAcctSyncKey() {
      return acctSyncKey_;
    }
    public com.google.protobuf.ByteString
        getAcctSyncKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(acctSyncKey_);
    }
    private void setAcctSyncKey(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000040;
      acctSyncKey_ = value;
    }
    private void clearAcctSyncKey() {
      bitField0_ = (bitField0_ & ~0x00000040);
      acctSyncKey_ = getDefaultInstance().getAcctSyncKey();
    }
    private void setAcctSyncKeyBytes(
        com.google.protobuf.ByteString value) {
      acctSyncKey_ = value.toStringUtf8();
      bitField0_ |= 0x00000040;
    }

    public static final int FXA_DEVICE_ID_FIELD_NUMBER = 10;
    public boolean hasFxaDeviceId() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    public String getFxaDeviceId() {
      return fxaDeviceId_;
    }
    public com.google.protobuf.ByteString
        getFxaDeviceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(fxaDeviceId_);
    }
    private void setFxaDeviceId(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000080;
      fxaDeviceId_ = value;
    }
    private void clearFxaDeviceId() {
      bitField0_ = (bitField0_ & ~0x00000080);
      fxaDeviceId_ = getDefaultInstance().getFxaDeviceId();
    }
    private void setFxaDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      fxaDeviceId_ = value.toStringUtf8();
      bitField0_ |= 0x00000080;
    }

    public static final int DEVICE_NAME_FIELD_NUMBER = 11;
    public boolean hasDeviceName() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    public String getDeviceName() {
      return deviceName_;
    }
    public com.google.protobuf.ByteString
        getDeviceNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceName_);
    }
    private void setDeviceName(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000100;
      deviceName_ = value;
    }
    private void clearDeviceName() {
      bitField0_ = (bitField0_ & ~0x00000100);
      deviceName_ = getDefaultInstance().getDeviceName();
    }
    private void setDeviceNameBytes(
        com.google.protobuf.ByteString value) {
      deviceName_ = value.toStringUtf8();
      bitField0_ |= 0x00000100;
    }

    public static final int DEVICE_TYPE_FIELD_NUMBER = 12;
    public boolean hasDeviceType() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    public DeviceType getDeviceType() {
      DeviceType result = DeviceType.forNumber(deviceType_);
      return result == null ? DeviceType.DESKTOP : result;
    }
    private void setDeviceType(DeviceType value) {
      deviceType_ = value.getNumber();
      bitField0_ |= 0x00000200;
    }
    private void clearDeviceType() {
      bitField0_ = (bitField0_ & ~0x00000200);
      deviceType_ = 1;
    }

    public static final int LOCAL_ENCRYPTION_KEYS_FIELD_NUMBER = 13;
    public static final class LocalEncryptionKeysDefaultEntryHolder {
      public static final com.google.protobuf.MapEntryLite<
          String, String> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<String, String>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");

      private LocalEncryptionKeysDefaultEntryHolder() {}
    }
    private com.google.protobuf.MapFieldLite<
        String, String> localEncryptionKeys_;
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetLocalEncryptionKeys() {
      return localEncryptionKeys_;
    }
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMutableLocalEncryptionKeys() {
      if (!localEncryptionKeys_.isMutable()) {
        localEncryptionKeys_ = localEncryptionKeys_.mutableCopy();
       }
      return localEncryptionKeys_;
    }

    public int getLocalEncryptionKeysCount() {
      return internalGetLocalEncryptionKeys().size();
    }

    public boolean containsLocalEncryptionKeys(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return internalGetLocalEncryptionKeys().containsKey(key);
    }
    /**
     * Use {@link #getLocalEncryptionKeysMap()} instead.
     */
    @Deprecated
    public java.util.Map<String, String> getLocalEncryptionKeys() {
      return getLocalEncryptionKeysMap();
    }

    public java.util.Map<String, String> getLocalEncryptionKeysMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetLocalEncryptionKeys());
    }

    public String getLocalEncryptionKeysOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      MapFieldLite<String, String> map =
          internalGetLocalEncryptionKeys();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public String getLocalEncryptionKeysOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      MapFieldLite<String, String> map =
          internalGetLocalEncryptionKeys();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    private Map<String, String>
    getMutableLocalEncryptionKeysMap() {
      return internalGetMutableLocalEncryptionKeys();
    }

    public static SyncParams parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SyncParams parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SyncParams parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SyncParams parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SyncParams parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SyncParams parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SyncParams parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SyncParams parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SyncParams parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SyncParams parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SyncParams parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SyncParams parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SyncParams prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SyncParams}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SyncParams, Builder> implements
        SyncParamsOrBuilder {
      // Construct using SyncParams.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public java.util.List<String>
          getEnginesToSyncList() {
        return java.util.Collections.unmodifiableList(
            instance.getEnginesToSyncList());
      }
      public int getEnginesToSyncCount() {
        return instance.getEnginesToSyncCount();
      }
      public String getEnginesToSync(int index) {
        return instance.getEnginesToSync(index);
      }
      public com.google.protobuf.ByteString
          getEnginesToSyncBytes(int index) {
        return instance.getEnginesToSyncBytes(index);
      }
      public Builder setEnginesToSync(
          int index, String value) {
        copyOnWrite();
        instance.setEnginesToSync(index, value);
        return this;
      }
      public Builder addEnginesToSync(
          String value) {
        copyOnWrite();
        instance.addEnginesToSync(value);
        return this;
      }
      public Builder addAllEnginesToSync(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllEnginesToSync(values);
        return this;
      }
      public Builder clearEnginesToSync() {
        copyOnWrite();
        instance.clearEnginesToSync();
        return this;
      }
      public Builder addEnginesToSyncBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addEnginesToSyncBytes(value);
        return this;
      }

      public boolean hasSyncAllEngines() {
        return instance.hasSyncAllEngines();
      }
      public boolean getSyncAllEngines() {
        return instance.getSyncAllEngines();
      }
      public Builder setSyncAllEngines(boolean value) {
        copyOnWrite();
        instance.setSyncAllEngines(value);
        return this;
      }
      public Builder clearSyncAllEngines() {
        copyOnWrite();
        instance.clearSyncAllEngines();
        return this;
      }

      public boolean hasReason() {
        return instance.hasReason();
      }
      public SyncReason getReason() {
        return instance.getReason();
      }
      public Builder setReason(SyncReason value) {
        copyOnWrite();
        instance.setReason(value);
        return this;
      }
      public Builder clearReason() {
        copyOnWrite();
        instance.clearReason();
        return this;
      }

      public int getEnginesToChangeStateCount() {
        return instance.getEnginesToChangeStateMap().size();
      }
      public boolean containsEnginesToChangeState(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        return instance.getEnginesToChangeStateMap().containsKey(key);
      }
      /**
       * Use {@link #getEnginesToChangeStateMap()} instead.
       */
      @Deprecated
      public java.util.Map<String, Boolean> getEnginesToChangeState() {
        return getEnginesToChangeStateMap();
      }
      public java.util.Map<String, Boolean> getEnginesToChangeStateMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getEnginesToChangeStateMap());
      }
      public boolean getEnginesToChangeStateOrDefault(
          String key,
          boolean defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, Boolean> map =
            instance.getEnginesToChangeStateMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }
      public boolean getEnginesToChangeStateOrThrow(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, Boolean> map =
            instance.getEnginesToChangeStateMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder clearEnginesToChangeState() {
        copyOnWrite();
        instance.getMutableEnginesToChangeStateMap().clear();
        return this;
      }

      public Builder removeEnginesToChangeState(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        copyOnWrite();
        instance.getMutableEnginesToChangeStateMap().remove(key);
        return this;
      }
      public Builder putEnginesToChangeState(
          String key,
          boolean value) {
        if (key == null) { throw new NullPointerException(); }
        copyOnWrite();
        instance.getMutableEnginesToChangeStateMap().put(key, value);
        return this;
      }
      public Builder putAllEnginesToChangeState(
          Map<String, Boolean> values) {
        copyOnWrite();
        instance.getMutableEnginesToChangeStateMap().putAll(values);
        return this;
      }

      public boolean hasPersistedState() {
        return instance.hasPersistedState();
      }
      public String getPersistedState() {
        return instance.getPersistedState();
      }
      public com.google.protobuf.ByteString
          getPersistedStateBytes() {
        return instance.getPersistedStateBytes();
      }
      public Builder setPersistedState(
          String value) {
        copyOnWrite();
        instance.setPersistedState(value);
        return this;
      }
      public Builder clearPersistedState() {
        copyOnWrite();
        instance.clearPersistedState();
        return this;
      }
      public Builder setPersistedStateBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPersistedStateBytes(value);
        return this;
      }

      public boolean hasAcctKeyId() {
        return instance.hasAcctKeyId();
      }
      public String getAcctKeyId() {
        return instance.getAcctKeyId();
      }
      public com.google.protobuf.ByteString
          getAcctKeyIdBytes() {
        return instance.getAcctKeyIdBytes();
      }
      public Builder setAcctKeyId(
          String value) {
        copyOnWrite();
        instance.setAcctKeyId(value);
        return this;
      }
      public Builder clearAcctKeyId() {
        copyOnWrite();
        instance.clearAcctKeyId();
        return this;
      }
      public Builder setAcctKeyIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAcctKeyIdBytes(value);
        return this;
      }

      public boolean hasAcctAccessToken() {
        return instance.hasAcctAccessToken();
      }
      public String getAcctAccessToken() {
        return instance.getAcctAccessToken();
      }
      public com.google.protobuf.ByteString
          getAcctAccessTokenBytes() {
        return instance.getAcctAccessTokenBytes();
      }
      public Builder setAcctAccessToken(
          String value) {
        copyOnWrite();
        instance.setAcctAccessToken(value);
        return this;
      }
      public Builder clearAcctAccessToken() {
        copyOnWrite();
        instance.clearAcctAccessToken();
        return this;
      }
      public Builder setAcctAccessTokenBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAcctAccessTokenBytes(value);
        return this;
      }

      public boolean hasAcctTokenserverUrl() {
        return instance.hasAcctTokenserverUrl();
      }
      public String getAcctTokenserverUrl() {
        return instance.getAcctTokenserverUrl();
      }
      public com.google.protobuf.ByteString
          getAcctTokenserverUrlBytes() {
        return instance.getAcctTokenserverUrlBytes();
      }
      public Builder setAcctTokenserverUrl(
          String value) {
        copyOnWrite();
        instance.setAcctTokenserverUrl(value);
        return this;
      }
      public Builder clearAcctTokenserverUrl() {
        copyOnWrite();
        instance.clearAcctTokenserverUrl();
        return this;
      }
      public Builder setAcctTokenserverUrlBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAcctTokenserverUrlBytes(value);
        return this;
      }

      public boolean hasAcctSyncKey() {
        return instance.hasAcctSyncKey();
      }
      public String getAcctSyncKey() {
        return instance.getAcctSyncKey();
      }
      public com.google.protobuf.ByteString
          getAcctSyncKeyBytes() {
        return instance.getAcctSyncKeyBytes();
      }
      public Builder setAcctSyncKey(
          String value) {
        copyOnWrite();
        instance.setAcctSyncKey(value);
        return this;
      }
      public Builder clearAcctSyncKey() {
        copyOnWrite();
        instance.clearAcctSyncKey();
        return this;
      }
      public Builder setAcctSyncKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAcctSyncKeyBytes(value);
        return this;
      }

      public boolean hasFxaDeviceId() {
        return instance.hasFxaDeviceId();
      }
      public String getFxaDeviceId() {
        return instance.getFxaDeviceId();
      }
      public com.google.protobuf.ByteString
          getFxaDeviceIdBytes() {
        return instance.getFxaDeviceIdBytes();
      }
      public Builder setFxaDeviceId(
          String value) {
        copyOnWrite();
        instance.setFxaDeviceId(value);
        return this;
      }
      public Builder clearFxaDeviceId() {
        copyOnWrite();
        instance.clearFxaDeviceId();
        return this;
      }
      public Builder setFxaDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setFxaDeviceIdBytes(value);
        return this;
      }

      public boolean hasDeviceName() {
        return instance.hasDeviceName();
      }
      public String getDeviceName() {
        return instance.getDeviceName();
      }
      public com.google.protobuf.ByteString
          getDeviceNameBytes() {
        return instance.getDeviceNameBytes();
      }
      public Builder setDeviceName(
          String value) {
        copyOnWrite();
        instance.setDeviceName(value);
        return this;
      }
      public Builder clearDeviceName() {
        copyOnWrite();
        instance.clearDeviceName();
        return this;
      }
      public Builder setDeviceNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceNameBytes(value);
        return this;
      }

      public boolean hasDeviceType() {
        return instance.hasDeviceType();
      }
      public DeviceType getDeviceType() {
        return instance.getDeviceType();
      }
      public Builder setDeviceType(DeviceType value) {
        copyOnWrite();
        instance.setDeviceType(value);
        return this;
      }
      public Builder clearDeviceType() {
        copyOnWrite();
        instance.clearDeviceType();
        return this;
      }

      public int getLocalEncryptionKeysCount() {
        return instance.getLocalEncryptionKeysMap().size();
      }

      public boolean containsLocalEncryptionKeys(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        return instance.getLocalEncryptionKeysMap().containsKey(key);
      }
      /**
       * Use {@link #getLocalEncryptionKeysMap()} instead.
       */
      @Deprecated
      public java.util.Map<String, String> getLocalEncryptionKeys() {
        return getLocalEncryptionKeysMap();
      }

      public java.util.Map<String, String> getLocalEncryptionKeysMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getLocalEncryptionKeysMap());
      }

      public String getLocalEncryptionKeysOrDefault(
          String key,
          String defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, String> map =
            instance.getLocalEncryptionKeysMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }

      public String getLocalEncryptionKeysOrThrow(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, String> map =
            instance.getLocalEncryptionKeysMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder clearLocalEncryptionKeys() {
        copyOnWrite();
        instance.getMutableLocalEncryptionKeysMap().clear();
        return this;
      }

      public Builder removeLocalEncryptionKeys(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        copyOnWrite();
        instance.getMutableLocalEncryptionKeysMap().remove(key);
        return this;
      }
      public Builder putLocalEncryptionKeys(
          String key,
          String value) {
        if (key == null) { throw new NullPointerException(); }
        if (value == null) { throw new NullPointerException(); }
        copyOnWrite();
        instance.getMutableLocalEncryptionKeysMap().put(key, value);
        return this;
      }
      public Builder putAllLocalEncryptionKeys(
          Map<String, String> values) {
        copyOnWrite();
        instance.getMutableLocalEncryptionKeysMap().putAll(values);
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SyncParams();
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names, verifiers and map entries in the order the encoded layout below refers to them
          Object[] objects = new Object[] {
              "bitField0_", "enginesToSync_", "syncAllEngines_", "reason_",
              SyncReason.internalGetVerifier(), "enginesToChangeState_",
              EnginesToChangeStateDefaultEntryHolder.defaultEntry, "persistedState_", "acctKeyId_",
              "acctAccessToken_", "acctTokenserverUrl_", "acctSyncKey_", "fxaDeviceId_",
              "deviceName_", "deviceType_", DeviceType.internalGetVerifier(), "localEncryptionKeys_",
              LocalEncryptionKeysDefaultEntryHolder.defaultEntry};
          String info =
              "\u0001\r\0\u0001\u0001\r\r\u0002\u0001\t\u0001\u001a\u0002\u0507\0\u0003\u050c\u0001\u00042\u0005\b\u0002\u0006\u0508\u0003\u0007\u0508\u0004\b\u0508\u0005\t\u0508\u0006\n\u0508\u0007\u000b\u0508\b\f\u050c\t\r2";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SyncParams> parser = PARSER;
          if (parser == null) {
            synchronized (SyncParams.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SyncParams>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final SyncParams DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SyncParams();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          SyncParams.class, DEFAULT_INSTANCE);
    }

    public static SyncParams getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SyncParams> PARSER;

    public static com.google.protobuf.Parser<SyncParams> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SyncResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasStatus();
    ServiceStatus getStatus();

    int getResultsCount();
    boolean containsResults(
        String key);
    /**
     * Use {@link #getResultsMap()} instead.
     */
    @Deprecated
    java.util.Map<String, String>
    getResults();
    java.util.Map<String, String>
    getResultsMap();

    String getResultsOrDefault(
        String key,
        String defaultValue);

    String getResultsOrThrow(
        String key);

    java.util.List<String>
        getDeclinedList();
    int getDeclinedCount();
    String getDeclined(int index);
    com.google.protobuf.ByteString
        getDeclinedBytes(int index);

    boolean hasHaveDeclined();
    boolean getHaveDeclined();

    boolean hasNextSyncAllowedAt();
    long getNextSyncAllowedAt();

    boolean hasPersistedState();
    String getPersistedState();
    com.google.protobuf.ByteString
        getPersistedStateBytes();

    boolean hasTelemetryJson();
    String getTelemetryJson();
    com.google.protobuf.ByteString
        getTelemetryJsonBytes();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
  }
  /**
   * Protobuf type {@code SyncResult}
   */
  public  static final class SyncResult extends
      com.google.protobuf.GeneratedMessageLite<
          SyncResult, SyncResult.Builder> implements
      SyncResultOrBuilder {
    private SyncResult() {
      results_ = MapFieldLite.emptyMapField();
      status_ = 1;
      declined_ = emptyProtobufList();
      persistedState_ = "";
      telemetryJson_ = "";
    }
    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    private int status_;
    public static final int RESULTS_FIELD_NUMBER = 2;
    public static final class ResultsDefaultEntryHolder {
      public static final com.google.protobuf.MapEntryLite<
          String, String> defaultEntry =
              com.google.protobuf.MapEntryLite
              .<String, String>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "");

      private ResultsDefaultEntryHolder() {}
    }
    private com.google.protobuf.MapFieldLite<
        String, String> results_;
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetResults() {
      return results_;
    }
    private com.google.protobuf.MapFieldLite<String, String>
    internalGetMutableResults() {
      if (!results_.isMutable()) {
        results_ = results_.mutableCopy();
       }
      return results_;
    }

    public int getResultsCount() {
      return internalGetResults().size();
    }

    public boolean containsResults(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      return internalGetResults().containsKey(key);
    }
    /**
     * Use {@link #getResultsMap()} instead.
     */
    @Deprecated
    public java.util.Map<String, String> getResults() {
      return getResultsMap();
    }

    public java.util.Map<String, String> getResultsMap() {
      return java.util.Collections.unmodifiableMap(
          internalGetResults());
    }

    public String getResultsOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException(); }
      MapFieldLite<String, String> map =
          internalGetResults();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public String getResultsOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException(); }
      MapFieldLite<String, String> map =
          internalGetResults();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    private Map<String, String>
    getMutableResultsMap() {
      return internalGetMutableResults();
    }

    public static final int DECLINED_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<String> declined_;
    public java.util.List<String>
        getDeclinedList() {
      return declined_;
    }
    public int getDeclinedCount() {
      return declined_.size();
    }
    public String getDeclined(int index) {
      return declined_.get(index);
    }
    public com.google.protobuf.ByteString
        getDeclinedBytes(int index) {
      return com.google.protobuf.ByteString.copyFromUtf8(
          declined_.get(index));
    }
    private void ensureDeclinedIsMutable() {
      if (!declined_.isModifiable()) {
        declined_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(declined_);
       }
    }
    private void setDeclined(
        int index, String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDeclinedIsMutable();
      declined_.set(index, value);
    }
    private void addDeclined(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureDeclinedIsMutable();
      declined_.add(value);
    }
    private void addAllDeclined(
        Iterable<String> values) {
      ensureDeclinedIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, declined_);
    }
    private void clearDeclined() {
      declined_ = emptyProtobufList();
    }
    private void addDeclinedBytes(
        com.google.protobuf.ByteString value) {
      ensureDeclinedIsMutable();
      declined_.add(value.toStringUtf8());
    }

    public static final int HAVE_DECLINED_FIELD_NUMBER = 4;
    private boolean haveDeclined_;
    public boolean hasHaveDeclined() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public boolean getHaveDeclined() {
      return haveDeclined_;
    }
    private void setHaveDeclined(boolean value) {
      bitField0_ |= 0x00000002;
      haveDeclined_ = value;
    }
    private void clearHaveDeclined() {
      bitField0_ = (bitField0_ & ~0x00000002);
      haveDeclined_ = false;
    }

    public static final int NEXT_SYNC_ALLOWED_AT_FIELD_NUMBER = 5;
    private long nextSyncAllowedAt_;
    public boolean hasNextSyncAllowedAt() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public long getNextSyncAllowedAt() {
      return nextSyncAllowedAt_;
    }
    private void setNextSyncAllowedAt(long value) {
      bitField0_ |= 0x00000004;
      nextSyncAllowedAt_ = value;
    }
    private void clearNextSyncAllowedAt() {
      bitField0_ = (bitField0_ & ~0x00000004);
      nextSyncAllowedAt_ = 0L;
    }

    public static final int PERSISTED_STATE_FIELD_NUMBER = 6;
    private String persistedState_;
    public boolean hasPersistedState() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public String getPersistedState() {
      return persistedState_;
    }
    public com.google.protobuf.ByteString
        getPersistedStateBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(persistedState_);
    }
    private void setPersistedState(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000008;
      persistedState_ = value;
    }
    private void clearPersistedState() {
      bitField0_ = (bitField0_ & ~0x00000008);
      persistedState_ = getDefaultInstance().getPersistedState();
    }
    private void setPersistedStateBytes(
        com.google.protobuf.ByteString value) {
      persistedState_ = value.toStringUtf8();
      bitField0_ |= 0x00000008;
    }

    public static final int TELEMETRY_JSON_FIELD_NUMBER = 7;
    private String telemetryJson_;
    public boolean hasTelemetryJson() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public String getTelemetryJson() {
      return telemetryJson_;
    }
    public com.google.protobuf.ByteString
        getTelemetryJsonBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(telemetryJson_);
    }
    private void setTelemetryJson(
        String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000010;
      telemetryJson_ = value;
    }
    private void clearTelemetryJson() {
      bitField0_ = (bitField0_ & ~0x00000010);
      telemetryJson_ = getDefaultInstance().getTelemetryJson();
    }
    private void setTelemetryJsonBytes(
        com.google.protobuf.ByteString value) {
      telemetryJson_ = value.toStringUtf8();
      bitField0_ |= 0x00000010;
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    public boolean hasStatus() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public ServiceStatus getStatus() {
      ServiceStatus result = ServiceStatus.forNumber(status_);
      return result == null ? ServiceStatus.OK : result;
    }
    private void setStatus(ServiceStatus value) {
      status_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearStatus() {
      bitField0_ = (bitField0_ & ~0x00000001);
      status_ = 1;
    }

    public static SyncResult parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SyncResult parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SyncResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SyncResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SyncResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static SyncResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static SyncResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SyncResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SyncResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static SyncResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static SyncResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static SyncResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(SyncResult prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SyncResult}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          SyncResult, Builder> implements
        SyncResultOrBuilder {
      // Construct using SyncResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      public boolean hasStatus() {
        return instance.hasStatus();
      }
      public ServiceStatus getStatus() {
        return instance.getStatus();
      }
      public Builder setStatus(ServiceStatus value) {
        copyOnWrite();
        instance.setStatus(value);
        return this;
      }
      public Builder clearStatus() {
        copyOnWrite();
        instance.clearStatus();
        return this;
      }

      public int getResultsCount() {
        return instance.getResultsMap().size();
      }
      public boolean containsResults(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        return instance.getResultsMap().containsKey(key);
      }
      /**
       * Use {@link #getResultsMap()} instead.
       */
      @Deprecated
      public java.util.Map<String, String> getResults() {
        return getResultsMap();
      }
      public java.util.Map<String, String> getResultsMap() {
        return java.util.Collections.unmodifiableMap(
            instance.getResultsMap());
      }

      public String getResultsOrDefault(
          String key,
          String defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, String> map =
            instance.getResultsMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
      }

      public String getResultsOrThrow(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        java.util.Map<String, String> map =
            instance.getResultsMap();
        if (!map.containsKey(key)) {
          throw new IllegalArgumentException();
        }
        return map.get(key);
      }

      public Builder clearResults() {
        copyOnWrite();
        instance.getMutableResultsMap().clear();
        return this;
      }

      public Builder removeResults(
          String key) {
        if (key == null) { throw new NullPointerException(); }
        copyOnWrite();
        instance.getMutableResultsMap().remove(key);
        return this;
      }
      public Builder putResults(
          String key,
          String value) {
        if (key == null) { throw new NullPointerException(); }
        if (value == null) { throw new NullPointerException(); }
        copyOnWrite();
        instance.getMutableResultsMap().put(key, value);
        return this;
      }
      public Builder putAllResults(
          Map<String, String> values) {
        copyOnWrite();
        instance.getMutableResultsMap().putAll(values);
        return this;
      }

      public java.util.List<String>
          getDeclinedList() {
        return java.util.Collections.unmodifiableList(
            instance.getDeclinedList());
      }
      public int getDeclinedCount() {
        return instance.getDeclinedCount();
      }
      public String getDeclined(int index) {
        return instance.getDeclined(index);
      }
      public com.google.protobuf.ByteString
          getDeclinedBytes(int index) {
        return instance.getDeclinedBytes(index);
      }
      public Builder setDeclined(
          int index, String value) {
        copyOnWrite();
        instance.setDeclined(index, value);
        return this;
      }
      public Builder addDeclined(
          String value) {
        copyOnWrite();
        instance.addDeclined(value);
        return this;
      }
      public Builder addAllDeclined(
          Iterable<String> values) {
        copyOnWrite();
        instance.addAllDeclined(values);
        return this;
      }
      public Builder clearDeclined() {
        copyOnWrite();
        instance.clearDeclined();
        return this;
      }
      public Builder addDeclinedBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.addDeclinedBytes(value);
        return this;
      }

      public boolean hasHaveDeclined() {
        return instance.hasHaveDeclined();
      }
      public boolean getHaveDeclined() {
        return instance.getHaveDeclined();
      }
      public Builder setHaveDeclined(boolean value) {
        copyOnWrite();
        instance.setHaveDeclined(value);
        return this;
      }
      public Builder clearHaveDeclined() {
        copyOnWrite();
        instance.clearHaveDeclined();
        return this;
      }

      public boolean hasNextSyncAllowedAt() {
        return instance.hasNextSyncAllowedAt();
      }
      public long getNextSyncAllowedAt() {
        return instance.getNextSyncAllowedAt();
      }
      public Builder setNextSyncAllowedAt(long value) {
        copyOnWrite();
        instance.setNextSyncAllowedAt(value);
        return this;
      }
      public Builder clearNextSyncAllowedAt() {
        copyOnWrite();
        instance.clearNextSyncAllowedAt();
        return this;
      }

      public boolean hasPersistedState() {
        return instance.hasPersistedState();
      }
      public String getPersistedState() {
        return instance.getPersistedState();
      }
      public com.google.protobuf.ByteString
          getPersistedStateBytes() {
        return instance.getPersistedStateBytes();
      }
      public Builder setPersistedState(
          String value) {
        copyOnWrite();
        instance.setPersistedState(value);
        return this;
      }
      public Builder clearPersistedState() {
        copyOnWrite();
        instance.clearPersistedState();
        return this;
      }
      public Builder setPersistedStateBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPersistedStateBytes(value);
        return this;
      }

      public boolean hasTelemetryJson() {
        return instance.hasTelemetryJson();
      }
      public String getTelemetryJson() {
        return instance.getTelemetryJson();
      }
      public com.google.protobuf.ByteString
          getTelemetryJsonBytes() {
        return instance.getTelemetryJsonBytes();
      }
      public Builder setTelemetryJson(
          String value) {
        copyOnWrite();
        instance.setTelemetryJson(value);
        return this;
      }
      public Builder clearTelemetryJson() {
        copyOnWrite();
        instance.clearTelemetryJson();
        return this;
      }
      public Builder setTelemetryJsonBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setTelemetryJsonBytes(value);
        return this;
      }
    }
    @Override
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new SyncResult();
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return memoizedIsInitialized;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
          // Field names, verifiers and map entries in the order the encoded layout below refers to them
          Object[] objects = new Object[] {
              "bitField0_", "status_", ServiceStatus.internalGetVerifier(), "results_",
              ResultsDefaultEntryHolder.defaultEntry, "declined_", "haveDeclined_",
              "nextSyncAllowedAt_", "persistedState_", "telemetryJson_"};
          String info =
              "\u0001\u0007\0\u0001\u0001\u0007\u0007\u0001\u0001\u0003\u0001\u050c\0\u00022\u0003\u001a\u0004\u0507\u0001\u0005\u0002\u0002\u0006\u0508\u0003\u0007\b\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<SyncResult> parser = PARSER;
          if (parser == null) {
            synchronized (SyncResult.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<SyncResult>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    private static final SyncResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SyncResult();
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          SyncResult.class, DEFAULT_INSTANCE);
    }

    public static SyncResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SyncResult> PARSER;

    public static com.google.protobuf.Parser<SyncResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  /**
   * Protobuf enum {@code DeviceType}
   */
  public enum DeviceType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>DESKTOP = 1;</code>
     */
    DESKTOP(1),
    /**
     * <code>MOBILE = 2;</code>
     */
    MOBILE(2),
    /**
     * <code>TABLET = 3;</code>
     */
    TABLET(3),
    /**
     * <code>VR = 4;</code>
     */
    VR(4),
    /**
     * <code>TV = 5;</code>
     */
    TV(5),
    ;

    /**
     * <code>DESKTOP = 1;</code>
     */
    public static final int DESKTOP_VALUE = 1;
    /**
     * <code>MOBILE = 2;</code>
     */
    public static final int MOBILE_VALUE = 2;
    /**
     * <code>TABLET = 3;</code>
     */
    public static final int TABLET_VALUE = 3;
    /**
     * <code>VR = 4;</code>
     */
    public static final int VR_VALUE = 4;
    /**
     * <code>TV = 5;</code>
     */
    public static final int TV_VALUE = 5;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static DeviceType valueOf(int value) {
      return forNumber(value);
    }

    public static DeviceType forNumber(int value) {
      switch (value) {
        case 1: return DESKTOP;
        case 2: return MOBILE;
        case 3: return TABLET;
        case 4: return VR;
        case 5: return TV;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<DeviceType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        DeviceType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<DeviceType>() {
            @Override
            public DeviceType findValueByNumber(int number) {
              return DeviceType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return DeviceTypeVerifier.INSTANCE;
    }

    public static final class DeviceTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new DeviceTypeVerifier();
            private DeviceTypeVerifier() {}
            @Override
            public boolean isInRange(int number) {
              return DeviceType.forNumber(number) != null;
            }
          };

    private final int value;

    private DeviceType(int value) {
      this.value = value;
    }
  }

  /**
   * Protobuf enum {@code SyncReason}
   */
  public enum SyncReason
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>SCHEDULED = 1;</code>
     */
    SCHEDULED(1),
    /**
     * <code>USER = 2;</code>
     */
    USER(2),
    /**
     * <code>PRE_SLEEP = 3;</code>
     */
    PRE_SLEEP(3),
    /**
     * <code>STARTUP = 4;</code>
     */
    STARTUP(4),
    /**
     * <code>ENABLED_CHANGE = 5;</code>
     */
    ENABLED_CHANGE(5),
    ;

    /**
     * <code>SCHEDULED = 1;</code>
     */
    public static final int SCHEDULED_VALUE = 1;
    /**
     * <code>USER = 2;</code>
     */
    public static final int USER_VALUE = 2;
    /**
     * <code>PRE_SLEEP = 3;</code>
     */
    public static final int PRE_SLEEP_VALUE = 3;
    /**
     * <code>STARTUP = 4;</code>
     */
    public static final int STARTUP_VALUE = 4;
    /**
     * <code>ENABLED_CHANGE = 5;</code>
     */
    public static final int ENABLED_CHANGE_VALUE = 5;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static SyncReason valueOf(int value) {
      return forNumber(value);
    }

    public static SyncReason forNumber(int value) {
      switch (value) {
        case 1: return SCHEDULED;
        case 2: return USER;
        case 3: return PRE_SLEEP;
        case 4: return STARTUP;
        case 5: return ENABLED_CHANGE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<SyncReason>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        SyncReason> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<SyncReason>() {
            @Override
            public SyncReason findValueByNumber(int number) {
              return SyncReason.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return SyncReasonVerifier.INSTANCE;
    }

    public static final class SyncReasonVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new SyncReasonVerifier();
            private SyncReasonVerifier() {}
            @Override
            public boolean isInRange(int number) {
              return SyncReason.forNumber(number) != null;
            }
          };

    private final int value;

    private SyncReason(int value) {
      this.value = value;
    }
  }


  /**
   * Protobuf enum {@code ServiceStatus}
   */
  public enum ServiceStatus
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>OK = 1;</code>
     */
    OK(1),
    /**
     * <code>NETWORK_ERROR = 2;</code>
     */
    NETWORK_ERROR(2),
    /**
     * <code>SERVICE_ERROR = 3;</code>
     */
    SERVICE_ERROR(3),
    /**
     * <code>AUTH_ERROR = 4;</code>
     */
    AUTH_ERROR(4),
    /**
     * <code>BACKED_OFF = 5;</code>
     */
    BACKED_OFF(5),
    /**
     * <code>OTHER_ERROR = 6;</code>
     */
    OTHER_ERROR(6),
    ;

    /**
     * <code>OK = 1;</code>
     */
    public static final int OK_VALUE = 1;
    /**
     * <code>NETWORK_ERROR = 2;</code>
     */
    public static final int NETWORK_ERROR_VALUE = 2;
    /**
     * <code>SERVICE_ERROR = 3;</code>
     */
    public static final int SERVICE_ERROR_VALUE = 3;
    /**
     * <code>AUTH_ERROR = 4;</code>
     */
    public static final int AUTH_ERROR_VALUE = 4;
    /**
     * <code>BACKED_OFF = 5;</code>
     */
    public static final int BACKED_OFF_VALUE = 5;
    /**
     * <code>OTHER_ERROR = 6;</code>
     */
    public static final int OTHER_ERROR_VALUE = 6;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ServiceStatus valueOf(int value) {
      return forNumber(value);
    }

    public static ServiceStatus forNumber(int value) {
      switch (value) {
        case 1: return OK;
        case 2: return NETWORK_ERROR;
        case 3: return SERVICE_ERROR;
        case 4: return AUTH_ERROR;
        case 5: return BACKED_OFF;
        case 6: return OTHER_ERROR;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<ServiceStatus>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        ServiceStatus> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<ServiceStatus>() {
            @Override
            public ServiceStatus findValueByNumber(int number) {
              return ServiceStatus.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return ServiceStatusVerifier.INSTANCE;
    }

    public static final class ServiceStatusVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            public static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ServiceStatusVerifier();
            private ServiceStatusVerifier() {}
            @Override
            public boolean isInRange(int number) {
              return ServiceStatus.forNumber(number) != null;
            }
          };

    private final int value;

    private ServiceStatus(int value) {
      this.value = value;
    }
  }

}
