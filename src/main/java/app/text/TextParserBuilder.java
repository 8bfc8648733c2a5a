/*
 * Fluent builder that collects TextFormat.Parser settings and passes them to the parser
 * constructor in build(). Each setter returns this, so calls can be chained. With no setter
 * called, unknown fields, enum values and extensions are rejected, singular fields may be
 * overwritten, and no type registry is used.
 */
package app.text;

import com.google.protobuf.TextFormat;

public class  TextParserBuilder
{
    private boolean allowUnknownFields = false;
    /**
     * 是否允许未知字段
     * @param allowUnknownFields 是否允许未知字段
     */

    public TextParserBuilder setAllowUnknownFields(boolean allowUnknownFields) {
        this.allowUnknownFields = allowUnknownFields;
        return this;
    }

    /**
     * No setter in this class changes this value, so build() always passes false for it.
     */
    private boolean allowUnknownEnumValues = false;
    public TextParserBuilder setOverwritePolicy(TextFormat.Parser.SingularOverwritePolicy overwritePolicy) {
        this.overwritePolicy = overwritePolicy;
        return this;
    }

    public TextParserBuilder setTypeRegistry(TypeRegistry typeRegistry) {
        this.typeRegistry = typeRegistry;
        return this;
    }

    public TextParserBuilder setAllowUnknownExtensions(boolean allowUnknownExtensions) {
        this.allowUnknownExtensions = allowUnknownExtensions;
        return this;
    }

    private boolean allowUnknownExtensions = false;

    private TextFormat.Parser.SingularOverwritePolicy overwritePolicy =
            OVERWRITING_POLICY;

    /**
     * ALLOW_SINGULAR_OVERWRITES lets a later occurrence of a non-repeated field replace the
     * earlier value instead of causing a parse error.
     */
    private static final TextFormat.Parser.SingularOverwritePolicy OVERWRITING_POLICY = TextFormat.Parser.SingularOverwritePolicy.ALLOW_SINGULAR_OVERWRITES;

    private TypeRegistry typeRegistry = null;

    /**
     * Each call creates a new parser from the current settings, so setter calls made afterwards do
     * not affect parsers already built. The last constructor argument is always null.
     */
    public TextFormat.Parser build() {
        return new TextFormat.Parser(allowUnknownFields,
                allowUnknownEnumValues, allowUnknownExtensions, overwritePolicy,
                typeRegistry, null);
    }
}
