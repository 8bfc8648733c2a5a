package app.text;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import bsh.ParserConstants;

/**
 * A character style applied to a range of text
 * 
 */
public final class StyleSpan extends CharacterStyle implements Comparable {
	private final StyleSpec spec;

	private int start, end;

	/**
	 * Accessor for the span's style
	 * 
	 * @return The span's style
	 */
	private StyleSpec getSpec() {
		return spec;
	}

	/**
	 * Modifier for the start index
	 * 
	 * @param start
	 *            New start index
	 */
	public final void setStart(final int start) {
		this.start = start;
	}

	/**
	 * Modifier for the ending index
	 * 
	 * @param end
	 *            New end index
	 */
	public final void setEnd(final int end) {
		this.end = end;
	}

	/**
	 * Compare two span start indices
	 * 
	 * @param anotherSpan
	 *            The other span
	 * @return The result of the comparison
	 */
	public int compareStart(StyleSpan anotherSpan) {
		return start - anotherSpan.start;
	}

	public final StyleSpan copy(final StyleSpec spec1, final int start1, final int end1) {
		return new StyleSpan(spec1, start1, end1);
	}

	// Bits 1, 2 and 4 of option keep the given span's spec, start and end instead of the passed values
	public final static StyleSpan copy(StyleSpan span, StyleSpec spec1, int start1, int end1, int option, Object options) {
		StyleSpec spec2 = spec1;
		if ((option & 1) != 0) {
			spec2 = span.getSpec();
		}
		if ((option & 2) == 2) {
			start1 = span.start;
		}
		if ((option & 4) == 4) {
			end1 = span.end;
		}
		return span.copy(spec2, start1, end1);
	}

	public StyleSpan(StyleSpec spec, int start1, int end1) {
		this.spec = spec;
		this.start = start1;
		this.end = end1;
	}

	public final int startIndex() {
		return start;
	}

	public final int endIndex() {
		return end;
	}

	/**
	 * Comparision
	 * 
	 * @param anotherSpan
	 *            The other span
	 */
	@Override
	public int compareTo(Object anotherSpan) {

		return compareStart((StyleSpan) anotherSpan);

	}

	@Override
	public boolean equals(Object obj) {
		boolean result = true;
		if (this != obj) {
			if (!(obj instanceof StyleSpan)) {
				result = false;
			} else {
				StyleSpan other = (StyleSpan) obj;
				result = spec.equals(other.spec) && start == other.start && end == other.end;
			}
		}
		return result;
	}

	public final int getEnd() {
		return end;
	}

	public final int getStart() {
		return start;
	}

	@Override
	public int hashCode() {

		return ((spec != null ? spec.hashCode() : 0) * 31 + start) * 31 + end;
	}

	@Override
	public String toString() {
		return ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + spec
				+ ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + start
				+ ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + end
				+ ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[0]);
	}

	@Override
	public void updateDrawState(TextPaint ds) {
		if (ds != null) {
			ds.setColor(spec.getColor());
		}
		if (ds != null) {
			ds.setFakeBoldText(spec.isBold());
		}

		if (ds != null) {
			ds.setUnderlineText(spec.isUnderline());
		}

		if (spec.isItalic() && ds != null) {
			ds.setTextSkewX(-0.1f);
		}
		if (spec.isStrikeThrough() && ds != null) {
			ds.setStrikeThruText(true);
		}

	}

}
