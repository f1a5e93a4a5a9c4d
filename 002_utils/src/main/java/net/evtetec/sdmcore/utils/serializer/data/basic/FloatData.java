/*
 * Float IData answering asFloat; DataIO stores it as type 5 and four bytes.
 */
package net.evtetec.sdmcore.utils.serializer.data.basic;

import net.evtetec.sdmcore.utils.serializer.data.IData;

public class FloatData implements IData {
    public float f;

    public FloatData(float f) { this.f = f; }
    public float asFloat() { return f; }
    public String toString() { return String.valueOf(f); }
}
