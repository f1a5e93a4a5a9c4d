/*
 * Ordered IData list; DataIO writes its size, then each element, with null elements as type 0.
 */
package net.evtetec.sdmcore.utils.serializer.data;

import java.util.*;

public class ListData<T extends IData> implements IData {
    public final List<T> data = new ArrayList<>();

    public void addValue(T value) { data.add(value); }
    public String toString() { return data.toString(); }
}
