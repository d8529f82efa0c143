// Stand-in for Forge 47, not the real code.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

/**
 * Only PLAYER and SERVER exist here; Forge has more targets.
 */
public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Void> SERVER = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> target) { return new PacketTarget(this, target.get()); }
    public PacketTarget noArg() { return new PacketTarget(this, null); }

    public record PacketTarget(PacketDistributor<?> distributor, Object target) { }
}
