// Stand-in for Minecraft's ByteArrayTag.
package net.minecraft;

public class class_2479 extends class_2483<class_2481> {
    /**
     * Copies values, unlike Minecraft, which keeps the array.
     */
    public class_2479(byte[] values) { for (byte value : values) add(class_2481.method_23233(value)); }
}
