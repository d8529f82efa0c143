// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.entity.npc;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.village.VillagerTradesEvent;

public class VillagerTrades {
    /** Each profession's listings by level (1 to 5), filled when the mods load. */
    public static final Map<VillagerProfession, Map<Integer, List<ItemListing>>> TRADES = new HashMap<>();

    public interface ItemListing {
        @Nullable
        MerchantOffer m_213663_(Entity trader, RandomSource random);
    }

    /** Forge lets each mod add to each profession's listings. */
    public static void gather() {
        for (VillagerProfession profession : List.of(VillagerProfession.f_35588_)) {
            Map<Integer, List<ItemListing>> levels = new HashMap<>();
            for (int level = 1; level <= 5; level++) levels.put(level, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(levels, profession));
            TRADES.put(profession, levels);
        }
    }
}
