package ru.alvonor.wcontrol;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.configuration.file.YamlConfiguration;

import standin.StandInPlayer;
import standin.StandInServer;

/** The stand-in server with wcontrol loaded from the built classes, as the server loads a jar. */
class TestServer {
	final File plugins;
	final ByteArrayOutputStream output = new ByteArrayOutputStream();
	StandInServer server;

	TestServer(File plugins) {
		this.plugins = plugins;
	}

	File data(String name) {
		// The plug-in's data folder is the folder named wcontrol inside the plugins folder.
		return new File(plugins, "wcontrol/" + name);
	}

	/** Changes settings of config.yml before the plug-in reads it; the default file is taken first. */
	TestServer configure(String key, Object value) throws IOException {
		YamlConfiguration config = YamlConfiguration.loadConfiguration(data("config.yml"));
		// loadConfiguration gives an empty config for a missing file. The defaults are therefore
		// loaded first, or the saved file would hold only the changed key.
		if (!data("config.yml").exists()) {
			config.load(new File("src/main/resources/config.yml"));
		}
		config.set(key, value);
		config.save(data("config.yml"));
		return this;
	}

	TestServer start(String... extraPlugins) {
		// A new server on every start, so a restart reads the data files anew. The output buffer
		// is shared, so log() covers every restart.
		server = new StandInServer(plugins, new PrintStream(output, true));
		// The built classes folder is loaded as the plug-in, so the tests need a prior build.
		server.loadPlugin(new File("target/classes"));
		for (String extra : extraPlugins) {
			server.loadPlugin(new File("target/test-classes/" + extra));
		}
		server.enablePlugins();
		return this;
	}

	void stop() {
		// The server object is kept, so players can still join while the plug-ins are disabled.
		server.disablePlugins();
	}

	TestServer restart() {
		stop();
		return start();
	}

	StandInPlayer join(String name, GameMode mode, String... permissions) {
		return server.join(name, mode, Arrays.asList(permissions));
	}

	StandInPlayer controlled(String name) {
		return join(name, GameMode.CREATIVE, "wcontrol.control");
	}

	String log() {
		return new String(output.toByteArray(), StandardCharsets.UTF_8);
	}
}
