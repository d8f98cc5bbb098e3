/*
 * Lists the mob kinds that the plugin replaces with its own subclasses. Each constant pairs a kind
 * with five values: a lowercase name, an int id, the Bukkit EntityType, the server's own entity
 * class and the plugin's replacement class. Each value is fixed when the constant is built and is
 * read back through plain getters, so a caller picks a constant and pulls whichever value it
 * needs. For the replacement classes shown here, such as EntityWitchC and EntityZombieC, the
 * custom class extends the class given as the NMS class. That lets one stand in wherever the other
 * is expected.
 */
package me.alrenex.entityrider.entities;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityArmorStand;
import net.minecraft.server.v1_12_R1.EntityBat;
import net.minecraft.server.v1_12_R1.EntityBlaze;
import net.minecraft.server.v1_12_R1.EntityCaveSpider;
import net.minecraft.server.v1_12_R1.EntityChicken;
import net.minecraft.server.v1_12_R1.EntityCow;
import net.minecraft.server.v1_12_R1.EntityCreeper;
import net.minecraft.server.v1_12_R1.EntityEnderman;
import net.minecraft.server.v1_12_R1.EntityEndermite;
import net.minecraft.server.v1_12_R1.EntityEvoker;
import net.minecraft.server.v1_12_R1.EntityGuardian;
import net.minecraft.server.v1_12_R1.EntityGuardianElder;
import net.minecraft.server.v1_12_R1.EntityHorse;
import net.minecraft.server.v1_12_R1.EntityHorseDonkey;
import net.minecraft.server.v1_12_R1.EntityHorseMule;
import net.minecraft.server.v1_12_R1.EntityIronGolem;
import net.minecraft.server.v1_12_R1.EntityLlama;
import net.minecraft.server.v1_12_R1.EntityMagmaCube;
import net.minecraft.server.v1_12_R1.EntityMushroomCow;
import net.minecraft.server.v1_12_R1.EntityOcelot;
import net.minecraft.server.v1_12_R1.EntityParrot;
import net.minecraft.server.v1_12_R1.EntityPig;
import net.minecraft.server.v1_12_R1.EntityPigZombie;
import net.minecraft.server.v1_12_R1.EntityPolarBear;
import net.minecraft.server.v1_12_R1.EntityRabbit;
import net.minecraft.server.v1_12_R1.EntitySheep;
import net.minecraft.server.v1_12_R1.EntityShulker;
import net.minecraft.server.v1_12_R1.EntitySilverfish;
import net.minecraft.server.v1_12_R1.EntitySkeleton;
import net.minecraft.server.v1_12_R1.EntitySkeletonWither;
import net.minecraft.server.v1_12_R1.EntitySlime;
import net.minecraft.server.v1_12_R1.EntitySnowman;
import net.minecraft.server.v1_12_R1.EntitySpider;
import net.minecraft.server.v1_12_R1.EntitySquid;
import net.minecraft.server.v1_12_R1.EntityVillager;
import net.minecraft.server.v1_12_R1.EntityWitch;
import net.minecraft.server.v1_12_R1.EntityWolf;
import net.minecraft.server.v1_12_R1.EntityZombie;
import net.minecraft.server.v1_12_R1.EntityZombieHusk;

import org.bukkit.entity.EntityType;

/**
 * Declaration order fixes ordinal() and the order of values(). The list is mostly alphabetical,
 * but ELDER_GUARDIAN sits after ENDERMITE, so code that sorts or indexes by ordinal must not
 * assume strict alphabetical order.
 */
public enum EntityTypeC {

	/**
	 * Each constant's name string is its constant name in lower case, and each of the 39 ids is
	 * distinct. A new constant should keep both rules if entries are ever looked up by name or id.
	 */
	ARMOR_STAND("armor_stand", 30, EntityType.ARMOR_STAND, EntityArmorStand.class, EntityArmorStandC.class),
	BAT("bat", 65, EntityType.BAT, EntityBat.class, EntityBatC.class),
	BLAZE("blaze", 61, EntityType.BLAZE, EntityBlaze.class, EntityBlazeC.class),
	CAVE_SPIDER("cave_spider", 59, EntityType.CAVE_SPIDER, EntityCaveSpider.class, EntityCaveSpiderC.class),
	CHICKEN("chicken", 93, EntityType.CHICKEN, EntityChicken.class, EntityChickenC.class),
	COW("cow", 92, EntityType.COW, EntityCow.class, EntityCowC.class),
	CREEPER("creeper", 50, EntityType.CREEPER, EntityCreeper.class, EntityCreeperC.class),
	/**
	 * Subtypes use the server's specific subclass as nmsClass, such as EntityHorseDonkey for
	 * DONKEY and EntityGuardianElder for ELDER_GUARDIAN, while the custom class is named after the
	 * constant.
	 */
	DONKEY("donkey", 31, EntityType.DONKEY, EntityHorseDonkey.class, EntityDonkeyC.class),
	ENDERMITE("endermite", 67, EntityType.ENDERMITE, EntityEndermite.class, EntityEndermiteC.class),
	ELDER_GUARDIAN("elder_guardian", 4, EntityType.ELDER_GUARDIAN, EntityGuardianElder.class, EntityElderGuardianC.class),
	ENDERMAN("enderman", 58, EntityType.ENDERMAN, EntityEnderman.class, EntityEndermanC.class),
	EVOKER("evoker", 34, EntityType.EVOKER, EntityEvoker.class, EntityEvokerC.class),
	GUARDIAN("guardian", 68, EntityType.GUARDIAN, EntityGuardian.class, EntityGuardianC.class),
	HORSE("horse", 100, EntityType.HORSE, EntityHorse.class, EntityHorseC.class),
	HUSK("husk", 23, EntityType.HUSK, EntityZombieHusk.class, EntityHuskC.class),
	IRON_GOLEM("iron_golem", 99, EntityType.IRON_GOLEM, EntityIronGolem.class, EntityIronGolemC.class),
	LLAMA("llama", 103, EntityType.LLAMA, EntityLlama.class, EntityLlamaC.class),
	MAGMA_CUBE("magma_cube", 62, EntityType.MAGMA_CUBE, EntityMagmaCube.class, EntityMagmaCubeC.class),
	MULE("mule", 32, EntityType.MULE, EntityHorseMule.class, EntityMuleC.class),
	MUSHROOM_COW("mushroom_cow", 96, EntityType.MUSHROOM_COW, EntityMushroomCow.class, EntityMushroomCowC.class),
	OCELOT("ocelot", 98, EntityType.OCELOT, EntityOcelot.class, EntityOcelotC.class),
	PARROT("parrot", 105, EntityType.PARROT, EntityParrot.class, EntityParrotC.class),
	PIG("pig", 90, EntityType.PIG, EntityPig.class, EntityPigC.class),
	PIG_ZOMBIE("pig_zombie", 57, EntityType.PIG_ZOMBIE, EntityPigZombie.class, EntityPigZombieC.class),
	POLAR_BEAR("polar_bear", 102, EntityType.POLAR_BEAR, EntityPolarBear.class, EntityPolarBearC.class),
	RABBIT("rabbit", 101, EntityType.RABBIT, EntityRabbit.class, EntityRabbitC.class),
	SHEEP("sheep", 91, EntityType.SHEEP, EntitySheep.class, EntitySheepC.class),
	SHULKER("shulker", 69, EntityType.SHULKER, EntityShulker.class, EntityShulkerC.class),
	SILVERFISH("silverfish", 60, EntityType.SILVERFISH, EntitySilverfish.class, EntitySilverfishC.class),
	SKELETON("skeleton", 51, EntityType.SKELETON, EntitySkeleton.class, EntitySkeletonC.class),
	SLIME("slime", 55, EntityType.SLIME, EntitySlime.class, EntitySlimeC.class),
	SNOWMAN("snowman", 97, EntityType.SNOWMAN, EntitySnowman.class, EntitySnowmanC.class),
	SPIDER("spider", 52, EntityType.SPIDER, EntitySpider.class, EntitySpiderC.class),
	SQUID("squid", 94, EntityType.SQUID, EntitySquid.class, EntitySquidC.class),
	VILLAGER("villager", 120, EntityType.VILLAGER, EntityVillager.class, EntityVillagerC.class),
	WITCH("witch", 66, EntityType.WITCH, EntityWitch.class, EntityWitchC.class),
	/**
	 * WITHER_SKELETON maps to EntitySkeletonWither and to EntityWitherSkeletonC, whose code
	 * extends that same class.
	 */
	WITHER_SKELETON("wither_skeleton", 5, EntityType.WITHER_SKELETON, EntitySkeletonWither.class, EntityWitherSkeletonC.class),
	WOLF("wolf", 95, EntityType.WOLF, EntityWolf.class, EntityWolfC.class),
	ZOMBIE("zombie", 54, EntityType.ZOMBIE, EntityZombie.class, EntityZombieC.class);
	
	private String name;
	private int id;
	private EntityType entityType;
	/**
	 * Bounded to the server's Entity, so both class fields can be used wherever an Entity subclass
	 * type is expected. The bound is checked at compile time only.
	 */
	private Class<? extends Entity> nmsClass;
	/**
	 * Replacement class that carries the rider handling. For every replacement class shown, it
	 * extends the matching nmsClass.
	 */
	private Class<? extends Entity> customClass;
	
	/**
	 * Enum constructors are implicitly private, and the fields are assigned only here. So each
	 * constant's values stay fixed for the run even though the fields are not final.
	 */
	private EntityTypeC(String name, int id, EntityType entityType, Class<? extends Entity> nmsClass, Class<? extends Entity> customClass) {
		this.name = name;
		this.id = id;
		this.entityType = entityType;
		this.nmsClass = nmsClass;
		this.customClass = customClass;
	}
	
	public String getName() {
		return name;
	}
	
	public int getId() {
		return id;
	}
	
	public EntityType getEntityType() {
		return entityType;
	}
	
	/**
	 * Returns the server class the constant stands for, as opposed to getCustomClass, which
	 * returns the plugin's subclass.
	 */
	public Class<? extends Entity> getNMSClass() {
		return nmsClass;
	}
	
	public Class<? extends Entity> getCustomClass() {
		return customClass;
	}
}
