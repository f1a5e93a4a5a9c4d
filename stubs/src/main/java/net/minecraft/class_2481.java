// Stand-in for Minecraft's ByteTag.
package net.minecraft;

public record class_2481(byte method_10698) implements class_2520 {
    /**
     * Always allocates, unlike Minecraft's cached instances.
     */
    public static class_2481 method_23233(byte value) { return new class_2481(value); }
    public static class_2481 method_23234(boolean value) { return new class_2481((byte) (value ? 1 : 0)); }
}
