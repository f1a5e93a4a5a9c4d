// Stand-in for Minecraft's CompoundTag.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> tags = new LinkedHashMap<>();

    /**
     * Returns nothing, unlike Minecraft's put, which returns the replaced tag.
     */
    public void method_10566(String key, class_2520 tag) { tags.put(key, tag); }
}
