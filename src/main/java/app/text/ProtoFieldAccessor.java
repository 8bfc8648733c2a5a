/*
 * Reads and writes one repeated field of a generated protobuf message through reflection. The
 * constructor looks up each accessor method once, by name, on the message class and on the builder
 * class, and keeps them in final fields. The field operations then invoke the stored methods
 * through GeneratedMessageV3.invokeOrDie. Reads accept either a built message or a builder, while
 * writes go only to a builder. Raw reads return exactly what plain reads return, and
 * nested-builder access, newBuilder and presence checks throw UnsupportedOperationException.
 */
package app.text;

import bsh.ParserConstants;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessageV3;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/** Reflection-based accessor for a repeated field of a generated message. */
public class ProtoFieldAccessor implements FieldAccessor {

    protected final Method getMethod;
    protected final Method getBuilderMethod;
    protected final Method countMethod;
    protected final Method countBuilderMethod;
    protected final Method addMethod;
    protected final Method clearMethod;
    protected final Method indexedGetMethod;
    protected final Method indexedGetBuilderMethod;
    protected final Method setIndexedMethod;
    protected final Class type;

    /**
     * Each lookup goes through getMethodOrDie, so a name missing from the given class makes
     * construction fail instead of deferring the error to first use. Each method name joins a
     * string returned by ParserConstants with camelName, and some lookups append a second such
     * string as a suffix.
     */
    ProtoFieldAccessor(
            FieldDescriptor descriptor,
            String camelName,
            Class<? extends GeneratedMessageV3> messageClass,
            Class<? extends MessageOrBuilder> builderClass) {
        getMethod =
                GeneratedMessageV3.getMethodOrDie(
                        messageClass,
                        ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eba', '\u0ea9'}, new char[]{'d'}) + camelName
                        + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e91', '\u0eae'}, new char[]{'h', 'w'}),
                        new Class[0]);
        getBuilderMethod =
                GeneratedMessageV3.getMethodOrDie(
                        builderClass,
                        ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eba', '\u0ea9'}, new char[]{'d'}) + camelName
                        + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e91', '\u0eae'}, new char[]{'h', 'w'}),
                        new Class[0]);
        indexedGetMethod =
                GeneratedMessageV3.getMethodOrDie(
                        messageClass,
                        ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eba', '\u0ea9'}, new char[]{'d'}) + camelName,
                        new Class[]{int.class});
        indexedGetBuilderMethod =
                GeneratedMessageV3.getMethodOrDie(
                        builderClass,
                        ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eba', '\u0ea9'}, new char[]{'d'}) + camelName,
                        new Class[]{int.class});
        // The element type comes from the indexed getter's return type. It must be set here,
        // because the setter and adder lookups below use it as a parameter type in their
        // signatures.
        type = indexedGetMethod.getReturnType();
        setIndexedMethod = GeneratedMessageV3.getMethodOrDie(
                builderClass,
                ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eae', '\u0ea9'}, new char[]{'d'}) + camelName,
                new Class[]{int.class, type});
        addMethod = GeneratedMessageV3.getMethodOrDie(
                builderClass,
                ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ebc', '\u0eb9'}, new char[]{'e'}) + camelName,
                new Class[]{type});
        countMethod = GeneratedMessageV3.getMethodOrDie(
                messageClass,
                ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eba', '\u0ea9'}, new char[]{'d'}) + camelName
                + ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{'n', 'm'}),
                new Class[0]);
        countBuilderMethod = GeneratedMessageV3.getMethodOrDie(
                builderClass,
                ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eba', '\u0ea9'}, new char[]{'d'}) + camelName
                + ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{'n', 'm'}),
                new Class[0]);
        clearMethod = GeneratedMessageV3.getMethodOrDie(
                builderClass,
                ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{'m', 'b'}) + camelName,
                new Class[0]);
    }

    @Override
    public int getRepeatedCount(GeneratedMessageV3 message) {
        // The reflected call returns a boxed Integer, which is unboxed on return.
        return (Integer) GeneratedMessageV3.invokeOrDie(countMethod, message, new Object[0]);
    }

    @Override
    public int getRepeatedCount(MessageOrBuilder builder) {
        return (Integer) GeneratedMessageV3.invokeOrDie(countBuilderMethod, builder, new Object[0]);
    }

    @Override
    public Object get(GeneratedMessageV3 message) {
        return GeneratedMessageV3.invokeOrDie(getMethod, message, new Object[0]);
    }

    /**
     * No conversion is applied, so the raw value is the same object the plain getter returns.
     */
    @Override
    public Object getRaw(GeneratedMessageV3 message) {
        return get(message);
    }

    @Override
    public Object getRepeated(GeneratedMessageV3 message, int index) {
        return GeneratedMessageV3.invokeOrDie(indexedGetMethod, message, new Object[]{index});
    }

    @Override
    public Object getRawRepeated(GeneratedMessageV3 message, int index) {
        return getRepeated(message, index);
    }

    @Override
    public Object get(MessageOrBuilder builder) {
        return GeneratedMessageV3.invokeOrDie(getBuilderMethod, builder, new Object[0]);
    }

    @Override
    public Object getRaw(MessageOrBuilder builder) {
        return get(builder);
    }

    @Override
    public Object getRawRepeated(MessageOrBuilder builder, int index) {
        return getRepeated(builder, index);
    }

    /**
     * Replaces the whole field by clearing it and then appending each element of value in
     * iteration order. The value must be a List, or the cast throws ClassCastException. An empty
     * list leaves the field empty. Example: a builder holding [a, b] and a value of [c] ends up
     * holding only [c].
     */
    @Override
    public void set(MessageOrBuilder builder, Object value) {
        // Clear the existing repeated field
        clear(builder);

        List list = (List) value;
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            addRepeated(builder, element);
        }
    }

    /**
     * Nested field builders are not offered by this accessor.
     */
    @Override
    public FieldBuilder newBuilder() {
        throw new UnsupportedOperationException(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}));
    }

    @Override
    public Object getRepeated(MessageOrBuilder builder, int index) {
        return GeneratedMessageV3.invokeOrDie(
                indexedGetBuilderMethod, builder, new Object[]{index});
    }

    @Override
    public FieldBuilder getBuilder(MessageOrBuilder builder) {
        throw new UnsupportedOperationException(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}));
    }

    @Override
    public FieldBuilder getRepeatedBuilder(MessageOrBuilder builder, int index) {
        throw new UnsupportedOperationException(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}));
    }

    /**
     * Appends to the end of the field. The value has to be acceptable as the element type read in
     * the constructor for the reflective call to succeed.
     */
    @Override
    public void addRepeated(MessageOrBuilder builder, Object value) {
        GeneratedMessageV3.invokeOrDie(addMethod, builder, new Object[]{value});
    }

    @Override
    public void setRepeated(MessageOrBuilder builder, int index, Object value) {
        // Overwrites the element at index, which must lie within the builder's current count.
        GeneratedMessageV3.invokeOrDie(setIndexedMethod, builder, new Object[]{index, value});
    }

    @Override
    public void clear(MessageOrBuilder builder) {
        GeneratedMessageV3.invokeOrDie(clearMethod, builder, new Object[0]);
    }

    /**
     * Presence checks are unsupported for this repeated field, for both messages and builders.
     */
    @Override
    public boolean has(GeneratedMessageV3 message) {
        throw new UnsupportedOperationException(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}));
    }

    @Override
    public boolean has(MessageOrBuilder builder) {
        throw new UnsupportedOperationException(ParserConstants._ۖۥۘۗۙ(new char[]{},
                new char[]{}));
    }
}
