// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package net.minecraft.server.v1_12_R1;

public class EntityMagmaCube extends EntityLiving {
	public EntityMagmaCube(World world) {
		super(world);
	}
}
