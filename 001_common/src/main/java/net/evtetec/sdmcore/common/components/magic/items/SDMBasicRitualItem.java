/*
 * Magic item that carries one Essence fixed at construction; getEssence returns that same
 * instance, and nothing here checks it for null.
 */
package net.evtetec.sdmcore.common.components.magic.items;

import net.evtetec.sdmcore.common.components.magic.data.Essence;

public class SDMBasicRitualItem extends SDMBasicMagicItem {

    private final Essence essence;

    public SDMBasicRitualItem(Properties properties, Essence essence) {
        super(properties);
        this.essence = essence;
    }

    public Essence getEssence() {
        return essence;
    }
}
