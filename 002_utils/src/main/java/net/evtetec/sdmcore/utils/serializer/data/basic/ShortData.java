/*
 * Short IData answering asShort; DataIO stores it as type 8 and two bytes.
 */
package net.evtetec.sdmcore.utils.serializer.data.basic;

import net.evtetec.sdmcore.utils.serializer.data.IData;

public class ShortData implements IData {
    public short aShort;

    public ShortData(short aShort) { this.aShort = aShort; }
    public short asShort() { return aShort; }
    public String toString() { return String.valueOf(aShort); }
}
