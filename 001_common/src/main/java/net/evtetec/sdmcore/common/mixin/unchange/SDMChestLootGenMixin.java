/*
 * Mixin that hooks LootTable.fill at its return, so the container already holds the generated
 * items when SDMChestGenLootMethod.onLootGen sees it.
 */
package net.evtetec.sdmcore.common.mixin.unchange;

import net.minecraft.world.Container;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import net.evtetec.sdmcore.common.mixin.methods.SDMChestGenLootMethod;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LootTable.class)
public class SDMChestLootGenMixin {

    /**
     * Injecting at RETURN runs this after fill finishes; the try/catch keeps a failure in the
     * handler out of the game's loot code.
     */
    @Inject(method = "fill", at = @At("RETURN"))
    public void SDM$onLootGenMixin(Container inventory, LootContext context, CallbackInfo ci) {
        try {
            SDMChestGenLootMethod.onLootGen(inventory, context);
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
}
