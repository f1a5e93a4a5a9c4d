/*
 * Base item type that passes its properties straight to Item.
 */
package net.evtetec.sdmcore.common.basic.items;

import net.minecraft.world.item.Item;

public class SDMBasicItem extends Item {
    public SDMBasicItem(Properties properties) {
        super(properties);
    }
}
