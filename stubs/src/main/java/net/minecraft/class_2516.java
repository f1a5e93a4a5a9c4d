// Stand-in for Minecraft's ShortTag.
package net.minecraft;

public record class_2516(short method_10696) implements class_2520 {
    public static class_2516 method_23254(short value) { return new class_2516(value); }
}
