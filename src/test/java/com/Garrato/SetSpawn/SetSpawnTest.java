/*
 * Runs whole server sessions through Bukkit.main from scripted console lines, then checks the
 * printed output and the YAML files the plugin leaves behind. A second call to start in one test
 * acts as a restart that reads what the first run saved, and clean deletes those files after every
 * test.
 */
package com.Garrato.SetSpawn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.After;
import org.junit.Test;

// Runs the plugin on the stand-in server, here.
public class SetSpawnTest {

	/**
	 * Bukkit.main builds the data folder as plugins/ plus the plugin.yml name, so these paths
	 * expect that name to be SetSpawn.
	 */
	static final Path CONFIG = Path.of("plugins/SetSpawn/config.yml"), MESSAGES = CONFIG.resolveSibling("Messages.yml");
	static final String PREFIX = "§7[§aSetSpawn§7] ";

	static String start(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		return out.toString("UTF-8");
	}

	@After
	public void clean() throws Exception {
		// Files come before their folders because deleteIfExists throws on a directory that is not
		// empty.
		for (Path file : new Path[] {CONFIG, MESSAGES, CONFIG.getParent(), Path.of("plugins")})
			Files.deleteIfExists(file);
	}

	@Test
	public void setSpawnNeedsThePermission() throws Exception {
		// Bukkit.main prints a line such as [Al] /setspawn when onCommand returns false. This
		// expects false for the player without permission, for the console and for an op with an
		// extra argument.
		assertTrue(start("join Al w 1 2 3 4 5\nAl /setspawn\nconsole /setspawn\nop Al\nAl /setspawn x\n").endsWith(PREFIX + "§cYou don't have permssion this command!\n[Al] /setspawn\n[console] /setspawn\n[Al] /setspawn\n"));
		assertTrue(!Files.readString(CONFIG).contains("Spawn:"));
		assertTrue(start("join Al w 1 2 3 4 5\nop Al\nAl /setspawn\n").endsWith(PREFIX + "§bSpawn successfully set.\n"));
	}

	@Test
	public void afterARestartPlayersGoToTheSpawnAndEditedFilesAreKept() throws Exception {
		start("join Bo w 1 2 3 4 5\nop Bo\nBo /setspawn\n");
		Files.writeString(MESSAGES, "Spawn: hi\n");
		String move = "Bo moved to w 1.0 3.0 3.0 4.0 5.0\n", warp = "[Bo] " + PREFIX + "§bSpawn Warp!\n";
		assertEquals(move + warp, start("join Bo w 0 0 0 0 0\n"));
		assertTrue(Files.readString(MESSAGES).matches("Spawn: hi\nSetSpawn: .*\nNoPermission: .*\n"));
		Files.writeString(CONFIG, "JoinSpawnTeleport.Enabled: false\nSpawn: w,1,2,3,4,5\n");
		// With join teleports off, only the respawn moves Bo. The warp text comes first because
		// Bukkit.main teleports only after the event handlers have run.
		assertEquals(warp + move, start("join Bo w 0 0 0 0 0\nrespawn Bo\n"));
		assertTrue(Files.readString(CONFIG).startsWith("JoinSpawnTeleport.Enabled: false\nSpawn: w,1,2,3,4,5\nPrefix:"));
	}
}
