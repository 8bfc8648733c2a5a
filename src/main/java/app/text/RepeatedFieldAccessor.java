/*
 * Accesses repeated message fields by reflection. The constructor finds two methods: a no-argument
 * static method on the element type that returns a new FieldBuilder, and a builder method that
 * takes an int index and returns that element's builder. Before delegating to the superclass,
 * addElement and setElement pass each value through coerce, which converts values of another
 * message class into the element type.
 */
package app.text;

import bsh.ParserConstants;

import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.GeneratedMessageV3;

import java.lang.reflect.Method;

/**
 * 重复字段 FieldAccessor
 */
public final class RepeatedFieldAccessor extends ProtoFieldAccessor {
	private final Method newBuilderMethod;
	private final Method getByIndexMethod;

	RepeatedFieldAccessor(FieldDescriptor descriptor, String name, Class<? extends GeneratedMessageV3> gCls, Class<? extends ProtoBuilder> bCls) {
		super(descriptor, name, gCls, bCls);
		String methodName = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb3', '\u0eaa', '\u0ea8', '\u0eb1', '\u0eb8'}, new char[]{'d', 'A', 'l', 'c', '{'});
		// Invoked later with a null target, so the method must be static. getMethodOrDie fails at
		// construction if the method is missing.
		this.newBuilderMethod = GeneratedMessageV3.getMethodOrDie(this.type, methodName, new Class[0]);
		// The method name is a prefix, the field name and a suffix, and the method takes one int
		// parameter.
		this.getByIndexMethod = GeneratedMessageV3.getMethodOrDie(bCls, ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eba', '\u0ea9'}, new char[]{'d'}) + name + ParserConstants._ۖۥۘۗۙ(new char[]{'\u0e9f', '\u0eb4', '\u0eb9', '\u0eaf'}, new char[]{'t', 'o', '`'}), new Class[]{Integer.TYPE});
	}

	private Object coerce(Object value) {
		// A value that is already of the element type is returned unchanged. Any other value must
		// be a FieldMessage, or the cast throws ClassCastException; it is then merged into a fresh
		// builder and built.
		return !this.type.isInstance(value) ? ((FieldBuilder) GeneratedMessageV3.invokeOrDie(newBuilderMethod, null, new Object[0])).mergeFrom((FieldMessage) value).build() : value;
	}


	@Override
	public FieldBuilder getElementBuilder(ProtoBuilder builder, int i) {
		return (FieldBuilder) GeneratedMessageV3.invokeOrDie(this.getByIndexMethod, builder, new Object[]{i});
	}

	@Override
	public FieldBuilder newBuilder() {
		return (FieldBuilder) GeneratedMessageV3.invokeOrDie(this.newBuilderMethod, null, new Object[0]);
	}

	@Override
	public void addElement(ProtoBuilder builder, Object value) {
		super.addElement(builder, coerce(value));
	}

	@Override
	public void setElement(ProtoBuilder builder, int i, Object value) {
		super.setElement(builder, i, coerce(value));
	}
}
