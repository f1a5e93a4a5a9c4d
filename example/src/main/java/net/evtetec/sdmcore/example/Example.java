/*
 * Runnable walk-through of what the tests check. It registers a listener that prints each
 * chest-loot event, then fills a chest once for a server player and once for a plain entity. It
 * prints a ritual item's essence, then sends three values through typed, network and NBT
 * serialization. For the plain entity only the "Chest filled" line should appear, since the tests
 * show that no event is posted for a non-player.
 */
package net.evtetec.sdmcore.example;

import static net.evtetec.sdmcore.utils.serializer.SDMSerializerHelper.*;
import static net.minecraft.world.level.storage.loot.parameters.LootContextParams.*;

import java.util.Map;

import net.evtetec.sdmcore.common.components.magic.data.Essence;
import net.evtetec.sdmcore.common.components.magic.items.SDMBasicRitualItem;
import net.evtetec.sdmcore.common.events.SDMPlayerEvents.PlayerChestLootEvent;
import net.evtetec.sdmcore.utils.serializer.DataNetworkHelper;
import net.evtetec.sdmcore.utils.serializer.data.*;
import net.minecraft.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;

public class Example {
    public static void main(String[] args) {
        MinecraftForge.EVENT_BUS.addListener(PlayerChestLootEvent.class, event -> System.out.println(
                "  event: " + event.getEntity() + " at " + event.getPos()));
        for (Entity entity : new Entity[]{new ServerPlayer(new Level()), new Entity(new Level())}) {
            System.out.println("Chest filled for " + entity);
            new LootTable().fill(new RandomizableContainerBlockEntity(),
                    new LootContext(Map.of(f_81455_, entity, f_81460_, new Vec3(10.5, 64, -3.2))));
        }
        System.out.println("Essence: " + new SDMBasicRitualItem(new Item.Properties(), new Essence("fire", 2.5f)).getEssence());
        for (Object value : new Object[]{42, 'x', new class_2338(1, 2, 3)}) {
            IData data = serializeType(value);
            // The cast is needed because serializeType is typed as returning IData, while
            // deserializeType takes a KeyData.
            System.out.println(value + " -> typed " + deserializeType((KeyData) data) + ", network "
                    + DataNetworkHelper.readData(DataNetworkHelper.writeData(new class_2540(), data)) + ", NBT " + NBTToData(dataToNBT(data)));
        }
    }
}
