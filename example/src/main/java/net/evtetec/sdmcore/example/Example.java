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
                "  event: " + event.getEntity() + " at " + event.getPos() + " into " + event.getInventory()));
        for (Entity entity : new Entity[]{new ServerPlayer(new Level()), new Entity(new Level())}) {
            System.out.println("Chest filled for " + entity);
            new LootTable().fill(new RandomizableContainerBlockEntity(),
                    new LootContext(Map.of(f_81455_, entity, f_81460_, new Vec3(10.5, 64, -3.2))));
        }
        System.out.println("Essence: " + new SDMBasicRitualItem(new Item.Properties(), new Essence("fire", 2.5f)).getEssence());
        for (Object value : new Object[]{42, 'x', new class_2338(1, 2, 3)}) {
            System.out.println("Typed: " + value + " -> " + deserializeType((KeyData) serializeType(value)));
        }
        KeyData data = new KeyData();
        data.put("pos", serializeType(new class_2338(4, 5, 6)));
        ListData<IData> list = new ListData<>();
        list.addValue(IData.valueOf(1.5));
        data.put("list", list);
        System.out.println("Data:    " + data);
        System.out.println("Network: " + DataNetworkHelper.readData(DataNetworkHelper.writeData(new class_2540(), data)));
        System.out.println("NBT:     " + NBTToData(dataToNBT(data)));
        serializeJavaClass(data, "class", Essence.class);
        System.out.println("Class:   " + deserializeClass(data, "class"));
    }
}
