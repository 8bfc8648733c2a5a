/*
 * Enum-like value exposing its number along with value and descriptor types.
 */
package app.text;

public interface EnumValueOrBuilder extends EnumLite {

    EnumValueType getValueType();
    EnumDescriptorType getDescriptorType();
    @Override
    int getNumber();
}
