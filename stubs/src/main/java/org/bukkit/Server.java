// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	PluginCommand getPluginCommand(String name);
}
