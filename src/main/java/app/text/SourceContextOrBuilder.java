package app.text;

import com.google.protobuf.ByteString;

public interface SourceContextOrBuilder extends FieldInfo2 {

  /**
   * @return The fileName.
   */
  String getFileName();
  /**
   * @return The bytes for fileName.
   */
  ByteString
      getFileNameBytes();
}
