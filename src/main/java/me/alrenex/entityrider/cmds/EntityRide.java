/*
 * Handles the entityrider command for players. With no arguments it prints help, and with one it
 * adds or removes the player in Main's shared enabled list. With "spawn" it builds a custom entity
 * of a named kind at the player's block and records it under the player in Main's multimap, and
 * with "kill" it kills one or all of those recorded entities. Spawning first checks the name with
 * getEntityType, then points the NMS entity registry at the custom class through setCustomEntity,
 * creates the entity with getEntity, and points the registry back.
 */
package me.alrenex.entityrider.cmds;

import java.util.Iterator;

import me.alrenex.entityrider.Main;
import me.alrenex.entityrider.entities.EntityArmorStandC;
import me.alrenex.entityrider.entities.EntityBatC;
import me.alrenex.entityrider.entities.EntityBlazeC;
import me.alrenex.entityrider.entities.EntityCaveSpiderC;
import me.alrenex.entityrider.entities.EntityChickenC;
import me.alrenex.entityrider.entities.EntityCowC;
import me.alrenex.entityrider.entities.EntityCreeperC;
import me.alrenex.entityrider.entities.EntityDonkeyC;
import me.alrenex.entityrider.entities.EntityElderGuardianC;
import me.alrenex.entityrider.entities.EntityEndermanC;
import me.alrenex.entityrider.entities.EntityEndermiteC;
import me.alrenex.entityrider.entities.EntityEvokerC;
import me.alrenex.entityrider.entities.EntityGuardianC;
import me.alrenex.entityrider.entities.EntityHorseC;
import me.alrenex.entityrider.entities.EntityHuskC;
import me.alrenex.entityrider.entities.EntityIronGolemC;
import me.alrenex.entityrider.entities.EntityLlamaC;
import me.alrenex.entityrider.entities.EntityMagmaCubeC;
import me.alrenex.entityrider.entities.EntityMuleC;
import me.alrenex.entityrider.entities.EntityMushroomCowC;
import me.alrenex.entityrider.entities.EntityOcelotC;
import me.alrenex.entityrider.entities.EntityParrotC;
import me.alrenex.entityrider.entities.EntityPigC;
import me.alrenex.entityrider.entities.EntityPigZombieC;
import me.alrenex.entityrider.entities.EntityPolarBearC;
import me.alrenex.entityrider.entities.EntityRabbitC;
import me.alrenex.entityrider.entities.EntitySheepC;
import me.alrenex.entityrider.entities.EntityShulkerC;
import me.alrenex.entityrider.entities.EntitySilverfishC;
import me.alrenex.entityrider.entities.EntitySkeletonC;
import me.alrenex.entityrider.entities.EntitySlimeC;
import me.alrenex.entityrider.entities.EntitySnowmanC;
import me.alrenex.entityrider.entities.EntitySpiderC;
import me.alrenex.entityrider.entities.EntitySquidC;
import me.alrenex.entityrider.entities.EntityTypeC;
import me.alrenex.entityrider.entities.EntityVillagerC;
import me.alrenex.entityrider.entities.EntityWitchC;
import me.alrenex.entityrider.entities.EntityWitherSkeletonC;
import me.alrenex.entityrider.entities.EntityWolfC;
import me.alrenex.entityrider.entities.EntityZombieC;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityTypes;
import net.minecraft.server.v1_12_R1.MinecraftKey;
import net.minecraft.server.v1_12_R1.World;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_12_R1.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.util.Vector;

public class EntityRide implements CommandExecutor {

	public EntityRide() {}

	/**
	 * Every path returns true, so Bukkit never echoes the command's usage text. Input from a
	 * non-player sender, or from a player lacking the base permission, is dropped with no reply.
	 * Each subcommand also checks its own permission node, and operators pass every check.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			if (sender.hasPermission("entityrider") || sender.isOp()) {
				Player p = (Player) sender;
				// Help is shown only with the help permission; without it an empty command does
				// nothing.
				if (args.length == 0) {
					if (sender.hasPermission("entityrider.help") || sender.isOp()) {
						p.sendMessage("§c]============================[");
						p.sendMessage("§cCommands:");
						p.sendMessage("§c/entityrider enable");
						p.sendMessage("§c    - Enable being able to ride entities");
						p.sendMessage("§c/entityrider disable");
						p.sendMessage("§c    - Disable being able to ride entities");
						p.sendMessage("§c/entityrider toggle");
						p.sendMessage("§c    - Toggle being able to ride entities");
						p.sendMessage("§c/entityrider spawn <entity-name>");
						p.sendMessage("§c    - Spawn and ride on entity");
						p.sendMessage("§c/entityrider kill all/<number>");
						p.sendMessage("§c    - Kill all entities you've spawned of the 'number'th entity you've spawned");
						p.sendMessage("§c]============================[");
					}
				} else if (args.length == 1 && (sender.hasPermission("entityrider.use") || sender.isOp())) {
					switch(args[0]) {
						case "enable":
							if(!Main.player.contains(p)) {
								p.sendMessage("§aEnabled EntityRider!");
								
								Main.player.add(p);
							} else {
								p.sendMessage("§cEntityRider is already enabled!");
							}
							return true;
						case "disable":
							if(Main.player.contains(p)) {
								p.sendMessage("§cDisabled EntityRider!");
								
								Main.player.remove(p);
							} else {
								p.sendMessage("§aEntityRider is already disabled!");
							}
							return true;
						// Toggle flips membership, so calling it twice leaves the player where
						// they started.
						case "toggle":
							if(Main.player.contains(p)) {
								p.sendMessage("§aEntityRider toggled off!");
								Main.player.remove(p);
							} else {
								p.sendMessage("§aEntityRider toggled on!");
								Main.player.add(p);
							}
							return true;
						// Any other single word, including "spawn" or "kill" with no second
						// argument, lands here and gets the usage lines.
						default:
							p.sendMessage("§c/entityrider spawn <entity-/ projectile-name>");
							p.sendMessage("§c/entityrider kill all/<number>");
					}
				} else if (args.length > 1 && args[0].equalsIgnoreCase("spawn") && (sender.hasPermission("entityrider.spawn") || sender.isOp())) {
					// Players who have not enabled riding get no message, and nothing spawns.
					if(Main.player.contains(p)) {
						// A null type means the name is not allowed; checking this first keeps
						// getEntity from being reached with a name it would turn into null.
						EntityTypeC eC = getEntityType(args[1]);

						if(eC != null) { //Check if entity is allowed
							setCustomEntity(eC.getId(), eC.getName(), eC.getCustomClass()); //Register the custom entity class
							
							CraftWorld world = (CraftWorld) p.getWorld();
							Entity e = getEntity(args[1], world.getHandle()); //Entity allowed
							// Block coordinates are used, so the entity sits on the integer corner
							// of the player's block: x 10.7 becomes 10, and x -0.3 becomes -1.
							e.setPosition(p.getLocation().getBlockX(), p.getLocation().getBlockY(), p.getLocation().getBlockZ());
							world.getHandle().addEntity(e, CreatureSpawnEvent.SpawnReason.CUSTOM);
							// Velocity is zeroed after addEntity, once the entity is in the world,
							// so the mount starts at rest.
							e.getBukkitEntity().setVelocity(new Vector(0,0,0));
							e.setInvulnerable(true);
							
							// Entities are appended under the player in spawn order, and the kill
							// subcommand counts through that order from 1.
							Main.entities.put(p, e);
							
							// The registry entry for this id and name therefore holds the custom
							// class only for the span of this one spawn.
							setCustomEntity(eC.getId(), eC.getName(), eC.getNMSClass()); //Restore the original NMS entity class
							
							p.sendMessage("§eEntity successfully spawned!");
						} else {
							// This list has to match the cases in getEntityType and getEntity,
							// because no name outside them can spawn.
							p.sendMessage("§cYou can only ride on:");
							p.sendMessage("§earmor_stand, bat, blaze, cave_spider, chicken, cow, creeper, donkey, elder_guardian, enderman, endermite, evoker, guardian, horse, husk, iron_golem, llama, magma_cube, mule, mushroom_cow, ocelot, parrot, pig, pig_zombie, polar_bear, rabbit, sheep, shulker, silverfish, skeleton, slime, snowman, spider, squid, villager, witch, wither_skeleton, wolf, zombie"); 
						}
					}
				} else if (args.length > 1 && args[0].equalsIgnoreCase("kill") && (sender.hasPermission("entityrider.kill") || sender.isOp())) {
					// A numbered kill walks the player's entities counting from 1 and kills the
					// one whose position equals the argument. For example, with three entities
					// "kill 2" kills the second one spawned, while "kill 5" ends the loop with i
					// at 4 and the pre-decrement reports 3 entities.
					if(!args[1].equalsIgnoreCase("all")) {
						try {
							// Guava's get returns an empty collection for a player with no
							// entries, so the loop is skipped and the reply is "0 entities". The
							// argument is parsed only inside the loop, so a non-numeric argument
							// reaches the catch only when the player has at least one entity.
							Iterator<Entity> eIt = Main.entities.get(p).iterator();
							int i = 1;
							while(eIt.hasNext()) {
								Entity e = eIt.next();
								// The argument is parsed again on each pass, so a bad number
								// throws on the first entity.
								if(i == Integer.parseInt(args[1])) {
									e.killEntity();
									// Returning straight after remove matters, because the
									// iterator belongs to the collection that was just changed and
									// must not be advanced again.
									Main.entities.remove(p, e);
									p.sendMessage("§aYour entity was successfully killed!");
									return true;
								}
								i += 1;
							}
							p.sendMessage("§cYou only have " + --i + " entities.");
							return true;
						} catch(Exception e) {
							p.sendMessage("§cThere is no entity on your record!");
							return true;
						}
						
					} else { //kill all
						try {
							// All of the player's entities are killed first, and then the
							// per-player view is cleared, which drops that player's entries from
							// the shared multimap; clearing inside the loop would break the
							// iteration.
							Iterator<Entity> eIt = Main.entities.get(p).iterator();
							while(eIt.hasNext()) {
								Entity e = eIt.next();
								e.killEntity();
							}
							
							Main.entities.get(p).clear();
							p.sendMessage("§aYour entities were successfully killed!");
							return true;
						} catch(Exception e) {
							// This catch does not return, so control falls through to the final
							// return true.
							p.sendMessage("§cThere is no entity on your record!");
						}
					}
				} else {
					// Any other shape of input, or a spawn or kill without its permission, gets
					// the usage lines.
					p.sendMessage("§c/entityrider spawn <entity-/ projectile-name>");
					p.sendMessage("§c/entityrider kill all/<number>");
				} 
			}
		}
		return true;
	}

	
	/**
	 * Binds the given numeric id and key name to the class in the NMS entity registry. The spawn
	 * branch calls it twice: with the custom class before the entity is created, and with the NMS
	 * class afterward.
	 */
	private static void setCustomEntity(int id, String name, Class<? extends Entity> entityClass) {
        MinecraftKey minecraftKey = new MinecraftKey(name);
        EntityTypes.b.a(id, minecraftKey, entityClass);
    }
	
	/**
	 * Maps a name to its EntityTypeC constant, whose id, name and classes feed setCustomEntity.
	 * Matching is case-insensitive, so "Pig" and "PIG" both give PIG, and any unlisted name gives
	 * null.
	 */
	private EntityTypeC getEntityType(String s) {
		EntityTypeC et = null;
		
		switch(s.toLowerCase()) {
			case "armor_stand":
				et = EntityTypeC.ARMOR_STAND;
				break;
			case "bat":
				et = EntityTypeC.BAT;
				break;
			case "blaze":
				et = EntityTypeC.BLAZE;
				break;
			case "cave_spider":
				et = EntityTypeC.CAVE_SPIDER;
				break;
			case "chicken":
				et = EntityTypeC.CHICKEN;
				break;
			case "cow":
				et = EntityTypeC.COW;
				break;
			case "creeper":
				et = EntityTypeC.CREEPER;
				break;
			case "donkey":
				et = EntityTypeC.DONKEY;
				break;
			case "elder_guardian":
				et = EntityTypeC.ELDER_GUARDIAN;
				break;
			case "enderman":
				et = EntityTypeC.ENDERMAN;
				break;
			case "endermite":
				et = EntityTypeC.ENDERMITE;
				break;
			case "evoker":
				et = EntityTypeC.EVOKER;
				break;
			case "guardian":
				et = EntityTypeC.GUARDIAN;
				break;
			case "horse":
				et = EntityTypeC.HORSE;
				break;
			case "husk":
				et = EntityTypeC.HUSK;
				break;
			case "iron_golem":
				et = EntityTypeC.IRON_GOLEM;
				break;
			case "llama":
				et = EntityTypeC.LLAMA;
				break;
			case "magma_cube":
				et = EntityTypeC.MAGMA_CUBE;
				break;
			case "mule":
				et = EntityTypeC.MULE;
				break;
			case "mushroom_cow":
				et = EntityTypeC.MUSHROOM_COW;
				break;
			case "ocelot":
				et = EntityTypeC.OCELOT;
				break;
			case "parrot":
				et = EntityTypeC.PARROT;
				break;
			case "pig":
				et = EntityTypeC.PIG;
				break;
			case "pig_zombie":
				et = EntityTypeC.PIG_ZOMBIE;
				break;
			case "polar_bear":
				et = EntityTypeC.POLAR_BEAR;
				break;
			case "rabbit":
				et = EntityTypeC.RABBIT;
				break;
			case "sheep":
				et = EntityTypeC.SHEEP;
				break;
			case "shulker":
				et = EntityTypeC.SHULKER;
				break;
			case "silverfish":
				et = EntityTypeC.SILVERFISH;
				break;
			case "skeleton":
				et = EntityTypeC.SKELETON;
				break;
			case "slime":
				et = EntityTypeC.SLIME;
				break;
			case "snowman":
				et = EntityTypeC.SNOWMAN;
				break;
			case "spider":
				et = EntityTypeC.SPIDER;
				break;
			case "squid":
				et = EntityTypeC.SQUID;
				break;
			case "villager":
				et = EntityTypeC.VILLAGER;
				break;
			case "witch":
				et = EntityTypeC.WITCH;
				break;
			case "wither_skeleton":
				et = EntityTypeC.WITHER_SKELETON;
				break;
			case "wolf":
				et = EntityTypeC.WOLF;
				break;
			case "zombie":
				et = EntityTypeC.ZOMBIE;
				break;
		}
		
		return et;
	}
	
	/**
	 * Builds the custom subclass for the same names that getEntityType accepts, created against
	 * the NMS world handle. An unlisted name returns null, so the spawn branch depends on
	 * getEntityType having passed the same name first.
	 */
	private Entity getEntity(String s, World cWorld) {
		Entity e = null;
		
		switch(s.toLowerCase()) {
			case "armor_stand":
				e = new EntityArmorStandC(cWorld);
				break;
			case "bat":
				e = new EntityBatC(cWorld);
				break;
			case "blaze":
				e = new EntityBlazeC(cWorld);
				break;
			case "cave_spider":
				e = new EntityCaveSpiderC(cWorld);
				break;
			case "chicken":
				e = new EntityChickenC(cWorld);
				break;
			case "cow":
				e = new EntityCowC(cWorld);
				break;
			case "creeper":
				e = new EntityCreeperC(cWorld);
				break;
			case "donkey":
				e = new EntityDonkeyC(cWorld);
				break;
			case "elder_guardian":
				e = new EntityElderGuardianC(cWorld);
				break;
			case "enderman":
				e = new EntityEndermanC(cWorld);
				break;
			case "endermite":
				e = new EntityEndermiteC(cWorld);
				break;
			case "evoker":
				e = new EntityEvokerC(cWorld);
				break;
			case "guardian":
				e = new EntityGuardianC(cWorld);
				break;
			case "horse":
				e = new EntityHorseC(cWorld);
				break;
			case "husk":
				e = new EntityHuskC(cWorld);
				break;
			case "iron_golem":
				e = new EntityIronGolemC(cWorld);
				break;
			case "llama":
				e = new EntityLlamaC(cWorld);
				break;
			case "magma_cube":
				e = new EntityMagmaCubeC(cWorld);
				break;
			case "mule":
				e = new EntityMuleC(cWorld);
				break;
			case "mushroom_cow":
				e = new EntityMushroomCowC(cWorld);
				break;
			case "ocelot":
				e = new EntityOcelotC(cWorld);
				break;
			case "parrot":
				e = new EntityParrotC(cWorld);
				break;
			case "pig":
				e = new EntityPigC(cWorld);
				break;
			case "pig_zombie":
				e = new EntityPigZombieC(cWorld);
				break;
			case "polar_bear":
				e = new EntityPolarBearC(cWorld);
				break;
			case "rabbit":
				e = new EntityRabbitC(cWorld);
				break;
			case "sheep":
				e = new EntitySheepC(cWorld);
				break;
			case "shulker":
				e = new EntityShulkerC(cWorld);
				break;
			case "silverfish":
				e = new EntitySilverfishC(cWorld);
				break;
			case "skeleton":
				e = new EntitySkeletonC(cWorld);
				break;
			case "slime":
				e = new EntitySlimeC(cWorld);
				break;
			case "snowman":
				e = new EntitySnowmanC(cWorld);
				break;
			case "spider":
				e = new EntitySpiderC(cWorld);
				break;
			case "squid":
				e = new EntitySquidC(cWorld);
				break;
			case "villager":
				e = new EntityVillagerC(cWorld);
				break;
			case "witch":
				e = new EntityWitchC(cWorld);
				break;
			case "wither_skeleton":
				e = new EntityWitherSkeletonC(cWorld);
				break;
			case "wolf":
				e = new EntityWolfC(cWorld);
				break;
			case "zombie":
				e = new EntityZombieC(cWorld);
				break;
		}
		
		return e;
	}
}
