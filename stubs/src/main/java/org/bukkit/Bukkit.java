// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}
}
