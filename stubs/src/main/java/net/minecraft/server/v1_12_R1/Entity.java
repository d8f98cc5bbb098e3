// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package net.minecraft.server.v1_12_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_12_R1.CraftEntity;

public class Entity {
	public double locX, locY, locZ;
	public double motX, motY, motZ;
	public float yaw, pitch, lastYaw;
	public boolean onGround, dead, invulnerable;
	public final List<Entity> passengers = new ArrayList<>();
	public final World world;
	protected CraftEntity bukkitEntity;

	public Entity(World world) {
		this.world = world;
	}

	public void setPosition(double x, double y, double z) {
		locX = x;
		locY = y;
		locZ = z;
	}

	protected void setYawPitch(float yaw, float pitch) {
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	/**
	 * The server only marks it dead and drops it later; this stub also removes it at once.
	 */
	public void killEntity() {
		dead = true;
		world.entities.remove(this);
	}

	public CraftEntity getBukkitEntity() {
		if (bukkitEntity == null)
			bukkitEntity = new CraftEntity(this);
		return bukkitEntity;
	}
}
