// Stand-in for Minecraft's LongArrayTag.
package net.minecraft;

public class class_2501 extends class_2483<class_2503> {
    /**
     * Copies values, unlike Minecraft, which keeps the array.
     */
    public class_2501(long[] values) { for (long value : values) add(class_2503.method_23251(value)); }
}
