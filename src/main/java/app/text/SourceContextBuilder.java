/*
 * Builds SourceContext messages, whose only field is a file name. The field is stored as either a
 * String or a ByteString, and each getter converts it to the requested form and caches that form.
 * buildPartial copies the field into a new SourceContext, and build adds a check that the result
 * is initialized. Merging from another SourceContext copies its file name only when it is
 * non-empty. Stream merging parses a message and merges whatever it obtained in a finally block,
 * so data read before a failure still reaches the builder.
 */
package app.text;

import bsh.ParserConstants;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SourceContext;

import java.io.IOException;

public final class SourceContextBuilder extends
    MessageBuilderBase implements
    SourceContextOrBuilder {
  private SourceContextBuilder() {
    maybeForceBuilderInitialization();
  }

  private SourceContextBuilder(
      ParentLink parent) {
    super(parent);
    maybeForceBuilderInitialization();
  }

  public static final TypeDescriptor getDescriptor() {
    return SourceContextDescriptors.internal_static_google_protobuf_SourceContext_descriptor;
  }

  @Override
  protected AccessorTable
      internalGetFieldAccessorTable() {
    return SourceContextDescriptors.internal_static_google_protobuf_SourceContext_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SourceContext.class, SourceContextBuilder.class);
  }

  /**
   * The parser argument is ignored; it only selects this overload, which delegates to the matching
   * constructor.
   */
  public SourceContextBuilder(
      ParentLink parent,
      SourceContextParser noInit) {
    this(parent);
  }
  public SourceContextBuilder(SourceContextParser noInit) {
    this();
  }
  private void maybeForceBuilderInitialization() {
    if (GeneratedMessageV3
            .alwaysUseFieldBuilders) {
    }
  }
  /**
   * Resets base state first, then sets the file name to the same value the field initializer
   * produces.
   */
  public SourceContextBuilder clear() {
    super.clear();
    fileName_ = ParserConstants._ۖۥۘۗۙ(
      new char[0], new char[0]);
    return this;
  }

  @Override
  public TypeDescriptor getDescriptorForType() {
    return SourceContextDescriptors.internal_static_google_protobuf_SourceContext_descriptor;
  }

  @Override
  public SourceContext getDefaultInstanceForType() {
    return SourceContext.aۖ͗_11();
  }

  @Override
  public SourceContext build() {
    SourceContext result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public SourceContext buildPartial() {
    // Hands the current file-name form, String or ByteString, to the result unchanged, then calls
    // onBuilt.
    SourceContext result = new SourceContext(this, null);
    SourceContext.aۖ͋(result, fileName_);
    onBuilt();
    return result;
  }

  @Override
  public SourceContextBuilder clone() {
    return (SourceContextBuilder) super.clone();
  }
  @Override
  public SourceContextBuilder setField(
      FieldDescriptor field,
      Object value) {
    return (SourceContextBuilder) super.setField(field, value);
  }
  @Override
  public SourceContextBuilder clearField(
      FieldDescriptor field) {
    return (SourceContextBuilder) super.clearField(field);
  }
  @Override
  public SourceContextBuilder clearOneof(
      OneofInfo oneof) {
    return (SourceContextBuilder) super.clearOneof(oneof);
  }
  @Override
  public SourceContextBuilder setRepeatedField(
      FieldDescriptor field,
      int index, Object value) {
    return (SourceContextBuilder) super.setRepeatedField(field, index, value);
  }
  @Override
  public SourceContextBuilder addRepeatedField(
      FieldDescriptor field,
      Object value) {
    return (SourceContextBuilder) super.addRepeatedField(field, value);
  }
  @Override
  public SourceContextBuilder mergeFrom(ProtoMessage other) {
    // A SourceContext takes the field-specific merge below; any other message falls back to the
    // base-class merge.
    if (other instanceof SourceContext) {
      return mergeFrom((SourceContext) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public SourceContextBuilder mergeFrom(
      SourceContext other) {
    // Merging the same instance that getDefaultInstanceForType returns changes nothing, not even
    // unknown fields.
    if (other == SourceContext.aۖ͗_11()) return this;
    // An empty file name in other keeps this builder's value, so merging "" over "a.proto" leaves
    // "a.proto".
    if (!other.getFileName().isEmpty()) {
      fileName_ = SourceContext.aۖ͋(other);
      onChanged();
    }
    mergeUnknownFields(other.unknownFields);
    onChanged();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public SourceContextBuilder mergeFrom(
      ProtoInput input,
      ExtensionLookup extensionRegistry)
      throws IOException {
    // Starts null so the finally block merges only when a message was actually obtained.
    SourceContext parsedMessage = null;
    try {
      parsedMessage = SourceContext.aۖۙ_2().parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The message taken from the exception is still merged by the finally block before the
      // thrown exception leaves this method.
      parsedMessage = (SourceContext) e.aۖۚ_2();
      throw e.aۖ͋_3();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
    return this;
  }

  /**
   * Holds either a String or a ByteString; each getter writes its converted form back, so repeated
   * calls to the same getter skip conversion.
   */
  private Object fileName_ = ParserConstants._ۖۥۘۗۙ(
    new char[0], new char[0]);
  /**
   * @return The fileName.
   */
  public String getFileName() {
    Object ref = fileName_;
    // A cached ByteString is converted once through aۖۛۜ, and the resulting String replaces it in
    // the field.
    if (!(ref instanceof String)) {
      ByteString bs = (ByteString) ref;
      String s = bs.aۖۛۜ();
      fileName_ = s;
      return s;
    } else {
      return (String) ref;
    }
  }
  /**
   * @return The bytes for fileName.
   */
  public ByteString getFileNameBytes() {
    Object ref = fileName_;
    // Only one form is cached, so alternating getFileName and getFileNameBytes converts on every
    // call.
    if (ref instanceof String) {
      ByteString b =
          ByteString.aۖ͋(
              (String) ref);
      fileName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  /**
   * @param value The fileName to set.
   * @return This builder for chaining.
   */
  public SourceContextBuilder setFileName(
      String value) {
    // Null is rejected before the field changes, so a failed call leaves the builder as it was.
    if (value == null) {
      throw new NullPointerException();
    }

    fileName_ = value;
    onChanged();
    return this;
  }
  /**
   * @return This builder for chaining.
   */
  public SourceContextBuilder clearFileName() {

    // Resets to the file name of the instance getDefaultInstanceForType returns, not to the field
    // initializer's value.
    fileName_ = SourceContext.aۖ͗_11()
        .getFileName();
    onChanged();
    return this;
  }
  /**
   * @param value The bytes for fileName to set.
   * @return This builder for chaining.
   */
  public SourceContextBuilder setFileNameBytes(
      ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // checkUtf8 runs before the assignment, so if it throws, the field keeps its previous value.
    LiteMessageBase.checkUtf8(value);

    fileName_ = value;
    onChanged();
    return this;
  }
  @Override
  public final SourceContextBuilder setUnknownFields(
      final UnknownFieldData unknownFields) {
    return (SourceContextBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final SourceContextBuilder mergeUnknownFields(
      final UnknownFieldData unknownFields) {
    return (SourceContextBuilder) super.mergeUnknownFields(unknownFields);
  }
}
