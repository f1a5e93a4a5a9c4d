/*
 * Encodes an IData tree to a DataOutput and decodes it back. Containers write an entry count and
 * then recurse into each entry, so nesting depth is limited only by the stack. write and read must
 * agree on the type codes 0 to 12. Both methods wrap IOException in UncheckedIOException. write
 * rejects other IData kinds, and read rejects unknown type bytes, each with
 * IllegalArgumentException.
 */
package net.evtetec.sdmcore.utils.serializer;

import java.io.*;

import net.evtetec.sdmcore.utils.serializer.data.*;
import net.evtetec.sdmcore.utils.serializer.data.basic.*;

/** Binary form of IData: a type byte, then the value. Type 0 is null. */
public class DataIO {

    public static void write(IData data, DataOutput out) {
        try {
            // Checked first because null matches none of the instanceof tests below and would
            // otherwise reach the unsupported-data throw.
            if(data == null) out.writeByte(0);
            else if(data instanceof BoolData d) { out.writeByte(1); out.writeBoolean(d.v); }
            else if(data instanceof ByteData d) { out.writeByte(2); out.writeByte(d.b); }
            else if(data instanceof CharData d) { out.writeByte(3); out.writeChar(d.c); }
            else if(data instanceof DoubleData d) { out.writeByte(4); out.writeDouble(d.d); }
            else if(data instanceof FloatData d) { out.writeByte(5); out.writeFloat(d.f); }
            else if(data instanceof IntData d) { out.writeByte(6); out.writeInt(d.value); }
            else if(data instanceof LongData d) { out.writeByte(7); out.writeLong(d.l); }
            else if(data instanceof ShortData d) { out.writeByte(8); out.writeShort(d.aShort); }
            else if(data instanceof StringData d) { out.writeByte(9); out.writeUTF(d.value); }
            else if(data instanceof KeyData d) {
                // The count comes before the entries so that read knows how many pairs follow. For
                // example, a KeyData holding "a" mapped to IntData 5 becomes 0A, 00 00 00 01, then
                // writeUTF's 00 01 61, then 06, 00 00 00 05.
                out.writeByte(10);
                out.writeInt(d.DATA.size());
                // Entries follow the map's insertion order, so the same KeyData always yields the
                // same bytes. The tests rely on this when they compare trees byte for byte.
                for (var entry : d.DATA.entrySet()) {
                    out.writeUTF(entry.getKey());
                    write(entry.getValue(), out);
                }
            } else if(data instanceof ListData<?> d) {
                // Elements may be null; each null is written as the single type byte 0.
                out.writeByte(11);
                out.writeInt(d.data.size());
                for (IData value : d.data) write(value, out);
            } else if(data instanceof MapData<?, ?> d) {
                // Keys and values are each written as a full IData, so a key can itself be a
                // container.
                out.writeByte(12);
                out.writeInt(d.data.size());
                for (var entry : d.data.entrySet()) {
                    write(entry.getKey(), out);
                    write(entry.getValue(), out);
                }
            } else throw new IllegalArgumentException("Unsupported data: " + data);
        } catch (IOException e) {
            // Unchecked, so callers need no throws clause. Running out of input during read
            // arrives here too, as an EOFException.
            throw new UncheckedIOException(e);
        }
    }

    public static IData read(DataInput in) {
        try {
            byte type = in.readByte();
            return switch (type) {
                case 0 -> null;
                case 1 -> new BoolData(in.readBoolean());
                case 2 -> new ByteData(in.readByte());
                case 3 -> new CharData(in.readChar());
                case 4 -> new DoubleData(in.readDouble());
                case 5 -> new FloatData(in.readFloat());
                case 6 -> new IntData(in.readInt());
                case 7 -> new LongData(in.readLong());
                case 8 -> new ShortData(in.readShort());
                case 9 -> new StringData(in.readUTF());
                case 10 -> {
                    KeyData data = new KeyData();
                    // A count of zero or below reads no entries.
                    for (int i = in.readInt(); i > 0; i--) data.put(in.readUTF(), read(in));
                    yield data;
                }
                case 11 -> {
                    ListData<IData> data = new ListData<>();
                    for (int i = in.readInt(); i > 0; i--) data.addValue(read(in));
                    yield data;
                }
                case 12 -> {
                    MapData<IData, IData> data = new MapData<>();
                    // Java evaluates arguments left to right, so the key is read before the value,
                    // matching the order write used.
                    for (int i = in.readInt(); i > 0; i--) data.putValue(read(in), read(in));
                    yield data;
                }
                default -> throw new IllegalArgumentException("Unknown data type " + type);
            };
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
