// Stand-in for Minecraft's RandomizableContainerBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.Container;

public class RandomizableContainerBlockEntity implements Container {}
