/*
 * Extends SDMSerializer with a write method and a read method that each take a class_2540 buffer.
 */
package net.evtetec.sdmcore.utils.serializer;

import net.minecraft.class_2540;
import net.evtetec.sdmcore.utils.serializer.data.IData;

public interface SDMSerializerNetwork<T extends IData> extends SDMSerializer<T> {
    void write(class_2540 buf);
    void read(class_2540 buf);
}
