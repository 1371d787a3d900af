// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.*;
import org.bukkit.inventory.ItemStack;

public class Player {
	final String name;
	final String world;
	final String[] permissions;

	public Player(String name, String world, String... permissions) {
		this.name = name;
		this.world = world;
		this.permissions = permissions;
	}

	public String getDisplayName() {
		return name;
	}

	public World getWorld() {
		return () -> world;
	}

	public ItemStack getItemInHand() {
		return () -> Material.AIR;
	}

	/**
	 * Only the listed names count here; Bukkit also applies defaults and operator status.
	 */
	public boolean hasPermission(String permission) {
		return Arrays.asList(permissions).contains(permission);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
