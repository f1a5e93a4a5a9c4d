/*
 * Int IData answering asInt; DataIO stores it as type 6 and four big-endian bytes.
 */
package net.evtetec.sdmcore.utils.serializer.data.basic;

import net.evtetec.sdmcore.utils.serializer.data.IData;

public class IntData implements IData {
    public int value;

    public IntData(int value) { this.value = value; }
    public int asInt() { return value; }
    public String toString() { return String.valueOf(value); }
}
