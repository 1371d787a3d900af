// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent {
	final Player player;
	public String joinMessage;

	public PlayerJoinEvent(Player player) {
		this.player = player;
		// Bukkit's constructor takes the join message as an argument instead.
		joinMessage = player.getDisplayName() + " joined the game";
	}

	public Player getPlayer() {
		return player;
	}

	public void setJoinMessage(String joinMessage) {
		this.joinMessage = joinMessage;
	}
}
