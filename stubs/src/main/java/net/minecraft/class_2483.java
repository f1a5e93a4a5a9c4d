// Stand-in for Minecraft's CollectionTag.
package net.minecraft;

import java.util.ArrayList;

public class class_2483<T extends class_2520> extends ArrayList<T> implements class_2520 {}
