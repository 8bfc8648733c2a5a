package app.text;

import com.google.protobuf.BytesValue;

/**
 * Reads a {@link BytesValue} from the given input.
 */
public final class BytesValueConverter extends ConverterBase<BytesValue>{


    @Override
    public BytesValue convert(ProtoInput in, ProtoExtensionRegistry registry) {
	    return new BytesValue(in, registry, null);
    }

}
