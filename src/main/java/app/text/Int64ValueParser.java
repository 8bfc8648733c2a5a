/*
 * Builds an Int64Value by passing the input and extension lookup straight to its constructor.
 */
package app.text;

import com.google.protobuf.Int64Value;

public final class Int64ValueParser extends ConverterBase<Int64Value> {
  @Override
  public Int64Value parse(ProtoInput protoInput, ExtensionLookup extensionLookup) {
    return new Int64Value(protoInput, extensionLookup, null);
  }
}
