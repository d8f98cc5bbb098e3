// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package org.bukkit.entity;

import org.bukkit.util.Vector;

public interface Entity {
	void setVelocity(Vector velocity);

	boolean setPassenger(Entity passenger);
}
