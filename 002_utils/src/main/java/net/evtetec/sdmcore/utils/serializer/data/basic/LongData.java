/*
 * Long IData answering asLong; DataIO stores it as type 7 and eight bytes.
 */
package net.evtetec.sdmcore.utils.serializer.data.basic;

import net.evtetec.sdmcore.utils.serializer.data.IData;

public class LongData implements IData {
    public long l;

    public LongData(long l) { this.l = l; }
    public long asLong() { return l; }
    public String toString() { return String.valueOf(l); }
}
