package app.text;

import com.google.protobuf.compiler.PluginProtos$CodeGeneratorResponse;

public final class ResponseBuilder extends ConverterBase<PluginProtos$CodeGeneratorResponse> {
    @Override
    public PluginProtos$CodeGeneratorResponse convert(ProtoInput input, ProtoExtensions extensions) {
        return new PluginProtos$CodeGeneratorResponse(input, extensions);
    }
}
