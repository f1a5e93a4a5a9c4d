// Stand-in for Minecraft's IntArrayTag.
package net.minecraft;

public class class_2495 extends class_2483<class_2497> {
    /**
     * Copies values, unlike Minecraft, which keeps the array.
     */
    public class_2495(int[] values) { for (int value : values) add(class_2497.method_23247(value)); }
}
