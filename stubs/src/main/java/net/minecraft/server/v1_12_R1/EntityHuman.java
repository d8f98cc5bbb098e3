// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package net.minecraft.server.v1_12_R1;

import org.bukkit.craftbukkit.v1_12_R1.CraftPlayer;

public class EntityHuman extends EntityLiving {
	public EntityHuman(World world, String name, boolean op, String... permissions) {
		super(world);
		bukkitEntity = new CraftPlayer(this, name, op, permissions);
	}
}
