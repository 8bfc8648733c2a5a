/*
 * Holds an int address together with the SymbolTable it belongs to, both checked once in the
 * constructor and then fixed.
 */
package app.text;

import bsh.ParserConstants;

public class AddressInfo {
    private final int address;
    private final SymbolTable table;

    public AddressInfo(int address, SymbolTable table) {
        // Zero is allowed and only negative addresses throw; a null table throws
        // NullPointerException below.
        if (address < 0)
            throw new IllegalArgumentException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));
        if (table == null)
            throw new NullPointerException(ParserConstants._ۖۥۘۗۙ(new char[]{}, new char[]{}));

        this.address = address;
        this.table = table;
    }

    public SymbolTable getTable() {
        return table;
    }

    public int getAddress() {
        return address;
    }
}
