/*
 * Makes this skeleton rideable and steerable by a human. The overridden a finds the first
 * EntityHuman passenger and matches its yaw, with half its pitch. It replaces strafe, up and
 * forward with the passenger's be, bf and bg times speedmult, and applies backmult when forward is
 * at or below zero. While on the ground it sets motY to jumpHeight if the passenger's bd reads
 * true.
 */
package me.alrenex.entityrider.entities;

import java.lang.reflect.Field;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityHuman;
import net.minecraft.server.v1_12_R1.EntityLiving;
import net.minecraft.server.v1_12_R1.EntitySkeleton;
import net.minecraft.server.v1_12_R1.World;

public class EntitySkeletonC extends EntitySkeleton {

	public EntitySkeletonC(World world) {
		super(world);
	}

	public float speedmult = 3;
	public float backmult = 0.25f;
	public double jumpHeight = 0.5;

	public void setSpeed(float speedmult, float backmult){
		// Takes both factors at once; backmult only ever scales the forward input, never strafe or
		// up.
		this.speedmult = speedmult;
		this.backmult = backmult;
	}

	public void setJumpHeight(double height){
		this.jumpHeight = height;
	}

	@Override
	public void a(float strafe, float up, float forward){

		Entity human = null;

		for(Entity ent : passengers){

			if(ent instanceof EntityHuman){
				human = ent;
				break;
			}
		}

		if(human!=null){

			//rotate
			this.yaw = human.yaw;
			this.lastYaw = this.yaw;
			this.pitch = human.pitch*0.5f;
			this.setYawPitch(this.yaw, this.pitch);
			this.aN = this.yaw;
			this.aP = this.pitch;

			strafe = ((EntityLiving) human).be*speedmult;
			up = ((EntityLiving) human).bf*speedmult;
			forward = ((EntityLiving) human).bg*speedmult;

			// Zero or negative forward is scaled down: with defaults, rider value -1 gives -3, then
			// -0.75.
			if(forward<=0){
				forward *= backmult;
			}

			Field jump = null;

			try {
				jump = EntityLiving.class.getDeclaredField("bd");

			} catch (Exception error) {
				error.printStackTrace();
			}

			jump.setAccessible(true);

			// A jump needs both a grounded skeleton and a true bd flag; otherwise motY is left as
			// it was.
			if(jump!=null && onGround){

				try{
					if(jump.getBoolean(human)){

						this.motY = jumpHeight;

					}
				}catch(Exception error){
					error.printStackTrace();
				}
			}
		}

		super.a(strafe, up, forward);

	}

}
