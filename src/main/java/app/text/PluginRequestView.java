/*
 * Read-only accessors over a protobuf compiler plugin request: the files to generate, their
 * FileDescriptorProto messages, source locations, the parameter string and the compiler version.
 * Each indexed getter pairs with a list getter, and for proto files and source locations also with
 * a count.
 */
package app.text;

import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.compiler.PluginProtos.Version;

import java.util.List;

public interface PluginRequestView extends FieldInfo2 {
    Version getCompilerVersion();

    PluginOptions getOptions();

    FileDescriptorProto getProtoFile(int index);

    SourceLocation getSourceLocation(int index);

    String getParameter();

    ByteString getParameterBytes();

    List<String> getFileToGenerateList();

    List<FileDescriptorProto> getProtoFileList();

    List<? extends SourceLocation> getSourceLocationList();

    int getProtoFileCount();

    int getSourceLocationCount();

    ByteString getFileToGenerateBytes(int index);

    String getFileToGenerate(int index);

    boolean hasParameter();

    boolean hasCompilerVersion();
}
