// Stand-in for Minecraft's LootTable: fill rolls no items here.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.Container;

public class LootTable {
    public void fill(Container container, LootContext context) {
    }
}
