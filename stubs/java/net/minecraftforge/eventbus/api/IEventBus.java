// Stand-in for Forge IEventBus: dispatches each posted event to the handlers of its type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public interface IEventBus {
	void register(Object target);

	<T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer);

	boolean post(Event event);

	static IEventBus create() {
		return new IEventBus() {
			private record Listener(Class<?> type, Consumer<Event> handler) {
			}

			private final List<Listener> listeners = new CopyOnWriteArrayList<>();

			// A class registers its static @SubscribeEvent methods, an object its instance ones.
			public void register(Object target) {
				Class<?> type = target instanceof Class<?> c ? c : target.getClass();
				for (Method method : type.getMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == (target instanceof Class<?>))
						listeners.add(new Listener(method.getParameterTypes()[0], event -> {
							try {
								method.invoke(target instanceof Class<?> ? null : target, event);
							} catch (InvocationTargetException e) {
								throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
							} catch (IllegalAccessException e) {
								throw new IllegalStateException(e);
							}
						}));
			}

			@SuppressWarnings("unchecked")
			public <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer) {
				listeners.add(new Listener(eventType, event -> consumer.accept((T) event)));
			}

			public boolean post(Event event) {
				// Handlers run in registration order; Forge also orders them by priority.
				for (Listener listener : listeners)
					if (listener.type().isInstance(event))
						listener.handler().accept(event);
				// Always false here, unlike Forge, which returns whether the event was cancelled.
				return false;
			}
		};
	}
}
