/*
 * Root of the value tree that KeyData, ListData, MapData and the basic classes implement. The
 * valueOf overloads choose the wrapper by the argument's static Java type, so overload resolution,
 * not the runtime value, decides the stored kind.
 */
package net.evtetec.sdmcore.utils.serializer.data;

import net.evtetec.sdmcore.utils.serializer.data.basic.*;

/** A stored value: each kind answers only its own as..., the others throw. */
public interface IData {
    /**
     * There is no char or boolean overload. A char argument widens to int and becomes IntData, so
     * CharData and BoolData must be built directly.
     */
    static IData valueOf(byte value) { return new ByteData(value); }
    static IData valueOf(short value) { return new ShortData(value); }
    static IData valueOf(int value) { return new IntData(value); }
    static IData valueOf(long value) { return new LongData(value); }
    static IData valueOf(float value) { return new FloatData(value); }
    static IData valueOf(double value) { return new DoubleData(value); }
    static IData valueOf(String value) { return new StringData(value); }
    /**
     * The generic return type lets this one throwing helper serve every accessor, primitives
     * included, because it never returns normally.
     */
    private static <T> T no() { throw new UnsupportedOperationException(); }
    default int asInt() { return no(); }
    default double asDouble() { return no(); }
    default float asFloat() { return no(); }
    default long asLong() { return no(); }
    default String asString() { return no(); }
    default boolean asBool() { return no(); }
    default char asChar() { return no(); }
    default short asShort() { return no(); }
    default byte asByte() { return no(); }
}
