// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package org.bukkit.craftbukkit.v1_12_R1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.v1_12_R1.EntityHuman;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

public class CraftPlayer extends CraftEntity implements Player {
	private final String name;
	private final boolean op;
	private final Set<String> permissions;
	public final List<String> messages = new ArrayList<>();

	public CraftPlayer(EntityHuman handle, String name, boolean op, String... permissions) {
		super(handle);
		this.name = name;
		this.op = op;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
		messages.add(message);
	}

	@Override
	public boolean hasPermission(String name) {
		// Unlike Bukkit, which also grants an op every permission whose default is op, only the
		// listed names count here, whatever isOp says.
		return permissions.contains(name);
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public World getWorld() {
		return handle.world.getWorld();
	}

	@Override
	public Location getLocation() {
		return new Location(handle.locX, handle.locY, handle.locZ);
	}

	@Override
	public String toString() {
		return name;
	}
}
