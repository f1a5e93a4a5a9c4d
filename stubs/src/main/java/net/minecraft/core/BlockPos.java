// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

/**
 * A record, not a Vec3i subclass.
 */
public record BlockPos(int x, int y, int z) {
    public BlockPos(Vec3 pos) { this((int) Math.floor(pos.x()), (int) Math.floor(pos.y()), (int) Math.floor(pos.z())); }
}
