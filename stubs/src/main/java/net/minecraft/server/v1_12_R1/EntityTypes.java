// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package net.minecraft.server.v1_12_R1;

import java.util.HashMap;
import java.util.Map;

public class EntityTypes {
	public static final Registry b = new Registry();

	public static class Registry {
		private final Map<MinecraftKey, Class<? extends Entity>> classes = new HashMap<>();
		private final Map<Class<? extends Entity>, Integer> ids = new HashMap<>();

		public void a(int id, MinecraftKey key, Class<? extends Entity> entityClass) {
			classes.put(key, entityClass);
			ids.put(entityClass, id);
		}

		public Class<? extends Entity> get(MinecraftKey key) {
			return classes.get(key);
		}

		public Integer getId(Class<? extends Entity> entityClass) {
			return ids.get(entityClass);
		}
	}
}
