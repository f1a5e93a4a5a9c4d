/*
 * String-keyed container that DataIO walks when writing. The put overloads wrap primitives and
 * strings through IData.valueOf, or through BoolData and CharData directly.
 */
package net.evtetec.sdmcore.utils.serializer.data;

import java.util.*;

import net.evtetec.sdmcore.utils.serializer.data.basic.*;

/** Values under string keys, in the order they were put. */
public class KeyData implements IData {
    /**
     * Public and directly mutable. Putting an existing key replaces its value but keeps the key's
     * first position, so DataIO still writes it there.
     */
    public final Map<String, IData> DATA = new LinkedHashMap<>();

    public void put(String key, IData value) { DATA.put(key, value); }
    public void put(String key, int value) { put(key, IData.valueOf(value)); }
    public void put(String key, double value) { put(key, IData.valueOf(value)); }
    public void put(String key, float value) { put(key, IData.valueOf(value)); }
    public void put(String key, long value) { put(key, IData.valueOf(value)); }
    public void put(String key, String value) { put(key, IData.valueOf(value)); }
    public void put(String key, boolean value) { put(key, new BoolData(value)); }
    /**
     * A separate overload is needed because IData.valueOf would widen a char to int.
     */
    public void put(String key, char value) { put(key, new CharData(value)); }
    public void put(String key, short value) { put(key, IData.valueOf(value)); }
    public void put(String key, byte value) { put(key, IData.valueOf(value)); }
    public boolean contains(String key) { return DATA.containsKey(key); }
    /**
     * Returns null both for an absent key and for a key stored with null; use contains to tell
     * these apart.
     */
    public IData getData(String key) { return DATA.get(key); }
    public String toString() { return DATA.toString(); }
}
