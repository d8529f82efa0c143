/*
 * Builds a villager offer that sells a filled map centred on the nearest structure in
 * ModStructures.TOMB_TAG and marked with a red X, or no offer when that cannot be done.
 */
package com.selralor.scp714.world;

import com.selralor.scp714.registry.ModStructures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.saveddata.maps.MapDecoration;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

/** Villager trade: sells a map marking the nearest tomb. */
public class TombMapTrade implements VillagerTrades.ItemListing {

    @Override
    @Nullable
    public MerchantOffer m_213663_(Entity trader, RandomSource random) {
        if (!(trader.m_9236_() instanceof ServerLevel level)) {
            return null;
        }
        BlockPos pos = level.m_215011_(ModStructures.TOMB_TAG, trader.m_20183_(),
                        100, true);
        // The search above, run from the trader's position with 100 and true, found no tomb, so
        // the listing gives no offer.
        if (pos == null) {
            return null;
        }

        ItemStack map = MapItem.m_42886_(level, pos.m_123341_(), pos.m_123343_(),
                        (byte) 2, true, true);
        MapItem.m_42850_(level, map);
        MapItemSavedData.m_77925_(map, pos, "+", MapDecoration.Type.RED_X);
        map.m_41714_(Component.m_237115_("filled_map.scp714.tomb"));

        // Following MerchantOffer's constructor, 12 of one item plus one of another buy the map,
        // with 6 uses, 5 experience and a 0.2 price multiplier.
        return new MerchantOffer(
                        new ItemStack(Items.f_42616_, 12),
                        new ItemStack(Items.f_42522_),
                        map,
                        6, 5, 0.2f);
    }
}
