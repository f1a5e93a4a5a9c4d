/*
 * Turns a finished container loot fill into a Forge event. When the loot context yields a Player
 * for f_81455_ and a value for f_81460_, and the container is a RandomizableContainerBlockEntity,
 * it posts PlayerChestLootEvent with the player, context, container and position on the main event
 * bus.
 */
package net.evtetec.sdmcore.common.mixin.methods;

import java.util.Objects;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraftforge.common.MinecraftForge;
import net.evtetec.sdmcore.common.events.SDMPlayerEvents;

public class SDMChestGenLootMethod {

    public static void onLootGen(Container inventory, LootContext context) {
        // Any exception, including one from requireNonNull below, is printed and swallowed, so
        // loot generation carries on.
        try {
            if(!context.m_78936_(LootContextParams.f_81455_)
                    || !context.m_78936_(LootContextParams.f_81460_)
                    || !(context.m_78953_(LootContextParams.f_81455_) instanceof Player)) return;

            // The f_81460_ value is copied into a new BlockPos; requireNonNull throws if it is
            // null.
            BlockPos pos = new BlockPos(Objects.requireNonNull(context.m_78953_(LootContextParams.f_81460_)));

            Player player = (Player) context.m_78953_(LootContextParams.f_81455_);
            Level world = player.f_19853_;

            // With no level the method stops without posting.
            if (world == null) { return; }

            // Other Container kinds get no event.
            if (inventory instanceof RandomizableContainerBlockEntity) {
                MinecraftForge.EVENT_BUS.post(new SDMPlayerEvents.PlayerChestLootEvent(player, context, inventory, pos));
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
