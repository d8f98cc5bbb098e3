/*
 * Plugin entry point: on enable it wires the interact listener and the entityrider command
 * executor, while two static collections hold the players with riding switched on and each
 * player's spawned NMS entities.
 */
package me.alrenex.entityrider;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.ArrayList;

import me.alrenex.entityrider.cmds.EntityRide;
import me.alrenex.entityrider.evnts.PlayerInteractEntity;

import net.minecraft.server.v1_12_R1.Entity;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static ArrayList<Player> player = new ArrayList<Player>();
	public static Multimap<Player, Entity> entities = ArrayListMultimap.create();
	
	@Override
	public void onEnable() {
		PluginManager pm = Bukkit.getServer().getPluginManager();
		pm.registerEvents(new PlayerInteractEntity(), this);
		getCommand("entityrider").setExecutor(new EntityRide());
	}
	
	@Override
	public void onDisable() {
		// Every tracked entity is killed before the map is cleared, so none stay behind in the
		// world after the plugin stops.
		for (Entity e : entities.values())
			e.killEntity();
		
		entities.clear();
	}
}
