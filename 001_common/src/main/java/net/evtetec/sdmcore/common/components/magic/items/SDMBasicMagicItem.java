/*
 * Item subclass for the magic category that adds no behavior beyond SDMBasicItem's constructor.
 */
package net.evtetec.sdmcore.common.components.magic.items;

import net.evtetec.sdmcore.common.basic.items.SDMBasicItem;

public class SDMBasicMagicItem extends SDMBasicItem {
    public SDMBasicMagicItem(Properties properties) {
        super(properties);
    }
}
