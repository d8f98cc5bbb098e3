// Stand-in for the Minecraft 1.12.2 server, not the server itself: only what EntityRider and its console use.
package org.bukkit.craftbukkit.v1_12_R1;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.v1_12_R1.EntityHuman;
import net.minecraft.server.v1_12_R1.World;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server {
	public final World world = new World();
	public final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			System.out.println(message);
		}

		@Override
		public boolean hasPermission(String name) {
			// Unlike Bukkit's console, which is refused permissions whose default is false, this
			// answers true for every name.
			return true;
		}

		@Override
		public boolean isOp() {
			return true;
		}
	};
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private JavaPlugin plugin;

	public CraftServer() {
		Bukkit.setServer(this);
	}

	@Override
	public PluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	public CraftPlayer createPlayer(String name, double x, double y, double z, boolean op, String... permissions) {
		EntityHuman human = new EntityHuman(world, name, op, permissions);
		human.setPosition(x, y, z);
		return (CraftPlayer) human.getBukkitEntity();
	}

	@SuppressWarnings("unchecked")
	public void loadPlugin() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		if (declared != null)
			for (String name : declared.keySet())
				commands.put(name, new PluginCommand());
		plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	/**
	 * Unlike Bukkit, this ignores a command's permission and usage: no permission check is made,
	 * and when the executor returns false no usage message is sent.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = commands.get(words[0]);
		if (command == null)
			sender.sendMessage("Unknown command.");
		else
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public void disablePlugin() {
		plugin.onDisable();
	}
}
