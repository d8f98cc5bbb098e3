// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package net.minecraft.server.v1_12_R1;

public class EntitySquid extends EntityLiving {
	public EntitySquid(World world) {
		super(world);
	}
}
