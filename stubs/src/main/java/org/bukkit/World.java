// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package org.bukkit;

public interface World {
}
