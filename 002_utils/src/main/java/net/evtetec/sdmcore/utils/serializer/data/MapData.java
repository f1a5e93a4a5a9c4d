/*
 * Map from IData keys to IData values in insertion order; DataIO writes each key, then its value.
 */
package net.evtetec.sdmcore.utils.serializer.data;

import java.util.*;

public class MapData<K extends IData, V extends IData> implements IData {
    public final Map<K, V> data = new LinkedHashMap<>();

    public void putValue(K key, V value) { data.put(key, value); }
    public String toString() { return data.toString(); }
}
