/*
 * Converter that produces Type messages by passing the input and registry to a Type constructor.
 */
package app.text;

import com.google.protobuf.Type;

import app.text.au6d6u357u6d7u6dau6d7;

public final class TypeConverter extends ConverterBase<Type> {

    @Override
    public Type parsePartialFrom(ProtoInput input,au6d6u357u6d7u6dau6d7 extensionRegistry)
            {
        return new Type(input, extensionRegistry, null);
    }
}
