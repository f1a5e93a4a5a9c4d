/*
 * Converts values to and from a keyed IData tree, and IData trees to and from class_2520 tags.
 * serializeType stores each value in a KeyData under a key that names its kind, and
 * deserializeType tests the same keys in the same order to rebuild it. Any other object is stored
 * as its class name plus a map of its fields, built by recursion. dataToNBT and NBTToData walk
 * their trees recursively, one node per tag. A per-thread identity set, filled and emptied inside
 * serializeType, stops the field walk from following a reference back to an object it is already
 * inside.
 */
package net.evtetec.sdmcore.utils.serializer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.*;

import net.minecraft.class_2338;
import net.minecraft.class_2382;
import net.minecraft.class_2479;
import net.minecraft.class_2481;
import net.minecraft.class_2483;
import net.minecraft.class_2487;
import net.minecraft.class_2489;
import net.minecraft.class_2494;
import net.minecraft.class_2495;
import net.minecraft.class_2497;
import net.minecraft.class_2499;
import net.minecraft.class_2501;
import net.minecraft.class_2503;
import net.minecraft.class_2516;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.evtetec.sdmcore.mixin.CompoundTagAccessor;
import net.evtetec.sdmcore.utils.serializer.data.IData;
import net.evtetec.sdmcore.utils.serializer.data.KeyData;
import net.evtetec.sdmcore.utils.serializer.data.ListData;
import net.evtetec.sdmcore.utils.serializer.data.MapData;
import net.evtetec.sdmcore.utils.serializer.data.basic.BoolData;
import net.evtetec.sdmcore.utils.serializer.data.basic.ByteData;
import net.evtetec.sdmcore.utils.serializer.data.basic.CharData;
import net.evtetec.sdmcore.utils.serializer.data.basic.DoubleData;
import net.evtetec.sdmcore.utils.serializer.data.basic.FloatData;
import net.evtetec.sdmcore.utils.serializer.data.basic.IntData;
import net.evtetec.sdmcore.utils.serializer.data.basic.LongData;
import net.evtetec.sdmcore.utils.serializer.data.basic.ShortData;
import net.evtetec.sdmcore.utils.serializer.data.basic.StringData;

import org.jetbrains.annotations.Nullable;

public class SDMSerializerHelper {

    /** Objects being serialized on this thread. */
    private static final ThreadLocal<Set<Object>> SERIALIZING = ThreadLocal.withInitial(() -> Collections.newSetFromMap(new IdentityHashMap<>()));

    /**
     * Returns a new KeyData holding one value under a kind-specific key, or, for any other object,
     * the keys o_value and o_value_param. Tests run top down and the first match wins, so a value
     * that is both a class_2338 and a class_2382 is stored with the blockpos keys. A null argument
     * reaches the last branch, where getClass() throws NullPointerException.
     */
    public static IData serializeType(Object object){
        KeyData data = new KeyData();
        if(object instanceof Integer){
            data.put("i_value", (int) object);
        } else if(object instanceof Double){
            data.put("d_value", (double) object);
        } else if(object instanceof Float){
            data.put("f_value", (float) object);
        } else if(object instanceof Long){
            data.put("l_value", (long) object);
        } else if(object instanceof String){
            data.put("str_value", (String) object);
        } else if(object instanceof Boolean){
            data.put("b_value", (boolean) object);
        } else if(object instanceof Character){
            data.put("c_value", (char) object);
        } else if(object instanceof Short){
            data.put("sh_value", (short) object);
        } else if(object instanceof Byte){
            data.put("by_value", (byte) object);
        } else if(object instanceof class_2338 blockPos){
            // Three ints go under separate keys; deserializeType checks only for the x key to pick
            // this branch, then reads all three.
            data.put("x_blockpos_value", blockPos.method_10263());
            data.put("y_blockpos_value", blockPos.method_10264());
            data.put("z_blockpos_value", blockPos.method_10260());
        } else if(object instanceof class_2382 vec3i){
            data.put("x_vec3i_value", vec3i.method_10263());
            data.put("y_vec3i_value", vec3i.method_10264());
            data.put("z_vec3i_value", vec3i.method_10260());
        } else {
            Class<?> cls = object.getClass();

            // Any other object: store its class name and its non-null declared fields
            MapData<StringData, IData> fieldsData = new MapData<>();
            // getDeclaredFields covers only this class's own fields. Static and inherited fields
            // are not stored, nor a field that refers back to an object being serialized.
            SERIALIZING.get().add(object);
            for (Field field : cls.getDeclaredFields()) {
                if(Modifier.isStatic(field.getModifiers())) continue;
                field.trySetAccessible();
                // A field that still cannot be read after trySetAccessible is left out instead of
                // failing the whole object.
                try {
                    Object value = field.get(object);
                    // Null fields are not written, so after deserializeType such a field keeps
                    // whatever the no-argument constructor set.
                    if (value != null && !SERIALIZING.get().contains(value)) {
                        fieldsData.putValue(new StringData(field.getName()), serializeType(value));
                    }
                } catch (IllegalAccessException e) {
                }
            }
            SERIALIZING.get().remove(object);
            data.put("o_value", cls.getName());
            // o_value_param holds a MapData keyed by StringData field names, each mapped to the
            // KeyData that serializeType returned for that field.
            data.put("o_value_param", fieldsData);
        }
        return data;
    }

    /**
     * Mirror of serializeType: tests the keys in the same order and returns the first match,
     * boxed; for example, a KeyData with i_value 5 returns Integer 5. Data with none of the known
     * keys throws IllegalArgumentException naming the data.
     */
    public static Object deserializeType(KeyData data){
        if(data.contains("i_value")){
            return data.getData("i_value").asInt();
        } else if(data.contains("d_value")){
            return data.getData("d_value").asDouble();
        } else if(data.contains("f_value")){
            return data.getData("f_value").asFloat();
        } else if(data.contains("l_value")){
            return data.getData("l_value").asLong();
        } else if(data.contains("str_value")){
            return data.getData("str_value").asString();
        } else if(data.contains("b_value")){
            return data.getData("b_value").asBool();
        } else if(data.contains("c_value")){
            return data.getData("c_value").asChar();
        } else if(data.contains("sh_value")){
            return data.getData("sh_value").asShort();
        } else if(data.contains("by_value")){
            return data.getData("by_value").asByte();
        } else if(data.contains("x_blockpos_value")){
            return new class_2338(
                    data.getData("x_blockpos_value").asInt(),
                    data.getData("y_blockpos_value").asInt(),
                    data.getData("z_blockpos_value").asInt()
            );
        } else if(data.contains("x_vec3i_value")){
            return new class_2382(
                    data.getData("x_vec3i_value").asInt(),
                    data.getData("y_vec3i_value").asInt(),
                    data.getData("z_vec3i_value").asInt()
            );
        } else if(data.contains("o_value")){
            // Needs a no-argument constructor.
            try {
                // The class is loaded by name and built with its no-argument constructor;
                // trySetAccessible lets a private one be used where access can be granted. A
                // missing class, constructor or field, or a failed reflective call, arrives as
                // ReflectiveOperationException and is rethrown as IllegalArgumentException.
                Class<?> cls = Class.forName(data.getData("o_value").asString());
                var constructor = cls.getDeclaredConstructor();
                constructor.trySetAccessible();
                Object object = constructor.newInstance();
                // Each value is cast to KeyData, the type serializeType produces for every field.
                // getDeclaredField finds only fields declared on cls itself, matching
                // getDeclaredFields on the writing side.
                for (var entry : ((MapData<?, ?>) data.getData("o_value_param")).data.entrySet()) {
                    Field field = cls.getDeclaredField(entry.getKey().asString());
                    field.trySetAccessible();
                    // Each field value is rebuilt by recursion, and Field.set unboxes it for a
                    // primitive field, so an Integer fills an int field.
                    field.set(object, deserializeType((KeyData) entry.getValue()));
                }
                return object;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        throw new IllegalArgumentException("Unsupported key in data: " + data);
    }

    /**
     * Turns a name from Class.getName, as written by serializeJavaClass, back into a Class. A name
     * that neither loads nor matches one of the eight primitive names returns null, so "void" also
     * returns null.
     */
    public static Class<?> deserializeJavaClass(String className){
        Class<?> cls = null;
        try {
            cls = Class.forName(className);
        } catch (ClassNotFoundException e){
            // Primitive type names cannot be loaded through Class.forName
            if(className.equals("boolean")) return boolean.class;
            if(className.equals("char")) return char.class;
            if(className.equals("int")) return int.class;
            if(className.equals("double")) return double.class;
            if(className.equals("float")) return float.class;
            if(className.equals("long")) return long.class;
            if(className.equals("short")) return short.class;
            if(className.equals("byte")) return byte.class;
        }
        return cls;
    }

    @Nullable
    public static Class<?> deserializeClass(KeyData data, String key){
        // A missing key gives null instead of an exception, so callers can treat the class as
        // optional.
        if(!data.contains(key)) return null;
        return deserializeJavaClass(data.getData(key).asString());
    }

    public static void serializeJavaClass(KeyData data, String key, Class<?> javaClass){
        // getName gives forms that Class.forName accepts, such as "[I" for an int array, plus bare
        // primitive names, which deserializeJavaClass handles separately.
        data.put(key, javaClass.getName());
    }

    /**
     * The compound created first is filled when the input is a KeyData and is also the fallback,
     * so null or any type not tested here, MapData included, yields an empty class_2487.
     */
    public static class_2520 dataToNBT(IData mainData){
        class_2487 compoundTag = new class_2487();
        if(mainData instanceof KeyData data){
            data.DATA.forEach((key, value) -> compoundTag.method_10566(key, dataToNBT(value)));
            return compoundTag;
        } else if(mainData instanceof ListData<?> data){
            class_2499 listTag = new class_2499();
            for (IData datum : data.data) {
                listTag.add(dataToNBT(datum));
            }
            return listTag;
        } else if(mainData instanceof StringData data){
            return class_2519.method_23256(data.value);
        } else if(mainData instanceof BoolData data){
            // Bool and byte both become class_2481, so NBTToData cannot tell them apart on the way
            // back and returns what IData.valueOf gives for method_10698().
            return class_2481.method_23234(data.v);
        } else if(mainData instanceof ByteData data){
            return class_2481.method_23233(data.b);
        } else if(mainData instanceof CharData data){
            // A char is stored as a one-character string tag, so NBTToData returns it through the
            // class_2519 branch, not as a char.
            return class_2519.method_23256(String.valueOf(data.c));
        } else if(mainData instanceof DoubleData data){
            return class_2489.method_23241(data.d);
        } else if(mainData instanceof FloatData data){
            return class_2494.method_23244(data.f);
        } else if(mainData instanceof IntData data){
            return class_2497.method_23247(data.value);
        } else if(mainData instanceof LongData data){
            return class_2503.method_23251(data.l);
        } else if(mainData instanceof ShortData data){
            return class_2516.method_23254(data.aShort);
        }
        return compoundTag;
    }

    /**
     * Tests tag types top down, so the element-typed checks for class_2479, class_2495 and
     * class_2501 run before the general class_2483 one, and each of their elements becomes one
     * list entry. class_2483, class_2499 and class_2487 recurse into their children. Any other tag
     * type throws RuntimeException.
     */
    public static IData NBTToData(class_2520 tag){

        if(tag instanceof class_2481 nbt) return IData.valueOf(nbt.method_10698());
        if(tag instanceof class_2479 nbt){
            ListData<IData> listData = new ListData<>();
            for (class_2481 byteTag : nbt) {
                listData.addValue(IData.valueOf(byteTag.method_10698()));
            }
            return listData;
        }
        if(tag instanceof class_2489 nbt) return IData.valueOf(nbt.method_10697());
        if(tag instanceof class_2494 nbt) return IData.valueOf(nbt.method_10700());
        if(tag instanceof class_2497 nbt) return IData.valueOf(nbt.method_10701());
        if(tag instanceof class_2495 nbt) {
            ListData<IData> listData = new ListData<>();
            for (class_2497 intTag : nbt) {
                listData.addValue(IData.valueOf(intTag.method_10701()));
            }
            return listData;
        }
        if(tag instanceof class_2503 nbt) return IData.valueOf(nbt.method_10699());
        if(tag instanceof class_2501 nbt) {
            ListData<IData> listData = new ListData<>();
            for (class_2503 longTag : nbt) {
                listData.addValue(IData.valueOf(longTag.method_10699()));
            }
            return listData;
        }
        if(tag instanceof class_2516 nbt) return IData.valueOf(nbt.method_10696());
        if(tag instanceof class_2519 nbt) return IData.valueOf(nbt.method_10714());
        // Elements may be any tag, so each goes through NBTToData again; a class_2499 that is also
        // a class_2483 is handled here, before the check below.
        if(tag instanceof class_2483<?> nbt){
            ListData<IData> listData = new ListData<>();
            for (class_2520 element : nbt) {
                listData.addValue(NBTToData(element));
            }
            return listData;
        }

        if(tag instanceof class_2499 nbt){
            ListData<IData> listData = new ListData<>();
            for (class_2520 element : nbt) {
                listData.addValue(NBTToData(element));
            }
            return listData;
        }
        // Children are read through the getTags map of the CompoundTagAccessor mixin, and each key
        // is stored with its value converted by recursion.
        if(tag instanceof class_2487 nbt){
            KeyData data = new KeyData();
            ((CompoundTagAccessor)nbt).getTags().forEach((key, value) -> data.put(key, NBTToData(value)));
            return data;
        }

        throw new RuntimeException("Unsupported type !");
    }
}
