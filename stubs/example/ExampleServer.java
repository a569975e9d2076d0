// Stand-in for a Minecraft/Forge dedicated server, written from this project's calls: the example
// of the README. It logs in the players named on its command line, loads the mod, and runs console
// lines from standard input; a line ending in a Tab prints the completions of what precedes it.
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

import obrira.core.Chrom_Core;

import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;

public class ExampleServer
{
	public static void main(String[] args) throws Exception
	{
		final PrintStream out = new PrintStream(System.out, true, "UTF-8");
		MinecraftServer server = new MinecraftServer();
		for (String name : args) server.func_71203_ab().login(name);
		server.loadMod(Chrom_Core.class);
		ICommandSender console = line -> out.println(line);
		out.println("Server started; commands: " + server.complete(console, "") + "; players: " + String.join(" ", server.func_71213_z()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;)
		{
			if (line.endsWith("\t")) out.println(String.join(" ", server.complete(console, line.substring(0, line.length() - 1))));
			else if (!line.trim().isEmpty()) server.runLine(console, line);
		}
	}
}
