/*
 * Accumulates the seconds and nanos of a Timestamp message in two mutable fields and produces
 * Timestamp instances from them. Values arrive through the setters, through mergeFrom with another
 * Timestamp, or through parsing from a ProtoInput. buildPartial copies both fields into a new
 * Timestamp, and build also rejects a result that reports itself uninitialized. Most other
 * overrides forward to clear, build, buildPartial, clone or the superclass, so callers using
 * inherited signatures get this class's behavior with a narrower return type. Descriptor and
 * accessor lookups come from TimestampDescriptors.
 */
package app.text;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Timestamp;

import app.text.au6d6u357u34bu6d9u6d7;
import app.text.au6d6u357u34bu6d9u6da;
import app.text.au6d6u357u6d7u357u6d7;
import app.text.au6d6u357u6d7u6d7u34b;
import app.text.au6d6u357u6d7u6dau6d7;
import app.text.au6d6u357u6d8u357u341;
import app.text.au6d6u357u6d8u357u6dc;
import app.text.au6d6u357u6d8u6d7u6d9;
import app.text.au6d6u357u6d9u34bu34b;
import app.text.au6d6u357u6d9u34bu357;
import app.text.au6d6u357u6d9u34bu6d9;
import app.text.au6d6u357u6d9u34bu6da;
import app.text.au6d6u357u6dau357u343;

/**
 * Builder for {@link Timestamp} messages, holding seconds and nanos.
 */
public final class TimestampBuilder extends au6d6u357u6d8u357u6dc
        implements
        TimestampFields {

    /**
     * Seconds part copied into each built Timestamp; 0 after clear or clearSeconds.
     */
    private long seconds_;

    /**
     * Nanos part copied into each built Timestamp; 0 after clear or clearNanos.
     */
    private int nanos_;

    private TimestampBuilder() {
        maybeForceBuilderInitialization();
    }

    private TimestampBuilder(au6d6u357u6d8u357u341 parent) {
        super(parent);
        maybeForceBuilderInitialization();
    }

    // the converter argument is not used
    public TimestampBuilder(au6d6u357u6d8u357u341 parent, TimestampConverter unused) {
        this(parent);
    }

    // the converter argument is not used
    public TimestampBuilder(TimestampConverter unused) {
        this();
    }

    public static final au6d6u357u6d7u357u6d7 getDescriptor() {
        return TimestampDescriptors.DESCRIPTOR;
    }

    @Override
    protected au6d6u357u6d8u6d7u6d9 aۖ͋_46() {
        return TimestampDescriptors.FIELD_ACCESSOR_TABLE.aۖ͋(
                Timestamp.class, TimestampBuilder.class);
    }

    private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
    }

    /**
     * Runs the superclass clear first and then resets both fields, so a cleared builder builds a
     * Timestamp with seconds 0 and nanos 0.
     */
    public TimestampBuilder clear() {
        super.aۖ͋_43();
        seconds_ = 0L;

        nanos_ = 0;

        return this;
    }

    /**
     * Like the three overrides below, this forwards to clear, so every inherited clear signature
     * resets both fields.
     */
    @Override
    public au6d6u357u34bu6d9u6d7 aۖ͋_38() {
        return clear();
    }

    @Override
    public au6d6u357u6d8u357u6dc aۖ͋_43() {
        return clear();
    }

    @Override
    public au6d6u357u6d9u34bu357 aۖ͋_22() {
        return clear();
    }

    @Override
    public au6d6u357u6d9u34bu6da aۖ͋_25() {
        return clear();
    }

    @Override
    public au6d6u357u6d7u357u6d7 aۖ͗_3() {
        return TimestampDescriptors.DESCRIPTOR;
    }
    
    public Timestamp getDefaultInstanceForType() {
        return Timestamp.aۖ͋_8();
    }

    @Override
    public au6d6u357u6d9u34bu34b aۖ͋_3() {
        return getDefaultInstanceForType();
    }

    @Override
    public au6d6u357u6d9u34bu6d9 aۖ͋_4() {
        return getDefaultInstanceForType();
    }

    /**
     * Builds through buildPartial and checks the result's isInitialized; an uninitialized result
     * is not returned, and the exception made by aۖ͋_35 is thrown instead.
     */
    public Timestamp build() {
        Timestamp result = buildPartial();
        if (!result.isInitialized()) {
            throw aۖ͋_35(result);
        }
        return result;
    }

    /**
     * Both build overrides forward to the typed build.
     */
    @Override
    public au6d6u357u6d9u34bu34b aۖ͗_4() {
        return build();
    }

    @Override
    public au6d6u357u6d9u34bu6d9 aۖ͗_7() {
        return build();
    }

    /**
     * The two static aۖ͋ calls are different overloads picked by argument type: long for seconds
     * and int for nanos.
     */
    public Timestamp buildPartial() {
        Timestamp result = new Timestamp(this, null);
        Timestamp.aۖ͋(result, seconds_);
        Timestamp.aۖ͋(result, nanos_);
        aۖۘۜ͋();
        return result;
    }

    /**
     * Both partial-build overrides forward to the typed buildPartial.
     */
    @Override
    public au6d6u357u6d9u34bu34b aۖۗ() {
        return buildPartial();
    }

    @Override
    public au6d6u357u6d9u34bu6d9 aۖۗ_3() {
        return buildPartial();
    }

    /**
     * Relies on the superclass copy being an instance of this class; otherwise the cast throws
     * ClassCastException.
     */
    public TimestampBuilder clone() {
        return (TimestampBuilder) super.aۖ͗_11();
    }

    /**
     * Each clone override forwards to the typed clone.
     */
    @Override
    public au6d6u357u34bu6d9u6da aۖ͋_39() {
        return clone();
    }

    @Override
    public au6d6u357u34bu6d9u6d7 aۖ͗_10() {
        return clone();
    }

    @Override
    public au6d6u357u6d8u357u6dc aۖ͗_11() {
        return clone();
    }

    @Override
    public au6d6u357u6d9u34bu357 aۖ͗_5() {
        return clone();
    }

    @Override
    public au6d6u357u6d9u34bu6da aۖ͗() {
        return clone();
    }

    /**
     * Field-based setters and clearers delegate to the superclass and narrow the return type by
     * cast.
     */
    @Override
    public TimestampBuilder aۖ͋(FieldDescriptor field, Object value) {
        return (TimestampBuilder) super.aۖ͋(field, value);
    }

    @Override
    public TimestampBuilder aۖ͋_44(FieldDescriptor field) {
        return (TimestampBuilder) super.aۖ͋_44(field);
    }

    @Override
    public au6d6u357u6d9u34bu357 aۖ͗_6(FieldDescriptor field) {
        return aۖ͋_44(field);
    }

    /**
     * The aۖ͋_45 and aۖ͋_12 overrides route here, and this method names super explicitly, so the
     * calls do not loop back into each other.
     */
    @Override
    public TimestampBuilder aۖ͋_40(au6d6u357u6d7u6d7u34b oneof) {
        return (TimestampBuilder) super.aۖ͋_45(oneof);
    }

    @Override
    public au6d6u357u6d8u357u6dc aۖ͋_45(au6d6u357u6d7u6d7u34b oneof) {
        return aۖ͋_40(oneof);
    }

    @Override
    public au6d6u357u6d9u34bu357 aۖ͋_12(au6d6u357u6d7u6d7u34b oneof) {
        return aۖ͋_40(oneof);
    }

    @Override
    public TimestampBuilder aۖ͋(FieldDescriptor field, int index,
            Object value) {
        return (TimestampBuilder) super.aۖ͋(field, index, value);
    }

    @Override
    public TimestampBuilder aۖ͗(FieldDescriptor field,
            Object value) {
        return (TimestampBuilder) super.aۖ͗(field, value);
    }

    @Override
    public TimestampBuilder aۖ͋(au6d6u357u6d9u34bu34b other) {
        // A Timestamp argument takes the typed merge path; any other message goes to the
        // superclass merge.
        if (other instanceof Timestamp) {
            return mergeFrom((Timestamp) other);
        } else {
            super.aۖ͋(other);
            return this;
        }
    }

    /**
     * Copies only the fields that are nonzero in other: merging seconds 5 and nanos 0 into a
     * builder holding nanos 7 leaves seconds 5 and nanos 7. The identity test against the instance
     * from Timestamp.aۖ͋_8 skips all work, including onChanged.
     */
    public TimestampBuilder mergeFrom(Timestamp other) {
        if (other == Timestamp.aۖ͋_8())
            return this;
        if (other.aۖ͗́_2() != 0L) {
            setSeconds(other.aۖ͗́_2());
        }
        if (other.getNanos() != 0) {
            setNanos(other.getNanos());
        }
        // Unknown fields of other are merged as well, and onChanged then runs once after all
        // copies.
        aۖ͋(other.unknownFields);
        onChanged();
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public TimestampBuilder aۖ͋(ProtoInput input,
            au6d6u357u6d7u6dau6d7 extensionRegistry)
            {
        try {
            Timestamp parsedMessage = null;
            try {
                // declares the checked exception to the compiler
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // Parses a partial message with the converter from Timestamp.aۖ͋_17, using the
                // given registry.
                parsedMessage = Timestamp.aۖ͋_17()
                        .parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure the partly read message is recovered from the exception
                // before the rethrow, so the finally block can still merge what was read before
                // the error.
                parsedMessage = (Timestamp) e.aۖۚ_2();
                throw e.aۖ͋_3();
            } finally {
                // Runs on success and on failure; when nothing was recovered, parsedMessage stays
                // null and the builder is left unchanged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through sneakyThrow, so the method needs no
            // throws clause; the throw keyword only satisfies the compiler, because sneakyThrow
            // never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long aۖ͗́_2() {
        return seconds_;
    }

    /**
     * Stores the value as given and calls onChanged, as setNanos does for nanos.
     */
    public TimestampBuilder setSeconds(long value) {

        seconds_ = value;
        onChanged();
        return this;
    }

    /**
     * Resets to the same 0 that clear uses and notifies through onChanged.
     */
    public TimestampBuilder clearSeconds() {

        seconds_ = 0L;
        onChanged();
        return this;
    }

    @Override
    public int getNanos() {
        return nanos_;
    }

    public TimestampBuilder setNanos(int value) {

        nanos_ = value;
        onChanged();
        return this;
    }

    public TimestampBuilder clearNanos() {

        nanos_ = 0;
        onChanged();
        return this;
    }

    @Override
    public final TimestampBuilder aۖ͗(
            final au6d6u357u6dau357u343 unknownFields) {
        return (TimestampBuilder) super.aۖ͗(unknownFields);
    }

    @Override
    public final TimestampBuilder aۖ͋(
            final au6d6u357u6dau357u343 unknownFields) {
        return (TimestampBuilder) super.aۖ͋(unknownFields);
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // while callers see only a RuntimeException return type.
        throw (T) thrown;
    }
}
