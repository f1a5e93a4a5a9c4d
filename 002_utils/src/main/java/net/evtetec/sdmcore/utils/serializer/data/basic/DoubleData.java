/*
 * Double IData answering asDouble; DataIO stores it as type 4 and eight bytes.
 */
package net.evtetec.sdmcore.utils.serializer.data.basic;

import net.evtetec.sdmcore.utils.serializer.data.IData;

public class DoubleData implements IData {
    public double d;

    public DoubleData(double d) { this.d = d; }
    public double asDouble() { return d; }
    public String toString() { return String.valueOf(d); }
}
