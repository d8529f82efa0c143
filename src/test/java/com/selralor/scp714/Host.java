package com.selralor.scp714;

import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.selralor.scp714.registry.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.javafmlmod.ModLoader;

import top.theillusivec4.curios.Curios;

/** The tests' way into the stand-in host: load the mod (once per JVM), make a server and a player, act, read. */
public final class Host {

    private Host() {
    }

    /** A fresh server with the mod loaded; with Curios beside it when asked (each test class runs in its own JVM). */
    public static MinecraftServer server(boolean curios) {
        if (curios) {
            ModLoader.load(Scp714Mod.class, Curios.class);
        } else {
            ModLoader.load(Scp714Mod.class);
        }
        return new MinecraftServer();
    }

    public static MinecraftServer server() {
        return server(false);
    }

    public static ServerPlayer player(MinecraftServer server) {
        return server.addPlayer("Tester");
    }

    public static ItemStack ring() {
        return new ItemStack(ModItems.JADED_RING.get());
    }

    /** A player wearing a fresh ring in the off-hand. */
    public static ServerPlayer wearer(MinecraftServer server) {
        ServerPlayer player = player(server);
        player.m_21008_(InteractionHand.OFF_HAND, ring());
        return player;
    }

    /** Uses what the player holds in the main hand, as a right click in the air does. */
    public static void use(Player player) {
        player.m_21205_().m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
    }

    /** Uses the main-hand item on the top face of a block. */
    public static InteractionResult useOn(Player player, BlockPos pos) {
        return player.m_21205_().m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP)));
    }

    /** Whether a message with this key reached the player, its text found in the lang file. */
    public static boolean told(Player player, String key) {
        assertNotEquals(key, Language.getInstance().getOrDefault(key), "lang file lacks " + key);
        return player.messages.stream().anyMatch(m -> key.equals(((MutableComponent) m).getKey()));
    }

    public static List<String> lines(List<Component> components) {
        return components.stream().map(Component::getString).toList();
    }

    /** The amplifier of the effect on the entity, or -1 without it. */
    public static int effectLevel(LivingEntity entity, MobEffect effect) {
        var instance = entity.m_21124_(effect);
        return instance == null ? -1 : instance.m_19564_();
    }

    public static boolean awarded(ServerPlayer player, String name) {
        var advancement = player.m_20194_().m_129889_().m_136041_(new ResourceLocation(Scp714Mod.MOD_ID, name));
        return advancement != null && player.m_8960_().m_135996_(advancement).m_8193_();
    }
}
