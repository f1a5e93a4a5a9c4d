/*
 * Defines a Forge player event that carries the loot context, the container being filled and its
 * block position. Listeners registered on the Forge event bus receive the event and read these
 * values through its getters.
 */
package net.evtetec.sdmcore.common.events;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class SDMPlayerEvents {

    /**
     * Extends PlayerEvent, so getEntity returns the player given to the constructor. The three
     * extra values are final and set only here.
     */
    public static class PlayerChestLootEvent extends PlayerEvent {
        private final LootContext context;
        private final Container inventory;
        private final BlockPos pos;

        public PlayerChestLootEvent(Player player, LootContext context, Container inventory, BlockPos pos) {
            super(player);
            this.context = context;
            this.inventory = inventory;
            this.pos = pos;
        }

        public LootContext getContext() { return context; }
        public Container getInventory() { return inventory; }
        public BlockPos getPos() { return pos; }
    }
}
