/*
 * Converter that builds an Option from a ProtoInput and an extension registry, passing null as the
 * constructor's third argument.
 */
package app.text;

import com.google.protobuf.Option;

public final class OptionConverter extends ConverterBase<Option> {

    @Override
    public Option convert(ProtoInput protoInput, ExtensionRegistryLite extensionRegistryLite) {
        return new Option(protoInput, extensionRegistryLite, null);
    }
}
