/*
 * Static lookup from protobuf FieldDescriptor.Type ordinals to fixed case numbers 1 to 18, so a
 * switch can branch on a field's type through stable ints. Each entry is filled in its own try
 * block that catches NoSuchFieldError. A protobuf runtime that lacks one constant therefore leaves
 * that slot at 0 while the other entries still load. Case numbers follow type groups: signed
 * 32-bit (1 to 3), signed 64-bit (4 to 6), bool, float and double (7 to 9), unsigned 32-bit (10,
 * 11), unsigned 64-bit (12, 13), then string, bytes, enum, message and group (14 to 18).
 */
package app.text;

import com.google.protobuf.Descriptors.FieldDescriptor;

/**
 * 字段类型的序号到 switch 分支编号的映射
 */
public class FieldTypeSwitchMap {
    /**
     * Sized by the number of Type constants at class load and indexed by a Type's ordinal. A slot
     * that is never assigned keeps Java's default 0, which matches no case. For example, whatever
     * ordinal STRING has, the entry at that index becomes 14, so switching on this array at
     * type.ordinal() reaches case 14 for strings.
     */
    public static final int[] $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type = new int[FieldDescriptor.Type.values().length];

    static {
        // Runs once, during class initialisation, before any switch can read the array.
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.INT32.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.SINT32.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.SFIXED32.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.INT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.SINT64.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.SFIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.BOOL.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // Floating-point types each get their own case number, separate from the integer
            // groups above.
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.FLOAT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.DOUBLE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            // Unsigned and fixed-width unsigned 32-bit types share a range after the signed ones,
            // so callers can treat cases 10 and 11 together.
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.UINT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.FIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.UINT64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.FIXED64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.STRING.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.BYTES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.ENUM.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            // Message and group are the two composite types and are numbered last.
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.MESSAGE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$protobuf$Descriptors$FieldDescriptor$Type[FieldDescriptor.Type.GROUP.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
