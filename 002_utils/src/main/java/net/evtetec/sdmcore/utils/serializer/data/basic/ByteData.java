/*
 * Byte IData answering asByte; DataIO stores it as type 2 and one byte.
 */
package net.evtetec.sdmcore.utils.serializer.data.basic;

import net.evtetec.sdmcore.utils.serializer.data.IData;

public class ByteData implements IData {
    public byte b;

    public ByteData(byte b) { this.b = b; }
    public byte asByte() { return b; }
    public String toString() { return String.valueOf(b); }
}
