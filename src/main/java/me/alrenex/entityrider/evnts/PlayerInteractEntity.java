/*
 * Makes a player ride any entity they right-click, but only while that player is listed in
 * Main.player.
 */
package me.alrenex.entityrider.evnts;

import me.alrenex.entityrider.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;

public class PlayerInteractEntity implements Listener {
	@EventHandler
	public void onPlayerInteract(PlayerInteractAtEntityEvent e) {
		if (Main.player.contains(e.getPlayer())) {
			// The clicked entity becomes the vehicle, with the clicking player seated on it as
			// passenger.
			e.getRightClicked().setPassenger(e.getPlayer());
		}
	}
}
