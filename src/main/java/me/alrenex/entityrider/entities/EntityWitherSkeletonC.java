/*
 * Makes a wither skeleton follow its first human passenger. It copies the rider's yaw and half its
 * pitch onto the mob, and replaces the three movement values with the rider's be, bf and bg times
 * speedmult. It can set an upward speed before handing everything to super.a. If no passenger is
 * human, a(strafe, up, forward) passes its arguments through as given.
 */
package me.alrenex.entityrider.entities;

import java.lang.reflect.Field;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityHuman;
import net.minecraft.server.v1_12_R1.EntityLiving;
import net.minecraft.server.v1_12_R1.EntitySkeletonWither;
import net.minecraft.server.v1_12_R1.World;

public class EntityWitherSkeletonC extends EntitySkeletonWither {

	public float speedmult = 3.0F;
	public float backmult = 0.25F;
	public double jumpHeight = 0.5D;
	
	public EntityWitherSkeletonC(World world) {
		super(world);
	}
	
	public void setSpeed(float speedmult, float backmult) {
		this.speedmult = speedmult;
		this.backmult = backmult;
	}
	public void setJumpHeight(double height){
    	jumpHeight = height;
    }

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
			// backmult applies only when forward is zero or negative. With the defaults, positive
			// input is tripled and negative input ends at 3.0 * 0.25 = 0.75 times.
			if(forward<=0)
				forward *= backmult;
			//jump boost
			
			Field jump = null;
	        try {
				// The bd field is looked up by name on EntityLiving on every call and read from
				// the rider by reflection. An exception while reading it is printed, and the jump
				// is skipped for this call.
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
