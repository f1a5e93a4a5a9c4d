/*
 * String IData answering asString; DataIO stores it through writeUTF, and toString shows a null
 * value as "null".
 */
package net.evtetec.sdmcore.utils.serializer.data.basic;

import net.evtetec.sdmcore.utils.serializer.data.IData;

public class StringData implements IData {
    public String value;

    public StringData(String value) { this.value = value; }
    public String asString() { return value; }
    public String toString() { return String.valueOf(value); }
}
