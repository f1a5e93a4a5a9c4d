// Stand-in for Minecraft's DoubleTag.
package net.minecraft;

public record class_2489(double method_10697) implements class_2520 {
    /**
     * Always allocates; Minecraft reuses a zero instance.
     */
    public static class_2489 method_23241(double value) { return new class_2489(value); }
}
