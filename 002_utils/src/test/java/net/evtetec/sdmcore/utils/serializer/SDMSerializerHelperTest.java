/*
 * Tests three round trips: Java values and objects through typed KeyData, KeyData through NBT
 * tags, and KeyData through a network buffer. Results are compared by class and toString, or by
 * the bytes DataNetworkHelper writes. Two trees therefore count as equal when they encode
 * identically. VALUES holds one sample of each supported kind.
 */
package net.evtetec.sdmcore.utils.serializer;

import static net.evtetec.sdmcore.utils.serializer.SDMSerializerHelper.*;
import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.ByteBufUtil;
import net.evtetec.sdmcore.utils.serializer.data.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SDMSerializerHelperTest {
    /**
     * sample(count) takes a prefix of this array, so true and 'c' must stay at the end.
     */
    static final Object[] VALUES = {7, 2.5, 1.5f, 9L, "text", (short) 3, (byte) 4, new class_2338(1, 2, 3), new class_2382(-4, 5, 6), true, 'c'};

    /**
     * Holds an int, a null reference, a self-reference and a list typed as Object. The expected
     * string below shows that only slots and items are serialized; the null owner, the
     * self-reference and the static EMPTY are left out.
     */
    static class Chest {
        static final Chest EMPTY = new Chest();
        int slots = 27;
        String owner = null;
        Chest self = this;
        Object items = new java.util.ArrayList<>();
    }

    /** NBT keeps all values but the last two. */
    static KeyData sample(int count) {
        ListData<IData> list = new ListData<>();
        // Each value is wrapped by serializeType before it goes into the list, so one list mixes
        // every kind.
        for (int i = 0; i < count; i++) list.addValue(serializeType(VALUES[i]));
        KeyData data = new KeyData();
        data.put("list", list);
        return data;
    }

    static byte[] bytes(IData data) {
        // Turns a tree into a byte array so that trees can be compared with assertArrayEquals. The
        // data classes do not override equals, so equal bytes stand in for equal trees.
        return ByteBufUtil.getBytes(DataNetworkHelper.writeData(new class_2540(), data));
    }

    @Test
    void typedValuesRoundTrip() {
        for (Object value : VALUES) {
            // Class and toString must both match, so a Short, for example, must not come back as
            // an Integer.
            Object back = deserializeType((KeyData) serializeType(value));
            assertEquals(value.getClass(), back.getClass());
            assertEquals(value.toString(), back.toString());
        }
        Chest chest = new Chest();
        chest.slots = 9;
        KeyData data = (KeyData) serializeType(chest);
        // An object's fields sit under o_value_param, each as its own typed KeyData: ints under
        // i_value, and objects under o_value with their class name.
        assertEquals("{slots={i_value=9}, items={o_value=java.util.ArrayList, o_value_param={}}}", data.getData("o_value_param").toString());
        assertEquals(9, ((Chest) deserializeType(data)).slots);
        // An empty KeyData carries no type, and deserializeType rejects it.
        assertThrows(IllegalArgumentException.class, () -> deserializeType(new KeyData()));
    }

    @Test
    void classNames() {
        KeyData data = new KeyData();
        serializeJavaClass(data, "cls", Chest.class);
        assertEquals(Chest.class, deserializeClass(data, "cls"));
        // An absent key and an unknown class name both give null instead of throwing, while a
        // primitive name such as int resolves to its class.
        assertNull(deserializeClass(data, "absent"));
        assertEquals(int.class, deserializeJavaClass("int"));
        assertNull(deserializeJavaClass("no.such.Type"));
    }

    @Test
    void dataThroughNbtAndBack() {
        assertArrayEquals(bytes(sample(9)), bytes(NBTToData(dataToNBT(sample(9)))));
        // Array tags come back as lists of their elements.
        assertEquals("[1, 2]", NBTToData(new class_2479(new byte[]{1, 2})).toString());
        assertEquals("[3, 4]", NBTToData(new class_2495(new int[]{3, 4})).toString());
        assertEquals("[5]", NBTToData(new class_2501(new long[]{5})).toString());
        // A tag type with no mapping makes NBTToData throw.
        assertThrows(RuntimeException.class, () -> NBTToData(new class_2520() {}));
    }

    @Test
    void dataThroughNetworkAndBack() {
        KeyData data = sample(VALUES.length);
        data.put("obj", serializeType(new Chest()));
        // The nested object adds a typed KeyData, and the rebuilt tree must encode to the same
        // bytes.
        assertArrayEquals(bytes(data), bytes(DataNetworkHelper.readData(DataNetworkHelper.writeData(new class_2540(), data))));
        var buf = DataNetworkHelper.writeData(new class_2540(), null);
        // A null tree is written as the single type byte 0.
        assertEquals(1, buf.readableBytes());
        assertNull(DataNetworkHelper.readData(buf));
    }
}
