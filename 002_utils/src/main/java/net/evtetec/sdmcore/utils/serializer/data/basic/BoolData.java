/*
 * Boolean IData answering asBool; DataIO stores it as type 1 followed by one byte.
 */
package net.evtetec.sdmcore.utils.serializer.data.basic;

import net.evtetec.sdmcore.utils.serializer.data.IData;

public class BoolData implements IData {
    public boolean v;

    public BoolData(boolean v) { this.v = v; }
    public boolean asBool() { return v; }
    public String toString() { return String.valueOf(v); }
}
