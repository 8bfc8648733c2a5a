/*
 * A NodeBase whose value reference comes from one attribute, looked up by a name taken from
 * ParserConstants. When present it is cast to ElementTag, otherwise valueRef returns null.
 */
package app.text;

import bsh.ParserConstants;

public final class ElementNode extends NodeBase implements Element {

	public ElementNode(ClassRef type, int depth, ObjectRef ref,
			Attributes attributes) {

		super(type, depth, ref, attributes);
	}

	@Override
	public ValueRef valueRef() {
		Attribute tag = attributes()
				.getAttribute(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));

		return (tag == null) ? null : ((ElementTag)tag).valueRef();
		
	}
	
	
}
