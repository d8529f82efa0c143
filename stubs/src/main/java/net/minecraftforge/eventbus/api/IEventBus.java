// Stand-in for Forge 47, not the real code.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Subscribes the static @SubscribeEvent methods of a class. */
    void register(Object target);
    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);
    /** Delivers the event to every listener of its type; true when it ends canceled. */
    boolean post(Event event);
}
