// Stand-in for Minecraft's ListTag.
package net.minecraft;

public class class_2499 extends class_2483<class_2520> {}
