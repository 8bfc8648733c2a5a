/*
 * Converter that produces Timestamp messages by handing the input and extension registry straight
 * to a Timestamp constructor.
 */
package app.text;

import com.google.protobuf.Timestamp;

import app.text.au6d6u357u6d7u6dau6d7;

public final class TimestampConverter extends ConverterBase<Timestamp> {

    @Override
    public Timestamp parsePartialFrom(ProtoInput input,
            au6d6u357u6d7u6dau6d7 extensionRegistry)
            {
        return new Timestamp(input, extensionRegistry, null);
    }
}
