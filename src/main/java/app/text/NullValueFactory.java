/*
 * Serves as an EnumValueMap for NullValue: findByNumber delegates to findNullValue, which looks up
 * the number through NullValue.aۖ͋.
 */
package app.text;

import com.google.protobuf.NullValue;

public final class NullValueFactory implements EnumValueMap {

    @Override
    public EnumLite findByNumber(int number) {
        return findNullValue(number);
    }

    public NullValue findNullValue(int number) {
        return NullValue.aۖ͋(number);
    }
}
