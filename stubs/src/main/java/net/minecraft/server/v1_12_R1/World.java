// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package net.minecraft.server.v1_12_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;

public class World {
	public final List<Entity> entities = new ArrayList<>();
	private final CraftWorld world = new CraftWorld(this);

	public CraftWorld getWorld() {
		return world;
	}

	public boolean addEntity(Entity entity, SpawnReason reason) {
		entity.onGround = true;
		return entities.add(entity);
	}
}
