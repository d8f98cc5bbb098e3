// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.server.v1_12_R1.Entity;
import net.minecraft.server.v1_12_R1.EntityHuman;
import net.minecraft.server.v1_12_R1.EntityLiving;

import org.bukkit.event.player.PlayerInteractAtEntityEvent;

/**
 * Starts the stand-in server with the plug-in enabled. Arguments are Steve's grants ("op" and permission nodes);
 * lines from standard input drive it, as the README describes.
 */
public class Console {
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		List<String> grants = new ArrayList<>(Arrays.asList(args));
		boolean op = grants.remove("op");
		CraftServer server = new CraftServer();
		CraftPlayer steve = server.createPlayer("Steve", 10.7, 64, -0.5, op, grants.toArray(new String[0]));
		server.loadPlugin();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			String[] words = line.trim().split(" +");
			try {
				if (line.startsWith("/"))
					server.dispatch(steve, line.substring(1));
				else if (words[0].equals("click"))
					click(server, steve);
				else if (words[0].equals("ride"))
					ride(server, (EntityHuman) steve.getHandle(), words);
				else if (words[0].equals("list"))
					for (Entity entity : server.world.entities)
						System.out.println(describe(entity) + (entity.invulnerable ? " invulnerable" : "") + " passengers "
								+ entity.passengers.stream().map(Entity::getBukkitEntity).collect(Collectors.toList()));
				else if (!words[0].isEmpty())
					server.dispatch(server.console, line);
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
		server.disablePlugin();
	}

	private static void click(CraftServer server, CraftPlayer player) {
		List<Entity> entities = server.world.entities;
		for (int i = entities.size() - 1; i >= 0; i--) {
			if (entities.get(i) instanceof EntityLiving) {
				server.getPluginManager().callEvent(new PlayerInteractAtEntityEvent(player, entities.get(i).getBukkitEntity()));
				return;
			}
		}
		System.out.println("There is nothing to click.");
	}

	private static void ride(CraftServer server, EntityHuman rider, String[] words) {
		rider.yaw = Float.parseFloat(words[1]);
		rider.pitch = Float.parseFloat(words[2]);
		rider.be = Float.parseFloat(words[3]);
		rider.bg = Float.parseFloat(words[4]);
		rider.setJumping(words.length > 5 && words[5].equals("jump"));
		for (Entity vehicle : server.world.entities) {
			if (vehicle.passengers.contains(rider)) {
				EntityLiving mount = (EntityLiving) vehicle;
				// The stub's EntityLiving.a only shifts the position by the strafe and forward
				// inputs turned by yaw, plus motY, whereas the server's version scales them by
				// movement speed and applies friction, gravity and collisions.
				mount.a(mount.be, mount.bf, mount.bg);
				System.out.println(describe(mount) + String.format(" yaw %.1f pitch %.1f", mount.yaw, mount.pitch));
				return;
			}
		}
		System.out.println("Steve rides nothing.");
	}

	private static String describe(Entity entity) {
		return String.format("%s %.2f %.2f %.2f", entity.getClass().getSimpleName(), entity.locX, entity.locY, entity.locZ);
	}
}
