/*
 * Mixin accessor that returns class_2487's private string-keyed tags map itself, not a copy.
 */
package net.evtetec.sdmcore.mixin;

import java.util.Map;

import net.minecraft.class_2487;
import net.minecraft.class_2520;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2487.class)
public interface CompoundTagAccessor {
    @Accessor
    Map<String, class_2520> getTags();
}
