// Bukkit API stand-in: a player respawns.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent {

	final Player player;
	public Location respawnLocation;

	public PlayerRespawnEvent(Player player) {
		this.player = player;
		// Defaults to the current location, not a computed spawn point.
		respawnLocation = player.getLocation();
	}

	public Player getPlayer() {
		return player;
	}

	public void setRespawnLocation(Location respawnLocation) {
		this.respawnLocation = respawnLocation;
	}
}
