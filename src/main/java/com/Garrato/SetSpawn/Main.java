/*
 * Bukkit plugin that keeps one spawn point, loaded at enable from the config's "Spawn" string,
 * which the /setspawn command overwrites with the sender's position. The join and respawn handlers
 * read the shared spawn field; each sends the configured message whenever its toggle is on, and
 * moves the player only if a spawn exists.
 */
package com.Garrato.SetSpawn;

import com.Garrato.SetSpawn.Config.ConfigManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Stays null until a "Spawn" entry is loaded or the command runs, and both handlers check it
	 * before using it.
	 */
	public Location spawn;
	
	@Override
	public void onEnable() {
		
		  FileConfiguration cfg = getConfig();
          cfg.addDefault("Prefix", "&7[&aSetSpawn&7] ");
          cfg.addDefault("SpawnSet", "&bSpawn successfully set.");
          cfg.addDefault("SpawnWarp", "&bSpawn Warp!");
          cfg.addDefault("NoPermission", "&cYou don't have permssion this command!");
          cfg.addDefault("JoinSpawnTeleport.Enabled", true);
          cfg.addDefault("RespawnTeleport.Enabled", true);
		
          
          // With copyDefaults on, saveConfig writes any missing default keys into the file.
          cfg.options().copyDefaults(true);
          getConfig().options().copyDefaults(true);
          saveConfig();
          new ConfigManager(this);
          String spawn = cfg.getString("Spawn");
          if(spawn != null) {
        	  // Expects six comma-separated fields in the order the command writes them.
        	  String[] st = spawn.split(",");
        	  // Y gets +1 only here, so "world,10.5,64.0,-3.2,90.0,0.0" loads as y 65.0; the
        	  // stored string keeps 64.0.
        	  this.spawn = new Location(Bukkit.getWorld(st[0]), Double.parseDouble(st[1]), Double.parseDouble(st[2]) + 1, Double.parseDouble(st[3]), Float.parseFloat(st[4]), Float.parseFloat(st[5]));
          }
		
          // The handlers below receive no events until this registration.
          getServer().getPluginManager().registerEvents(this, this);
	}
	
	@EventHandler
	public void onJoin(final PlayerJoinEvent e) {
		
		if(getConfig().getBoolean("JoinSpawnTeleport.Enabled")) {
		 FileConfiguration cfg = getConfig();
		 // Replacing '&' with '§' turns codes like "&b" into Minecraft colour codes.
		 String prefix = cfg.getString("Prefix").replace("&", "§");
		 String spawnwarp = cfg.getString("SpawnWarp").replace("&", "§");
		 
		 if(spawn != null)
		 e.getPlayer().teleport(spawn);
		 
		 e.getPlayer().sendMessage(prefix+spawnwarp);
		}
		
	}

	@EventHandler
	public void onRespawn(final PlayerRespawnEvent e) {
		
		if(getConfig().getBoolean("RespawnTeleport.Enabled")) {
		 FileConfiguration cfg = getConfig();
		 String prefix = cfg.getString("Prefix").replace("&", "§");
		 String spawnwarp = cfg.getString("SpawnWarp").replace("&", "§");
		 
		 if(spawn != null)
		 e.setRespawnLocation(spawn);
		 
		 e.getPlayer().sendMessage(prefix+spawnwarp);
		}
		
	}
	
	 public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		 
		 if(!cmd.getName().equalsIgnoreCase("setspawn")) {	
		 return false;
		 }	

		 FileConfiguration cfg = getConfig();
		 String prefix = cfg.getString("Prefix").replace("&", "§");	
		 String spawnset = cfg.getString("SpawnSet").replace("&", "§");
		 String nopermission = cfg.getString("NoPermission").replace("&", "§");

		 // Console senders or any arguments fall to return false, which makes Bukkit show the
		 // command's usage text.
		 if( args.length == 0 && (cs instanceof Player) ) {
			
			 if(!cs.hasPermission("setspawn.set")) {
				cs.sendMessage(prefix + nopermission);
				return false;
			 }
			
			Player p = (Player) cs;				    
			// Updates the live field at once, without the +1 Y offset applied when loading.
			spawn = p.getLocation();
			cfg.set("Spawn", spawn.getWorld().getName()+","+spawn.getX()+","+spawn.getY()+","+spawn.getZ()+","+spawn.getYaw()+","+spawn.getPitch());
			saveConfig();
			p.sendMessage(prefix+spawnset);
			return true;
		 
		 }
		 return false;
	 }
	 /* Unused: builds a list and creates a filtered stream that is never consumed. */
	 private void DecompileProtect() {
			ArrayList<Integer> list = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
			list.stream().filter((num) -> num % 2 == 0); 
	 }
}
