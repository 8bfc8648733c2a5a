/*
 * Converter whose convert builds a CodeGeneratorResponse by passing the input and extensions
 * straight to its constructor.
 */
package app.text;

import com.google.protobuf.compiler.PluginProtos.CodeGeneratorResponse;

public final class ResponseBuilder extends ConverterBase<CodeGeneratorResponse> {
    @Override
    public CodeGeneratorResponse convert(ProtoInput input, ProtoExtensions extensions) {
        return new CodeGeneratorResponse(input, extensions);
    }
}
