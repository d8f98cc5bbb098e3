/*
 * Lets a human passenger drive an EntityMagmaCube. Each call to a mirrors the first human rider's
 * yaw and half its pitch, scales that rider's input, and may set motY before the parent's a runs.
 */
package me.alrenex.entityrider.entities;

import java.lang.reflect.Field;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityHuman;
import net.minecraft.server.v1_12_R1.EntityLiving;
import net.minecraft.server.v1_12_R1.EntityMagmaCube;
import net.minecraft.server.v1_12_R1.World;

public class EntityMagmaCubeC extends EntityMagmaCube {
	
	public float speedmult = 3.0F;
	public float backmult = 0.25F;
	public double jumpHeight = 0.5D;
	
	public EntityMagmaCubeC(World world) {
		super(world);
	}
	
	public void setSpeed(float speedmult, float backmult) {
		this.speedmult = speedmult;
		this.backmult = backmult;
	}
	
	public void setJumpHeight(double height) {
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
		// All rider handling sits inside this check, so an unridden entity, or one ridden only by
		// non-humans, keeps the caller's arguments.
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
			if(forward<=0)
				forward *= backmult;
			
			// The field is looked up again on every call rather than stored, then read from the
			// rider with getBoolean.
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
