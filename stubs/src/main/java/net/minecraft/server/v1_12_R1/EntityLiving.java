// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package net.minecraft.server.v1_12_R1;

public class EntityLiving extends Entity {
	public float be, bf, bg, aN, aP;
	protected boolean bd;

	public EntityLiving(World world) {
		super(world);
	}

	public void setJumping(boolean jumping) {
		bd = jumping;
	}

	public void a(float strafe, float up, float forward) {
		double sin = Math.sin(Math.toRadians(yaw)), cos = Math.cos(Math.toRadians(yaw));
		locX += strafe * cos - forward * sin;
		locY += motY;
		locZ += forward * cos + strafe * sin;
	}
}
