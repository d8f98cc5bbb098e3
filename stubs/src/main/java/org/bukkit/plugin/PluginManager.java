// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
				handlers.put(method, listener);
	}

	public void callEvent(Event event) {
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (!handler.getKey().getParameterTypes()[0].isInstance(event))
				continue;
			try {
				handler.getKey().invoke(handler.getValue(), event);
			} catch (ReflectiveOperationException e) {
				// Bukkit logs a failing handler and goes on to the next; this stub throws instead,
				// so later handlers are not called.
				throw new IllegalStateException(e);
			}
		}
	}
}
