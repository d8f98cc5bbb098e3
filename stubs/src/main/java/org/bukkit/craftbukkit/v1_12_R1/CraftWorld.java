// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package org.bukkit.craftbukkit.v1_12_R1;

import net.minecraft.server.v1_12_R1.World;

public class CraftWorld implements org.bukkit.World {
	private final World handle;

	public CraftWorld(World handle) {
		this.handle = handle;
	}

	public World getHandle() {
		return handle;
	}
}
