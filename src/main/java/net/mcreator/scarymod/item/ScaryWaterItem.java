/*
 * Bucket item tied to the SCARY_WATER fluid from ScaryModModFluids, with Items.f_42446_ passed to
 * m_41495_, m_41487_ given 1 and COMMON rarity.
 */
package net.mcreator.scarymod.item;

import net.mcreator.scarymod.init.ScaryModModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;

public class ScaryWaterItem extends BucketItem {
    public ScaryWaterItem() {
        super(ScaryModModFluids.SCARY_WATER, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1).m_41497_(Rarity.COMMON));
    }
}
