// Stand-in for Minecraft 1.20.1, not the real code.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public final class Stats {
    public static final StatType<ResourceLocation> f_12988_ = new StatType<>();
    public static final ResourceLocation f_12992_ = new ResourceLocation("time_since_rest");
}
