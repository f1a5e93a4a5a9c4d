// Stand-in for Forge's MinecraftForge: its event bus is a NeoForge bus.
package net.minecraftforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class MinecraftForge {
    public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
