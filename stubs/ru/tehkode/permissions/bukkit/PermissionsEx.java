// PermissionsEx stand-in.
package ru.tehkode.permissions.bukkit;

import java.io.File;
import java.util.Objects;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {
	/**
	 * Unlike PermissionsEx, this stub rereads permissions.yml on every call and returns the string
	 * at "displayName.world", or an empty string when that key is missing.
	 */
	public static PermissionUser getUser(Player player) {
		YamlConfiguration permissions = YamlConfiguration.loadConfiguration(new File("plugins/PermissionsEx/permissions.yml"));
		return world -> Objects.toString(permissions.getString(player.getDisplayName() + "." + world), "");
	}
}
