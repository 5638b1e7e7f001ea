// Bukkit API stand-in: a player; each move is printed.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	Location location;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	/**
	 * Returns nothing here, unlike Bukkit's teleport, which returns a boolean.
	 */
	public void teleport(Location to) {
		location = to;
		System.out.println(name + " moved to " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " " + to.getZ() + " " + to.getYaw() + " " + to.getPitch());
	}
}
