/*
 * Mixin targeting ServerPlayer that declares no members, so it injects nothing.
 */
package net.evtetec.sdmcore.common.mixin.unchange;

import net.minecraft.server.level.ServerPlayer;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ServerPlayer.class)
public class SDMServerPlayerMixin {
}
