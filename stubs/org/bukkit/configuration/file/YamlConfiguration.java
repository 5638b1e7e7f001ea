// Bukkit API stand-in: YAML settings.
package org.bukkit.configuration.file;

public class YamlConfiguration extends FileConfiguration {
}
