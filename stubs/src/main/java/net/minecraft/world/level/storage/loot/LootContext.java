// Stand-in for Minecraft's LootContext.
package net.minecraft.world.level.storage.loot;

import java.util.Map;

import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

/**
 * Built from a bare map; Minecraft's uses a builder.
 */
public record LootContext(Map<LootContextParam<?>, Object> params) {
    public boolean m_78936_(LootContextParam<?> param) { return params.containsKey(param); }

    @SuppressWarnings("unchecked")
    public <T> T m_78953_(LootContextParam<T> param) { return (T) params.get(param); }
}
