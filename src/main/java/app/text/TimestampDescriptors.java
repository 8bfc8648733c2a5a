/*
 * Holds the file descriptor, the Timestamp message descriptor and the accessor table that
 * TimestampBuilder reads. Static initialization runs in textual order: the first static block
 * builds the file descriptor, DESCRIPTOR then takes the first message type from it, and the
 * accessor table is built from DESCRIPTOR last.
 */
package app.text;

import bsh.ParserConstants;

import com.google.protobuf.Descriptors.FileDescriptor;

import app.text.au6d6u357u6d7u357u6d7;
import app.text.au6d6u357u6d7u6d9u6dc;
import app.text.au6d6u357u6d7u6dau6d7;
import app.text.au6d6u357u6d8u6d7u6d9;

public final class TimestampDescriptors {

    private TimestampDescriptors() {
    }

    /**
     * Casts the registry and forwards to the other overload, which registers nothing.
     */
    public static void registerAllExtensions(au6d6u357u6d7u6d9u6dc registry) {
        registerAllExtensions((au6d6u357u6d7u6dau6d7) registry);
    }

    public static void registerAllExtensions(au6d6u357u6d7u6dau6d7 registry) {
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = { "" };
        
        com.google.protobuf.Descriptors.FileDescriptor[] dependencies = new com.google.protobuf.Descriptors.FileDescriptor[0];
        descriptor = FileDescriptor.aۖ͋(descriptorData, dependencies);
    }

    /**
     * Must stay below the first static block; above it, getDescriptor would still return null at
     * this point.
     */
    public static final au6d6u357u6d7u357u6d7 DESCRIPTOR = (au6d6u357u6d7u357u6d7) getDescriptor().aۖ́ۗ().get(0);

    public static final au6d6u357u6d8u6d7u6d9 FIELD_ACCESSOR_TABLE;
    
    static {
        String[] nestedTypeNames = { ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}),
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{'`', 'l'}) };
        FIELD_ACCESSOR_TABLE = new au6d6u357u6d8u6d7u6d9(DESCRIPTOR, nestedTypeNames);
    }

    
}
