package me.alrenex.entityrider.entities;

import java.lang.reflect.Field;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityHuman;
import net.minecraft.server.v1_12_R1.EntityLiving;
import net.minecraft.server.v1_12_R1.EntityVillager;
import net.minecraft.server.v1_12_R1.World;

/**
 * A villager that its first human passenger steers. speedmult scales the rider's three values,
 * backmult further scales a non-positive forward value, and jumpHeight is the upward speed set on
 * a jump.
 */
public class EntityVillagerC extends EntityVillager {
	
	public float speedmult = 3.0F;
	public float backmult = 0.25F;
	public double jumpHeight = 0.5D;
	
	public EntityVillagerC(World world) {
		super(world);
	}
	
	public void setSpeed(float speedmult, float backmult) {
		this.speedmult = speedmult;
		this.backmult = backmult;
	}
	public void setJumpHeight(double height){
    	jumpHeight = height;
    }

	/**
	 * With no EntityHuman passenger, the arguments reach super.a unchanged.
	 */
	@Override
	public void a(float strafe, float up, float forward) {
		Entity human = null;
		for(Entity ent : passengers) {
			if(ent instanceof EntityHuman) {
				human = ent;
				break;
			}
		}
		if(human != null) {
			yaw = human.yaw;
			lastYaw = yaw;
			pitch = human.pitch * 0.5F;
			setYawPitch(yaw, pitch);
			aN = yaw;
			aP = pitch;
			strafe = ((EntityLiving) human).be * speedmult;
			up = ((EntityLiving) human).bf * speedmult;
			forward = ((EntityLiving) human).bg * speedmult;
			// With the defaults, a rider bg of 0.98 gives 0.98 * 3.0 = 2.94, and -0.98 gives -2.94
			// * 0.25 = -0.735.
			if(forward<=0)
				forward *= backmult;
			//jump boost
			
			Field jump = null;
	        try {
				jump = EntityLiving.class.getDeclaredField("bd");
			} catch (Exception e) {
				e.printStackTrace();
			} 
	        jump.setAccessible(true);
	      
	        if (jump != null && this.onGround){
	        	try {
					if(jump.getBoolean(human)){
						this.motY = jumpHeight;
					}
				} catch (Exception e) {
					e.printStackTrace();
				} 
	        }   
		}
		super.a(strafe, up, forward);
	}
}
