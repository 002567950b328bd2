/*
 * Runs the plugin end to end on the stub Server from script lines such as join a op or a /help,
 * and checks the text each sender received. Each test starts from the bundled config.yml in a
 * temporary HidePlugins data folder; edit rewrites that file and starts a fresh server.
 */
package com.calrilor.hideplugins2plus;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HidePluginsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private Server server;
	private Path data;

	@Before
	public void start() throws Exception {
		data = tmp.newFolder("HidePlugins").toPath();
		Files.copy(Path.of("src/main/resources/config.yml"), data.resolve("config.yml"));
		// Replacing everything from https to the line's end points UpdateURL at a local file
		// holding 9.9, so each test's server reads 9.9 as the latest version.
		edit("https.*", Files.writeString(tmp.newFile("latest").toPath(), "9.9").toUri().toString());
	}

	/** Edits config.yml, then starts a new server. */
	private void edit(String regex, String replacement) throws Exception {
		Path config = data.resolve("config.yml");
		Files.writeString(config, Files.readString(config).replaceFirst(regex, replacement));
		// The new server repoints Bukkit's static server at itself and drops every player of the
		// old one; a restart is needed because getConfig keeps config.yml cached.
		server = new Server(tmp.getRoot());
	}

	/** Returns all that the last line's player got. */
	private String run(String... lines) throws Exception {
		// The last line must act as a player, since a console line returns null here.
		Player player = null;
		for (String line : lines) {
			player = server.run(line);
		}
		return String.join("\n", player.messages);
	}

	@Test
	public void reload() throws Exception {
		Files.writeString(data.resolve("lang.yml"), "langs: {en: {Reload_Config: Fresh}}");
		// lang.yml was already saved at startup, so Fresh can only show if the reload re-reads
		// this replacement.
		assertThat(run("join a hideplugins2.h", "a /hideplugins reload"), containsString("] Fresh"));
	}

	@Test
	public void version() throws Exception {
		assertThat(run("join a hideplugins2.h", "a /hideplugins version"), containsString("Version: §f2.0"));
	}

	@Test
	public void refusals() throws Exception {
		server.run("console /hideplugins");
		assertThat(Bukkit.getConsoleSender().messages.get(0), containsString("Only for players"));
		assertThat(run("join b", "b /hideplugins version"), containsString("no permission"));
		// Three pieces mean two usage hints: one for the bare command and one for the unknown
		// subcommand x.
		assertEquals(3, run("join a hideplugins2.h", "a /hideplugins", "a /hideplugins x").split("Use ").length);
	}

	@Test
	public void commandBlocker() throws Exception {
		server.run("join a op");
		assertEquals("§8[§cHidePlugins§8] §7Sorry b, that is hidden.", run("join b", "b /help"));
		assertThat(Files.readString(data.resolve("players.yml")), containsString("name: b\n    ip: 127.0.0.1:50000"));
		// run returns all that a got since joining, so this notice may come from b's blocked /help
		// as well as from /msg.
		assertThat(run("a /msg"), containsString("A command was blocked"));
		assertThat(run("join c", "c /HELP"), containsString("Sorry c"));
		assertEquals("[m ran /help]", run("join m hideplugins2.bypass", "m /help"));
		edit("enable: true", "enable: false");
		assertEquals("[b ran /help]", run("join b", "b /help"));
	}

	@Test
	public void tabBlocker() throws Exception {
		assertEquals("[tab] help msg", run("join b", "b tab"));
		String all = "[tab] help plugins version msg hideplugins";
		assertEquals(all, run("join m hideplugins2.tab", "m tab"));
		edit("(TabBlocker:\n  enable:) true", "$1 false");
		assertEquals(all + " help msg", run("join b", "b tab"));
	}

	@Test
	public void updateNotice() throws Exception {
		assertThat(run("join a op"), containsString("out: §f9.9\n§8[§cHidePlugins§8] §7Download: §f"));
		assertEquals("", run("join b"));
		edit("Updates: true", "Updates: false");
		assertEquals("", run("join a op"));
		edit("latest", "gone");
		assertEquals("", run("join a op"));
	}
}
