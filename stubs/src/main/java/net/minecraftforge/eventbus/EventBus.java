// Stand-in for Forge 47, not the real code.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Class<?> type, Consumer<Event> call) { }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void register(Object target) {
        // Takes only a Class and keeps only static methods, while Forge also subscribes an
        // instance's methods.
        for (Method m : ((Class<?>) target).getDeclaredMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(m.getModifiers())) continue;
            m.setAccessible(true);
            listeners.add(new Listener(m.getParameterTypes()[0], e -> invoke(m, e)));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) { listeners.add(new Listener(type, e -> listener.accept((T) e))); }

    public boolean post(Event event) {
        // Canceled events still reach later listeners here, while Forge skips them by default.
        for (Listener l : listeners) if (l.type.isInstance(event)) l.call.accept(event);
        return event.isCanceled();
    }

    private static void invoke(Method m, Event e) {
        try {
            m.invoke(null, e);
        } catch (IllegalAccessException ex) {
            throw new IllegalStateException(ex);
        } catch (InvocationTargetException ex) {
            throw ex.getCause() instanceof RuntimeException r ? r : new IllegalStateException(ex.getCause());
        }
    }
}
