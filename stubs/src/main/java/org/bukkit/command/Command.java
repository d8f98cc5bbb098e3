// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package org.bukkit.command;

public abstract class Command {
	public abstract boolean execute(CommandSender sender, String label, String[] args);
}
