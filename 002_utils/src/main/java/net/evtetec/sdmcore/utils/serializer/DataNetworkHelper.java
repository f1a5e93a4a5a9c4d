/*
 * Writes IData to a class_2540 buffer through a Netty ByteBufOutputStream wrapped around it,
 * writing one zero byte for null. It reads data back through DataIO.read on a ByteBufInputStream
 * over the same buffer.
 */
package net.evtetec.sdmcore.utils.serializer;

import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;

import net.minecraft.class_2540;
import net.evtetec.sdmcore.utils.serializer.data.IData;

public class DataNetworkHelper {

    public static class_2540 writeData(class_2540 buf, IData data){
        if(data == null) buf.writeByte(0);
        else
            DataIO.write(data, new ByteBufOutputStream(buf));
        return buf;
    }

    public static IData readData(class_2540 buf){
        return DataIO.read(new ByteBufInputStream(buf));
    }
}
