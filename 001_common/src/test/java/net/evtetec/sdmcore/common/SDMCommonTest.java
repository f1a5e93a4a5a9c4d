/*
 * Tests that filling a container through a loot table posts a PlayerChestLootEvent only when
 * several conditions all hold: the entity is a player, the player has a level, the container is a
 * block entity and the context has an origin. It also tests that a ritual item returns its
 * essence. One static listener records each event into a shared list. fill clears that list, runs
 * one loot fill and returns how many events arrived, so the tests must not run in parallel. The
 * failing flag makes the listener throw after recording, to check that the exception does not
 * escape the loot fill.
 */
package net.evtetec.sdmcore.common;

import static net.minecraft.world.level.storage.loot.parameters.LootContextParams.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.evtetec.sdmcore.common.components.magic.data.Essence;
import net.evtetec.sdmcore.common.components.magic.items.SDMBasicRitualItem;
import net.evtetec.sdmcore.common.events.SDMPlayerEvents.PlayerChestLootEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;

class SDMCommonTest {
    static final List<PlayerChestLootEvent> events = new ArrayList<>();
    static boolean failing;

    static {
        // Registered in a static initializer so the listener is added once per class load rather
        // than once per test. It records before throwing, so a failing listener still counts.
        MinecraftForge.EVENT_BUS.addListener(PlayerChestLootEvent.class, event -> {
            events.add(event);
            if(failing) throw new IllegalStateException("listener failed");
        });
    }

    static LootContext context(Entity entity) {
        // The origin is (1.5, 64, -2.5), and the test expects the position (1, 64, -3). That is
        // each coordinate floored: -2.5 becomes -3, not the -2 that truncation would give.
        return new LootContext(Map.of(f_81455_, entity, f_81460_, new Vec3(1.5, 64, -2.5)));
    }

    static int fill(Container inventory, LootContext context) {
        // Cleared first so the returned count covers only this fill.
        events.clear();
        new LootTable().fill(inventory, context);
        return events.size();
    }

    @Test
    void playerFillingChestPostsEvent() {
        var player = new ServerPlayer(new Level());
        var chest = new RandomizableContainerBlockEntity();
        var context = context(player);
        assertEquals(1, fill(chest, context));
        var event = events.get(0);
        assertSame(player, event.getEntity());
        assertSame(context, event.getContext());
        assertSame(chest, event.getInventory());
        assertEquals(new BlockPos(1, 64, -3), event.getPos());
        // With the listener throwing, the event is still recorded. If the exception escaped fill,
        // this assertion would never be reached.
        failing = true;
        assertEquals(1, fill(chest, context));
        // Reset so later tests run with a listener that does not throw.
        failing = false;
    }

    @Test
    void noEventWithoutPlayerLevelBlockEntityOrOrigin() {
        // Each fill below drops one requirement in turn: the entity is not a player, the player
        // has no level, the container is not a block entity, and the context has no origin.
        Level level = new Level();
        assertEquals(0, fill(new RandomizableContainerBlockEntity(), context(new Entity(level))));
        assertEquals(0, fill(new RandomizableContainerBlockEntity(), context(new ServerPlayer(null))));
        assertEquals(0, fill(new Container() {}, context(new ServerPlayer(level))));
        assertEquals(0, fill(new RandomizableContainerBlockEntity(), new LootContext(Map.of(f_81455_, new ServerPlayer(level)))));
    }

    @Test
    void ritualItemGivesBackItsEssence() {
        var essence = new Essence("fire", 2.5f);
        assertEquals(essence, new SDMBasicRitualItem(new Item.Properties(), essence).getEssence());
    }
}
