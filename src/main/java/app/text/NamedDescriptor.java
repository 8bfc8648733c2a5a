/*
 * Message view exposing a name and a root, each as String and ByteString.
 */
package app.text;

import com.google.protobuf.ByteString;

public interface NamedDescriptor extends MessageView {

    String getName();
    ByteString getNameBytes();
    String getRoot();
    ByteString getRootBytes();
}
