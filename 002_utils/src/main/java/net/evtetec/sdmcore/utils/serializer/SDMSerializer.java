/*
 * Lets a type turn its state into an IData subtype T and restore it from one.
 */
package net.evtetec.sdmcore.utils.serializer;

import net.evtetec.sdmcore.utils.serializer.data.IData;

public interface SDMSerializer<T extends IData> {
    T serialize();
    void deserialize(T data);
}
