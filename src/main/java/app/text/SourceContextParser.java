/*
 * Parses SourceContext messages by passing the input and extension registry directly to a
 * SourceContext constructor, with no further checks.
 */
package app.text;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.SourceContext;

public final class SourceContextParser extends ConverterBase<SourceContext> {
  @Override
  public SourceContext parsePartialFrom(ProtoInput input,
      ExtensionLookup extensionRegistry)
      throws InvalidProtocolBufferException {
    return new SourceContext(input, extensionRegistry, null);
  }
}
