/*
 * Gives names to the integer codes 1 to 57, turns any code into a display string, and pairs the
 * codes 7 to 12 with a partner code. Both static methods switch on the raw int. mnemonic builds
 * its text by passing two char arrays per case to ParserConstants._ۖۥۘۗۙ. pairedOpcode only reads
 * the integer and throws for any code it has no pair for. The class keeps no state, so its methods
 * can be called in any order.
 */
package app.text;

import bsh.ParserConstants;

/**
 * Holds only static constants and methods; being final with a private constructor, it cannot be
 * subclassed or instantiated.
 */
public final class Opcodes {
	/**
	 * Each hex literal equals the decimal suffix of its name, for example OP_30 = 0x1e = 30.
	 * Together with GOTO (6), SUB (15) and RETURN (33), the 57 constants cover every value from 1
	 * to 57 exactly once, so no two names share a code.
	 */
	public static final int GOTO = 0x6;
	public static final int RETURN = 0x21;
	public static final int SUB = 0xf;
	public static final int OP_30 = 0x1e;
	public static final int OP_31 = 0x1f;
	public static final int OP_32 = 0x20;
	public static final int OP_25 = 0x19;
	public static final int OP_3 = 0x3;
	public static final int OP_54 = 0x36;
	public static final int OP_14 = 0xe;
	public static final int OP_20 = 0x14;
	public static final int OP_28 = 0x1c;
	public static final int OP_27 = 0x1b;
	public static final int OP_29 = 0x1d;
	public static final int OP_17 = 0x11;
	public static final int OP_45 = 0x2d;
	public static final int OP_46 = 0x2e;
	public static final int OP_24 = 0x18;
	public static final int OP_23 = 0x17;
	public static final int OP_56 = 0x38;
	public static final int OP_16 = 0x10;
	public static final int OP_19 = 0x13;
	public static final int OP_26 = 0x1a;
	public static final int OP_21 = 0x15;
	public static final int OP_47 = 0x2f;
	public static final int OP_48 = 0x30;
	public static final int OP_18 = 0x12;
	public static final int OP_53 = 0x35;
	public static final int OP_49 = 0x31;
	public static final int OP_51 = 0x33;
	public static final int OP_50 = 0x32;
	public static final int OP_36 = 0x24;
	public static final int OP_55 = 0x37;
	public static final int OP_37 = 0x25;
	public static final int OP_2 = 0x2;
	public static final int OP_4 = 0x4;
	public static final int OP_40 = 0x28;
	public static final int OP_41 = 0x29;
	public static final int OP_13 = 0xd;
	public static final int OP_35 = 0x23;
	public static final int OP_22 = 0x16;
	public static final int OP_1 = 0x1;
	public static final int OP_5 = 0x5;
	public static final int OP_52 = 0x34;
	public static final int OP_44 = 0x2c;
	public static final int OP_9 = 0x9;
	public static final int OP_8 = 0x8;
	public static final int OP_38 = 0x26;
	public static final int OP_39 = 0x27;
	public static final int OP_34 = 0x22;
	public static final int OP_43 = 0x2b;
	public static final int OP_42 = 0x2a;
	public static final int OP_57 = 0x39;
	public static final int OP_11 = 0xb;
	public static final int OP_7 = 0x7;
	public static final int OP_10 = 0xa;
	public static final int OP_12 = 0xc;
	
	/**
	 * Private so that no instance can be made; callers use the static members directly.
	 */
	private Opcodes() {}
	
	// 7 and 8 map to themselves; 9..12 are paired with each other
	public static int pairedOpcode(final int opcode) {
		// Applying the method twice gives back the input: 9 becomes 12 and 12 becomes 9, while 7
		// stays 7.
		switch (opcode) {
		case 7:
		case 8:
			return opcode;
		case 9:
			return 12;
		case 10:
			return 11;
		case 11:
			return 10;
		case 12:
			return 9;
		// Every code outside 7..12, including GOTO (6) and SUB (15), reaches this branch, so
		// callers must check the range first or handle the unchecked exception.
		default:
			// The message is the helper's text for two empty arrays followed by the decimal
			// opcode, so input 13 ends the message with "13".
			throw new RuntimeException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + opcode);
		}
	}
	
	/**
	 * Unlike pairedOpcode, this method has no throwing branch of its own; an unknown code falls
	 * through to a default string built from the number.
	 */
	public static String mnemonic(final int opcode) {
		// Declared final without an initializer, so the compiler's definite-assignment check
		// rejects the build if any branch leaves it unset or sets it twice.
		final String result;
		switch (opcode) {
		// Each case passes two char arrays to ParserConstants._ۖۥۘۗۙ and stores the result. Many
		// cases pass two empty arrays, which are the same arguments used for the default prefix
		// and for pairedOpcode's message.
		case 1:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb3', '\u0ead'}, new char[]{'n'});
			break;
		case 2:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eab'}, new char[]{'n', 'f'});
			break;
		case 3:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 4:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 5:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{'n', 'p'});
			break;
		case 6:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eba', '\u0ea9'}, new char[]{'n', 'l'});
			break;
		case 7:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{'g', 'f'});
			break;
		case 8:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{'g', 'm'});
			break;
		// Cases 9 and 11 pass identical arrays, as do cases 10 and 12. pairedOpcode matches 9 with
		// 12 and 10 with 11 instead, so partners here get different arguments.
		case 9:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{'g', 'o'});
			break;
		case 10:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{'g', 'd'});
			break;
		case 11:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{'g', 'o'});
			break;
		case 12:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{'g', 'd'});
			break;
		case 13:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 14:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ebc', '\u0eb9'}, new char[]{'e'});
			break;
		case 15:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eae', '\u0ebf'}, new char[]{'t'});
			break;
		case 16:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb0', '\u0eb1'}, new char[]{'t'});
			break;
		case 17:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb9', '\u0eab'}, new char[]{'h'});
			break;
		case 18:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eaf', '\u0eb0'}, new char[]{'d'});
			break;
		case 19:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb3', '\u0eba'}, new char[]{'d'});
			break;
		case 20:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ebc', '\u0eb9'}, new char[]{'o'});
			break;
		case 21:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb2'}, new char[]{'s'});
			break;
		case 22:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ea5', '\u0eaf'}, new char[]{'n'});
			break;
		case 23:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eae', '\u0eb1'}, new char[]{'i'});
			break;
		case 24:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eae', '\u0eaf'}, new char[]{'i'});
			break;
		case 25:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ea8', '\u0eb5'}, new char[]{'r', 'q'});
			break;
		case 26:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0eb3', '\u0ea9'}, new char[]{'n'});
			break;
		case 27:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ebe', '\u0ead'}, new char[]{'l', 'o'});
			break;
		case 28:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ebe', '\u0ead'}, new char[]{'l', 'd'});
			break;
		case 29:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ebe', '\u0eb3'}, new char[]{'n', 'u'});
			break;
		case 30:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 31:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 32:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 33:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 34:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 35:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{'i', 'l'});
			break;
		case 36:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 37:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 38:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ebc', '\u0eb8'}, new char[]{'f', 'w'});
			break;
		case 39:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{'\u0ebc', '\u0ea8'}, new char[]{'q', 'w'});
			break;
		case 40:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 41:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 42:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 43:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 44:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 45:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 46:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 47:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 48:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 49:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 50:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 51:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 52:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 53:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		// There is no case 54 in this switch, so OP_54 takes the default branch along with 0,
		// negative values and anything above 57.
		case 55:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 56:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		case 57:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{});
			break;
		// The fallback appends OpcodeMnemonics.format(opcode) to the helper's text for two empty
		// arrays, so any int still yields a string, even one with no constant.
		default:
			result = ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}) + OpcodeMnemonics.format(opcode);
			break;
		}
		// This is the single exit; every case above breaks out of the switch with result already
		// assigned.
		return result;
	}
}
