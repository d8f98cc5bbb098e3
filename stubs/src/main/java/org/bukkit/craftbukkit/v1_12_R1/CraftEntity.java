// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package org.bukkit.craftbukkit.v1_12_R1;

import net.minecraft.server.v1_12_R1.Entity;

import org.bukkit.util.Vector;

public class CraftEntity implements org.bukkit.entity.Entity {
	protected final Entity handle;

	public CraftEntity(Entity handle) {
		this.handle = handle;
	}

	public Entity getHandle() {
		return handle;
	}

	@Override
	public void setVelocity(Vector velocity) {
		handle.motX = velocity.getX();
		handle.motY = velocity.getY();
		handle.motZ = velocity.getZ();
	}

	@Override
	public boolean setPassenger(org.bukkit.entity.Entity passenger) {
		// Unlike CraftBukkit, which returns false for a passenger that is not a CraftEntity, this
		// cast throws ClassCastException.
		Entity rider = ((CraftEntity) passenger).handle;
		for (Entity vehicle : handle.world.entities)
			vehicle.passengers.remove(rider);
		handle.passengers.clear();
		return handle.passengers.add(rider);
	}

	@Override
	public String toString() {
		return handle.getClass().getSimpleName();
	}
}
