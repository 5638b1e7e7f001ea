// Minecraft server stand-in, with the Bukkit API's getWorld.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	final List<Object> listeners = new ArrayList<>();

	/**
	 * Any name gives a new World here, while Bukkit returns null for a world that isn't loaded.
	 */
	public static World getWorld(String name) {
		return new World(name);
	}

	/**
	 * In Bukkit, getPluginManager is static and returns a PluginManager, but here it is an
	 * instance method that returns the server itself.
	 */
	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Object listener, Object plugin) {
		listeners.add(listener);
	}

	void callEvent(Object event) throws ReflectiveOperationException {
		for (Object listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		Bukkit server = plugin.server = new Bukkit();
		plugin.dataFolder = "plugins/" + description.get("name");
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in).useLocale(Locale.ROOT);
		while (in.hasNext()) {
			String first = in.next(), second = in.next();
			switch (first) {
			case "join" -> {
				Player player = new Player(second, location(in));
				players.put(second, player);
				server.callEvent(new PlayerJoinEvent(player));
			}
			case "move" -> players.get(second).teleport(location(in));
			case "op" -> players.get(second).op = true;
			case "respawn" -> {
				PlayerRespawnEvent event = new PlayerRespawnEvent(players.get(second));
				server.callEvent(event);
				event.getPlayer().teleport(event.respawnLocation);
			}
			default -> {
				CommandSender sender = first.equals("console") ? new CommandSender("console") : players.get(first);
				if (!plugin.onCommand(sender, new Command(second.substring(1)), second.substring(1), new Scanner(in.nextLine()).tokens().toArray(String[]::new)))
					sender.sendMessage(second);
			}
			}
		}
	}

	static Location location(Scanner in) {
		return new Location(getWorld(in.next()), in.nextDouble(), in.nextDouble(), in.nextDouble(), in.nextFloat(), in.nextFloat());
	}
}
