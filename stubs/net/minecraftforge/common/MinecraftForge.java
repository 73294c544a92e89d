// Stand-in for Forge's game event bus.
package net.minecraftforge.common;

import java.lang.reflect.*;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge {
    public static final Bus EVENT_BUS = new Bus();

    public static class Bus {
        private final Map<Method, Object> listeners = new LinkedHashMap<>();

        public void register(Object target) {
            boolean type = target instanceof Class;
            for (Method method : (type ? (Class<?>) target : target.getClass()).getMethods()) {
                boolean listens = method.isAnnotationPresent(SubscribeEvent.class);
                if (listens && Modifier.isStatic(method.getModifiers()) == type) listeners.put(method, target);
            }
        }

        /**
         * Runs listeners in registration order, ignoring priority and cancellation, unlike Forge's
         * post.
         */
        public void post(Object event) {
            listeners.forEach((method, target) -> {
                try {
                    if (method.getParameterTypes()[0].isInstance(event)) method.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        }
    }
}
