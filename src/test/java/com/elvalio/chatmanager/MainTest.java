/*
 * Drives the plugin end to end through the console server in Bukkit.main: each check seeds
 * permission prefixes, clears Settings.yml, feeds typed lines on standard input, and compares
 * everything printed with the expected lines placed between the enable and disable messages.
 */
package com.elvalio.chatmanager;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {
	// edit replaces the default Settings.yml after the start.
	static void check(String edit, String lines, String... shown) throws Exception {
		// Zed's prefix is '&c[Admin] ' in world and '&4[End] ' in end, read by
		// PermissionsEx.getUser under the keys Zed.world and Zed.end, so '&c[Admin] ' comes out as
		// §c[Admin] in the expected chat line.
		Files.write(Files.createDirectories(Paths.get("plugins/PermissionsEx")).resolve("permissions.yml"), "Zed: {world: '&c[Admin] ', end: '&4[End] '}".getBytes());
		Path settings = Paths.get("plugins/ChatManager/Settings.yml");
		Files.deleteIfExists(settings);
		// The first stream writes edit on its first read and reports end at once; Scanner first
		// reads only inside main's input loop, which starts after onEnable, so the edit always
		// lands once the plugin is up.
		System.setIn(new SequenceInputStream(new InputStream() {
			public int read() throws IOException {
				Files.write(settings, edit.getBytes());
				return -1;
			}
		}, new ByteArrayInputStream(lines.getBytes())));
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// UTF-8 on both ends keeps the § colour sign intact for the comparison.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(console);
		Assert.assertEquals("[ChatManager] is now Enabled.\n" + String.join("\n", shown) + "\n[ChatManager] is now Disabled.\n",
				out.toString("UTF-8"));
	}

	@Test
	public void chat() throws Exception {
		check("", "chat Zed world hi\nchat Zed end aaa\n", "§c[Admin] Zed: hi", "[to Zed] §4[End] %1$s: %2$s");
	}

	@Test
	public void joinAndQuit() throws Exception {
		check("", "join Zed world staff.join\nquit Zed end staff.join\njoin Bob world\n", "§c[Admin] Zed joined",
				"§4[End] Zed left", "Bob joined the game");
		check("JoinAndQuitMessages: {AllEnabled: false}", "cm reload\njoin Zed world staff.join\nquit Bob world\n",
				"§6§lConfig §r§awas successfully reloaded!");
	}

	@Test
	public void command() throws Exception {
		check("ChatFormat: '{message}'", "chatmanager RELOAD\nchat Bob world hi\ncm\ncm x\n",
				"§6§lConfig §r§awas successfully reloaded!", "hi",
				"§cError: §4Please Specify more Arguments", "§cError: §4Invalid argument: Avalible arguments [Reload]");
	}

	@Test
	public void tabCompletion() throws Exception {
		// The trailing space in 'tab cm reload ' gives a second, empty argument because main
		// splits with limit -1, and that case expects [].
		check("", "tab cm re\ntab cm x\ntab cm reload \n", "[reload]", "null", "[]");
	}
}
