package net.belnovio.gamecounter.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoNewGame {
  private ProtoNewGame() {}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public interface NewGameOrBuilder extends
      MessageLiteOrBuilder {

    /**
     * <code>int32 playerCount = 1;</code>
     * @return The playerCount.
     */
    int getPlayerCount();

    /**
     * <code>repeated Counter counter = 2;</code>
     */
    java.util.List<ProtoGame.Counter> 
        getCounterList();
    /**
     * <code>repeated Counter counter = 2;</code>
     */
    ProtoGame.Counter getCounter(int index);
    /**
     * <code>repeated Counter counter = 2;</code>
     */
    int getCounterCount();
  }
  public static final class NewGame extends
      com.google.protobuf.GeneratedMessageLite<
          NewGame, NewGame.Builder> implements
      NewGameOrBuilder {
    private NewGame() {
      counter_ = emptyProtobufList();
    }
    public static final int PLAYERCOUNT_FIELD_NUMBER = 1;
    private int playerCount_;
    /**
     * <code>int32 playerCount = 1;</code>
     * @return The playerCount.
     */
    @java.lang.Override
    public int getPlayerCount() {
      return playerCount_;
    }
    /**
     * <code>int32 playerCount = 1;</code>
     * @param value The playerCount to set.
     */
    private void setPlayerCount(int value) {
      
      playerCount_ = value;
    }
    /**
     * <code>int32 playerCount = 1;</code>
     */
    private void clearPlayerCount() {
      
      playerCount_ = 0;
    }

    public static final int COUNTER_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<ProtoGame.Counter> counter_;
    /**
     * <code>repeated Counter counter = 2;</code>
     */
    @java.lang.Override
    public java.util.List<ProtoGame.Counter> getCounterList() {
      return counter_;
    }
    /**
     * <code>repeated Counter counter = 2;</code>
     */
    public java.util.List<? extends ProtoGame.CounterOrBuilder> 
        getCounterOrBuilderList() {
      return counter_;
    }
    /**
     * <code>repeated Counter counter = 2;</code>
     */
    @java.lang.Override
    public int getCounterCount() {
      return counter_.size();
    }
    /**
     * <code>repeated Counter counter = 2;</code>
     */
    @java.lang.Override
    public ProtoGame.Counter getCounter(int index) {
      return counter_.get(index);
    }
    /**
     * <code>repeated Counter counter = 2;</code>
     */
    public ProtoGame.CounterOrBuilder getCounterOrBuilder(
        int index) {
      return counter_.get(index);
    }
    private void ensureCounterIsMutable() {
      com.google.protobuf.Internal.ProtobufList<ProtoGame.Counter> tmp = counter_;
      if (!tmp.isModifiable()) {
        counter_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated Counter counter = 2;</code>
     */
    private void setCounter(
        int index, ProtoGame.Counter value) {
      value.getClass();
  ensureCounterIsMutable();
      counter_.set(index, value);
    }
    /**
     * <code>repeated Counter counter = 2;</code>
     */
    private void addCounter(ProtoGame.Counter value) {
      value.getClass();
  ensureCounterIsMutable();
      counter_.add(value);
    }
    /**
     * <code>repeated Counter counter = 2;</code>
     */
    private void addCounter(
        int index, ProtoGame.Counter value) {
      value.getClass();
  ensureCounterIsMutable();
      counter_.add(index, value);
    }
    /**
     * <code>repeated Counter counter = 2;</code>
     */
    private void addAllCounter(
        Iterable<? extends ProtoGame.Counter> values) {
      ensureCounterIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, counter_);
    }
    /**
     * <code>repeated Counter counter = 2;</code>
     */
    private void clearCounter() {
      counter_ = emptyProtobufList();
    }
    /**
     * <code>repeated Counter counter = 2;</code>
     */
    private void removeCounter(int index) {
      ensureCounterIsMutable();
      counter_.remove(index);
    }

    public static NewGame parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NewGame parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NewGame parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NewGame parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NewGame parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static NewGame parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static NewGame parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NewGame parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NewGame parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static NewGame parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static NewGame parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static NewGame parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(NewGame prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          NewGame, Builder> implements
        NewGameOrBuilder {
      // Construct using net.belnovio.gamecounter.proto.ProtoNewGame.NewGame.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 playerCount = 1;</code>
       * @return The playerCount.
       */
      @java.lang.Override
      public int getPlayerCount() {
        return instance.getPlayerCount();
      }
      /**
       * <code>int32 playerCount = 1;</code>
       * @param value The playerCount to set.
       * @return This builder for chaining.
       */
      public Builder setPlayerCount(int value) {
        copyOnWrite();
        instance.setPlayerCount(value);
        return this;
      }
      /**
       * <code>int32 playerCount = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlayerCount() {
        copyOnWrite();
        instance.clearPlayerCount();
        return this;
      }

      /**
       * <code>repeated Counter counter = 2;</code>
       */
      @java.lang.Override
      public java.util.List<ProtoGame.Counter> getCounterList() {
        return java.util.Collections.unmodifiableList(
            instance.getCounterList());
      }
      /**
       * <code>repeated Counter counter = 2;</code>
       */
      @java.lang.Override
      public int getCounterCount() {
        return instance.getCounterCount();
      }/**
       * <code>repeated Counter counter = 2;</code>
       */
      @java.lang.Override
      public ProtoGame.Counter getCounter(int index) {
        return instance.getCounter(index);
      }
      /**
       * <code>repeated Counter counter = 2;</code>
       */
      public Builder setCounter(
          int index, ProtoGame.Counter value) {
        copyOnWrite();
        instance.setCounter(index, value);
        return this;
      }
      /**
       * <code>repeated Counter counter = 2;</code>
       */
      public Builder setCounter(
          int index, ProtoGame.Counter.Builder builderForValue) {
        copyOnWrite();
        instance.setCounter(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Counter counter = 2;</code>
       */
      public Builder addCounter(ProtoGame.Counter value) {
        copyOnWrite();
        instance.addCounter(value);
        return this;
      }
      /**
       * <code>repeated Counter counter = 2;</code>
       */
      public Builder addCounter(
          int index, ProtoGame.Counter value) {
        copyOnWrite();
        instance.addCounter(index, value);
        return this;
      }
      /**
       * <code>repeated Counter counter = 2;</code>
       */
      public Builder addCounter(
          ProtoGame.Counter.Builder builderForValue) {
        copyOnWrite();
        instance.addCounter(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Counter counter = 2;</code>
       */
      public Builder addCounter(
          int index, ProtoGame.Counter.Builder builderForValue) {
        copyOnWrite();
        instance.addCounter(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated Counter counter = 2;</code>
       */
      public Builder addAllCounter(
          Iterable<? extends ProtoGame.Counter> values) {
        copyOnWrite();
        instance.addAllCounter(values);
        return this;
      }
      /**
       * <code>repeated Counter counter = 2;</code>
       */
      public Builder clearCounter() {
        copyOnWrite();
        instance.clearCounter();
        return this;
      }
      /**
       * <code>repeated Counter counter = 2;</code>
       */
      public Builder removeCounter(int index) {
        copyOnWrite();
        instance.removeCounter(index);
        return this;
      }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new NewGame();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "playerCount_",
              "counter_",
              ProtoGame.Counter.class,
            };
            String info =
                "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002" +
                "\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<NewGame> parser = PARSER;
          if (parser == null) {
            synchronized (NewGame.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<NewGame>(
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


      private static final NewGame DEFAULT_INSTANCE;
      static {
        NewGame defaultInstance = new NewGame();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          NewGame.class, defaultInstance);
      }

      public static NewGame getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<NewGame> PARSER;

      public static com.google.protobuf.Parser<NewGame> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
}
