// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {
	final Player player;
	public String quitMessage;

	public PlayerQuitEvent(Player player) {
		this.player = player;
		// Bukkit's constructor takes the quit message as an argument instead.
		quitMessage = player.getDisplayName() + " left the game";
	}

	public Player getPlayer() {
		return player;
	}

	public void setQuitMessage(String quitMessage) {
		this.quitMessage = quitMessage;
	}
}
