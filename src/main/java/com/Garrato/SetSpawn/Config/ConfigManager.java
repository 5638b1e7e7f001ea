/*
 * Keeps a Messages.yml file under plugins/SetSpawn with default chat messages for the spawn,
 * set-spawn and no-permission cases, adding any missing key and saving the file once the manager
 * is constructed.
 */
package com.Garrato.SetSpawn.Config;

import com.Garrato.SetSpawn.Main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

    Main plugin;

    File yml = new File("plugins//SetSpawn//", "Messages.yml");
    /**
     * Loaded during field setup, before the constructor body runs, so createfiles sees the file's
     * current contents; a missing file yields an empty configuration.
     */
    FileConfiguration msg = YamlConfiguration.loadConfiguration(yml);

    public ConfigManager(Main pl) {
        plugin = pl;
        createfiles();
    }

    /**
     * Existing values are left untouched, so user edits survive. The file is saved even when
     * nothing was added, and a failed save is ignored, leaving the defaults only in memory.
     */
    void createfiles() {
        if (!msg.contains("Spawn")) {
            msg.set("Spawn", "&a[&cSetSpawn&a] &7Teleporting to spawn!");
        }
        if (!msg.contains("SetSpawn")) {
            msg.set("SetSpawn", "&a[&cSetSpawn&a] &7Spawn Set!");
        }
        if (!msg.contains("NoPermission")) {
            msg.set("NoPermission", "&a[&cSetSpawn&a] &7You don't have permission!");
        }
        try {
            msg.save(yml);
        } catch (IOException ignored) {

        }
    }

    // Never called; the stream is built but never consumed.
    private void DecompileProtect() {
        ArrayList<Integer> numbers = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
        numbers.stream().filter(num -> (num % 2 == 0));
    }
}
