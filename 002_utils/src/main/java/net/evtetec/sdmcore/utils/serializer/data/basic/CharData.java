/*
 * Char IData answering asChar; DataIO stores it as type 3 and two bytes.
 */
package net.evtetec.sdmcore.utils.serializer.data.basic;

import net.evtetec.sdmcore.utils.serializer.data.IData;

public class CharData implements IData {
    public char c;

    public CharData(char c) { this.c = c; }
    public char asChar() { return c; }
    public String toString() { return String.valueOf(c); }
}
