/*
 * A list of strings that can also be read as ByteStrings.
 */
package app.text;

import com.google.protobuf.ByteString;

import java.util.List;

public interface LazyStringList extends List<String> {

    List<ByteString> asByteStringList();
}
