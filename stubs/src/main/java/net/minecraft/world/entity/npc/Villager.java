// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.world.entity.npc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;

public class Villager extends Mob {
    private final VillagerProfession profession;

    public Villager(Level level, VillagerProfession profession) { super(EntityType.VILLAGER, level); this.profession = profession; }

    /** What the villager offers: one offer from each listing of its profession that has one. */
    public List<MerchantOffer> getOffers() {
        List<MerchantOffer> offers = new ArrayList<>();
        for (List<VillagerTrades.ItemListing> listings : VillagerTrades.TRADES.getOrDefault(profession, Map.of()).values()) {
            for (VillagerTrades.ItemListing listing : listings) {
                MerchantOffer offer = listing.m_213663_(this, m_217043_());
                if (offer != null) offers.add(offer);
            }
        }
        return offers;
    }
}
