package example;

import com.selralor.scp714.Scp714Mod;
import com.selralor.scp714.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.javafmlmod.ModLoader;

/** Loads the mod in the stand-in host, puts the ring on a player, runs the server for 6000 ticks (five minutes of play, a quarter of an in-game day) and prints what the player was told. */
public class Example {

    public static void main(String[] args) {
        ModLoader.load(Scp714Mod.class);
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = server.addPlayer("Dev");
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.JADED_RING.get()));
        player.m_21205_().m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
        server.tick(6000);
        for (Component message : player.messages) {
            System.out.println(message.getString());
        }
    }
}
