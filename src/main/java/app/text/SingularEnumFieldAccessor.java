/*
 * Reads and writes a singular enum field in one of two modes, chosen once at construction from a
 * flag on the descriptor. In int mode it calls the generated int getter and setter, and converts
 * numbers with enumDescriptor.valueForNumber. Otherwise it takes the superclass's raw value and
 * reads the enum through getValueMethod, and on set it converts with the static valueOfMethod
 * before delegating to the superclass.
 */
package app.text;

import bsh.ParserConstants;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessageV3;

import java.lang.reflect.Method;

public final class SingularEnumFieldAccessor extends FieldAccessorBase {
	private ProtoEnumType enumDescriptor;
	private Method valueOfMethod;
	private Method getValueMethod;
	/**
	 * When true, the three int-value method fields below are set; when false, they stay null and
	 * only the other methods are used.
	 */
	private boolean useIntValue;
	private Method getIntValueMethod;
	private Method getIntValueBuilderMethod;
	private Method setIntValueMethod;

	SingularEnumFieldAccessor(
			FieldDescriptor descriptor,
			String name,
			Class<? extends GeneratedMessageV3> gCls,
			Class<? extends ProtoBuilder> bCls,
			String builderClassName) {
		super(descriptor, name, gCls, bCls,builderClassName);
		this.enumDescriptor = descriptor.aۖۘ_2();
		// Static lookup on the enum type that takes an EnumValueType; setValue calls it with a
		// null target.
		this.valueOfMethod = GeneratedMessageV3.getMethodOrDie(this.type, ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eab', '\u0eb1', '\u0eb8', '\u0ebb'}, new char[]{'`', 'v', 'J'}), new Class[]{EnumValueType.class});
		this.getValueMethod = GeneratedMessageV3.getMethodOrDie(this.type, ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eba', '\u0ea9', '\u0ebc', '\u0ea8', '\u0e99', '\u0eae', '\u0eaf', '\u0ead', '\u0eb2'}, new char[]{'d', 'U', 'i', 'b', 'l', 'h', 'd', '{', 'c'}), new Class[0]);
		this.useIntValue = descriptor.aۖ͗_2().aۖۙۜ͋();
		// The int-value methods are looked up only in this mode, so a field without the flag needs
		// no such generated methods.
		if (this.useIntValue) {
			this.getIntValueMethod = GeneratedMessageV3.getMethodOrDie(gCls, ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eba', '\u0ea9'}, new char[]{'d'}) + name + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e8b', '\u0eb1', '\u0eb8'}, new char[]{'`', 'v'}), new Class[0]);
			this.getIntValueBuilderMethod =GeneratedMessageV3.getMethodOrDie(bCls, ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eba', '\u0ea9'}, new char[]{'d'}) + name + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e8b', '\u0eb1', '\u0eb8'}, new char[]{'`', 'v'}), new Class[0]);
			this.setIntValueMethod = GeneratedMessageV3.getMethodOrDie(bCls, ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eae', '\u0ea9'}, new char[]{'d'}) + name + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e8b', '\u0eb1', '\u0eb8'}, new char[]{'`', 'v'}), new Class[]{Integer.TYPE});
		}
	}

	@Override
	public Object getFromMessage(GeneratedMessageV3 message) {
		if (this.useIntValue) {
			// The reflective result is unboxed to int, and valueForNumber maps it back to the enum
			// descriptor's value.
			int number = (Integer) GeneratedMessageV3.invokeOrDie(this.getIntValueMethod, message, new Object[0]);
			return this.enumDescriptor.valueForNumber(number);
		} else {
			// The superclass returns the field's raw value, and getValueMethod is called on it
			// with no arguments.
			return GeneratedMessageV3.invokeOrDie(this.getValueMethod, super.getFromMessage(message), new Object[0]);
		}
	}

	@Override
	public Object getFromBuilder(ProtoBuilder builder) {
		if (this.useIntValue) {
			int number = (Integer) GeneratedMessageV3.invokeOrDie(this.getIntValueBuilderMethod, builder, new Object[0]);
			return this.enumDescriptor.valueForNumber(number);
		} else {
			return GeneratedMessageV3.invokeOrDie(this.getValueMethod, super.getFromBuilder(builder), new Object[0]);
		}
	}

	@Override
	public void setValue(ProtoBuilder builder, Object value) {
		if (this.useIntValue) {
			// In int mode the value must be an EnumValueType, or the cast throws; only its
			// getNumber result is written.
			GeneratedMessageV3.invokeOrDie(this.setIntValueMethod, builder, new Object[]{((EnumValueType) value).getNumber()});
		} else {
			// Converts the value with the static valueOf method, then lets the superclass store
			// the result.
			super.setValue(builder, GeneratedMessageV3.invokeOrDie(this.valueOfMethod, null, new Object[]{value}));
		}

	}
}
