// Stand-in for Forge 47, not the real code.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/** A channel between the server and the integrated client in the same JVM: each message is encoded, decoded and handled on the other side. */
public class SimpleChannel {
    private final ResourceLocation name;
    private final boolean versionsAgree;
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        this.name = name;
        // Tests this side's own version against both predicates, whereas Forge tests the remote
        // side's version during login.
        versionsAgree = clientAccepts.test(version.get()) && serverAccepts.test(version.get());
    }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(type, id, direction); }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        MessageBuilder<M> b = (MessageBuilder<M>) messages.get(message.getClass());
        if (b == null) throw new IllegalArgumentException("Unregistered message on " + name + ": " + message.getClass());
        Minecraft mc = Minecraft.m_91087_();
        boolean toClient = target.distributor() == PacketDistributor.PLAYER;
        if (!versionsAgree || toClient != (b.direction == NetworkDirection.PLAY_TO_CLIENT)) return;
        ServerPlayer connected = mc.connectedAs();
        if (connected == null || toClient && target.target() != connected) return;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        b.encoder.accept(message, buf);
        M decoded = b.decoder.apply(buf);
        NetworkEvent.Context context = new NetworkEvent.Context(toClient ? null : connected);
        // Runs the handler at once on the sender's thread; Forge's consumerMainThread queues it on
        // the receiving side's main thread and marks the packet handled.
        b.consumer.accept(decoded, () -> context);
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(Class<M> type, int id, NetworkDirection direction) { this.type = type; this.id = id; this.direction = direction; }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { this.consumer = consumer; return this; }
        public void add() {
            if (messages.values().stream().anyMatch(m -> m.id == id)) throw new IllegalStateException("Duplicate message id " + id + " on " + name);
            messages.put(type, this);
        }
    }
}
