/*
 * Drives the EntityRider plugin end to end against a small in-memory server. Each test starts from
 * cleared plugin state, a fresh server and an operator named Steve, sends commands through
 * dispatch and reads back only the replies each command produced. Mounts are spawned through those
 * commands, mounted by firing interact events, and moved by setting the rider's input fields and
 * calling the mount's movement method directly.
 */
package me.alrenex.entityrider;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import me.alrenex.entityrider.entities.EntityPigC;
import me.alrenex.entityrider.entities.EntityTypeC;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityHuman;
import net.minecraft.server.v1_12_R1.EntityLiving;
import net.minecraft.server.v1_12_R1.EntityPig;
import net.minecraft.server.v1_12_R1.EntityTypes;
import net.minecraft.server.v1_12_R1.MinecraftKey;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_12_R1.CraftPlayer;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.junit.Before;
import org.junit.Test;

public class EntityRiderTest {
	private CraftServer server;
	private CraftPlayer steve;
	/**
	 * Steve's server-side body; tests write its input fields and jump flag to steer whatever he
	 * rides.
	 */
	private EntityHuman rider;

	@Before
	public void setUp() throws Exception {
		// Main holds these collections statically, so they are emptied first or entities from one
		// test would show up in the next.
		Main.player.clear();
		Main.entities.clear();
		server = new CraftServer();
		steve = player(true);
		rider = (EntityHuman) steve.getHandle();
		server.loadPlugin();
	}

	private CraftPlayer player(boolean op, String... permissions) {
		// Every player stands at 10.7, 64, -0.5, which floors to the block 10, 64, -1 where
		// spawned mounts are expected.
		return server.createPlayer("Steve", 10.7, 64, -0.5, op, permissions);
	}

	private List<String> run(CraftPlayer player, String args) {
		int before = player.messages.size();
		server.dispatch(player, "entityrider " + args);
		// Copying the tail from the size before dispatch returns just this command's replies, not
		// those of earlier calls.
		return new ArrayList<>(player.messages.subList(before, player.messages.size()));
	}

	private List<Entity> spawn(String... names) {
		run(steve, "enable");
		for (String name : names)
			run(steve, "spawn " + name);
		// A copy in spawn order, so later kills do not shift the indexes a test uses.
		return new ArrayList<>(server.world.entities);
	}

	private List<Entity> spawnEveryType() {
		// Names follow enum order, which the class check in everyListedNameSpawnsItsOwnClass
		// relies on.
		List<String> names = new ArrayList<>();
		for (EntityTypeC type : EntityTypeC.values())
			names.add(type.name());
		return spawn(names.toArray(new String[0]));
	}

	private void click(CraftPlayer player, Entity entity) {
		server.getPluginManager().callEvent(new PlayerInteractAtEntityEvent(player, entity.getBukkitEntity()));
	}

	@Test
	public void loadingReadsPluginYmlAndEnablesMain() {
		assertTrue(server.getPlugin() instanceof Main);
		assertEquals(asList("§aEntityRider toggled on!"), run(steve, "toggle"));
	}

	@Test
	public void helpGoesOnlyToOperatorsAndPlayersWithBothNodes() {
		// Thirteen help lines need op or both nodes; a sender that is not a player gets nothing
		// even with every permission.
		assertEquals(13, run(steve, "").size());
		assertEquals(13, run(player(false, "entityrider", "entityrider.help"), "").size());
		assertTrue(run(player(false, "entityrider"), "").isEmpty());
		assertTrue(run(player(false), "").isEmpty());
		List<String> told = new ArrayList<>();
		server.dispatch(new CommandSender() {
			public void sendMessage(String message) {
				told.add(message);
			}

			public boolean hasPermission(String name) {
				return true;
			}

			public boolean isOp() {
				return true;
			}
		}, "entityrider");
		assertTrue(told.isEmpty());
	}

	@Test
	public void enableAddsThePlayerOnce() {
		assertEquals(asList("§aEnabled EntityRider!"), run(steve, "enable"));
		assertEquals(asList("§cEntityRider is already enabled!"), run(steve, "enable"));
		assertEquals(asList(steve), Main.player);
	}

	@Test
	public void disableRemovesThePlayer() {
		run(steve, "enable");
		assertEquals(asList("§cDisabled EntityRider!"), run(steve, "disable"));
		assertEquals(asList("§aEntityRider is already disabled!"), run(steve, "disable"));
		assertTrue(Main.player.isEmpty());
	}

	@Test
	public void toggleSwitchesOnThenOff() {
		assertEquals(asList("§aEntityRider toggled on!"), run(steve, "toggle"));
		assertEquals(asList(steve), Main.player);
		assertEquals(asList("§aEntityRider toggled off!"), run(steve, "toggle"));
		assertTrue(Main.player.isEmpty());
	}

	@Test
	public void unknownOrIncompleteSubcommandsGetTheUsage() {
		// Enable with a capital letter gets the usage, while kill ALL below is accepted.
		List<String> usage = asList("§c/entityrider spawn <entity-/ projectile-name>", "§c/entityrider kill all/<number>");
		for (String args : new String[] {"foo", "Enable", "spawn"})
			assertEquals(args, usage, run(steve, args));
		assertTrue(Main.player.isEmpty());
	}

	@Test
	public void spawnPlacesAnInvulnerableMountAtTheBlockAndRestoresTheRegistry() {
		run(steve, "enable");
		assertEquals(asList("§eEntity successfully spawned!"), run(steve, "spawn Pig"));
		Entity pig = server.world.entities.get(0);
		assertEquals(EntityPigC.class, pig.getClass());
		assertEquals(asList(pig), new ArrayList<>(Main.entities.get(steve)));
		assertEquals(10, pig.locX, 0);
		assertEquals(64, pig.locY, 0);
		assertEquals(-1, pig.locZ, 0);
		assertTrue(pig.invulnerable);
		// Spawning must leave the key pig pointing at the plain class again, while the custom
		// class keeps id 90.
		assertEquals(EntityPig.class, EntityTypes.b.get(new MinecraftKey("pig")));
		assertEquals(Integer.valueOf(90), EntityTypes.b.getId(EntityPigC.class));
	}

	@Test
	public void everyListedNameSpawnsItsOwnClass() {
		List<Entity> spawned = spawnEveryType();
		assertEquals(EntityTypeC.values().length, spawned.size());
		for (int i = 0; i < spawned.size(); i++)
			assertEquals(EntityTypeC.values()[i].getCustomClass(), spawned.get(i).getClass());
	}

	@Test
	public void spawnAnswersUnknownNamesAndIgnoresPlayersWhoHaveNotEnabled() {
		assertTrue(run(steve, "spawn pig").isEmpty());
		run(steve, "enable");
		assertEquals("§cYou can only ride on:", run(steve, "spawn dragon").get(0));
		assertTrue(server.world.entities.isEmpty());
	}

	@Test
	public void killByNumberCountsFromOne() {
		List<Entity> spawned = spawn("pig", "cow", "wolf");
		// Numbers count from one, so 2 kills the second spawn, the cow; a non-number gets the
		// no-entity message.
		assertEquals(asList("§aYour entity was successfully killed!"), run(steve, "kill 2"));
		assertTrue(spawned.get(1).dead);
		assertEquals(asList(spawned.get(0), spawned.get(2)), new ArrayList<>(Main.entities.get(steve)));
		assertEquals(asList("§cYou only have 2 entities."), run(steve, "kill 3"));
		assertEquals(asList("§cThere is no entity on your record!"), run(steve, "kill two"));
		assertEquals(asList(spawned.get(0), spawned.get(2)), server.world.entities);
	}

	@Test
	public void killAllKillsEveryEntityOfThePlayer() {
		List<Entity> spawned = spawn("pig", "cow");
		assertEquals(asList("§aYour entities were successfully killed!"), run(steve, "kill ALL"));
		assertTrue(spawned.get(0).dead && spawned.get(1).dead);
		assertTrue(Main.entities.isEmpty());
	}

	@Test
	public void rightClickMountsOnlyEnabledPlayers() {
		Entity pig = spawn("pig").get(0);
		click(player(true), pig);
		assertTrue(pig.passengers.isEmpty());
		click(steve, pig);
		assertEquals(asList(rider), pig.passengers);
	}

	@Test
	public void everyMountTurnsMovesAndJumpsByItsRider() {
		// With yaw 90 the parent turns forward into minus x: input 1 times speedmult 3 moves locX
		// from 10 to 7, and since adding an entity marks it on the ground, the set jump flag makes
		// motY 0.5.
		rider.yaw = 90;
		rider.pitch = 30;
		rider.setJumping(true);
		for (Entity entity : spawnEveryType()) {
			click(steve, entity);
			rider.be = 0;
			rider.bg = 1;
			((EntityLiving) entity).a(0, 0, 0);
			String name = entity.getClass().getSimpleName();
			assertEquals(name, 90, entity.yaw, 0);
			assertEquals(name, 15, entity.pitch, 0);
			assertEquals(name, 7, entity.locX, 1e-9);
			assertEquals(name, 0.5, entity.motY, 0);
			// Backward input -1 becomes -0.75 forward and -3 strafe, giving locX 7.75 and locZ -4;
			// the tolerance absorbs cos 90 not being exactly zero.
			rider.be = -1;
			rider.bg = -1;
			((EntityLiving) entity).a(0, 0, 0);
			assertEquals(name, 7 + 3 * 0.25, entity.locX, 1e-9);
			assertEquals(name, -1 - 3, entity.locZ, 1e-9);
		}
	}

	@Test
	public void backwardInputUsesBackmultAndTheSettersChangeTheFactors() {
		EntityPigC pig = (EntityPigC) spawn("pig").get(0);
		click(steve, pig);
		// Yaw is 0 here, so forward moves along z: -1 times 3 times 0.25 takes locZ from -1 to
		// -1.75.
		rider.bg = -1;
		pig.a(0, 0, 0);
		assertEquals(-1 - 3 * 0.25, pig.locZ, 1e-9);
		// New factors 2 and 0.5 make the same input move by -1 more; the jump needs ground, so
		// motY changes only once onGround is true.
		pig.setSpeed(2, 0.5F);
		pig.setJumpHeight(1);
		pig.onGround = false;
		rider.setJumping(true);
		pig.a(0, 0, 0);
		assertEquals(-1.75 - 1, pig.locZ, 1e-9);
		assertEquals(0, pig.motY, 0);
		pig.onGround = true;
		pig.a(0, 0, 0);
		assertEquals(1, pig.motY, 0);
	}

	@Test
	public void withoutAHumanPassengerTheArgumentsPassOnUnchanged() {
		List<Entity> spawned = spawn("pig", "cow");
		EntityLiving pig = (EntityLiving) spawned.get(0);
		// The only passenger is a cow, so rider input is ignored and strafe 1 and forward 2 move
		// the pig to x 11 and z 1.
		pig.passengers.add(spawned.get(1));
		rider.bg = 1;
		pig.a(1, 0, 2);
		assertEquals(11, pig.locX, 1e-9);
		assertEquals(1, pig.locZ, 1e-9);
	}

	@Test
	public void disablingKillsEveryTrackedEntity() {
		List<Entity> spawned = spawn("pig", "cow");
		// Disabling the plugin must kill every tracked mount and empty the map.
		server.disablePlugin();
		assertTrue(spawned.get(0).dead && spawned.get(1).dead);
		assertTrue(Main.entities.isEmpty());
	}
}
