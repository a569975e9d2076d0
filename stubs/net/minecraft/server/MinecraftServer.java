// Stand-in for Minecraft/Forge, written from this project's calls: the running server, which loads
// a mod the way Forge does and runs or completes console lines.
package net.minecraft.server;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.ChatComponentText;

public class MinecraftServer
{
	private static MinecraftServer running;

	private final ServerConfigurationManager players = new ServerConfigurationManager();
	private final Map<String, CommandBase> commands = new LinkedHashMap<String, CommandBase>();

	/** Starts the server; it is the running one from now on. */
	public MinecraftServer()
	{
		running = this;
	}

	public static MinecraftServer func_71276_C()
	{
		return running;
	}

	/** The names of the players online. */
	public String[] func_71213_z()
	{
		return players.names();
	}

	public ServerConfigurationManager func_71203_ab()
	{
		return players;
	}

	public void registerCommand(CommandBase command)
	{
		commands.put(command.func_71517_b(), command);
	}

	/**
	 * Loads a mod class: sets each @SidedProxy field to a new instance of its serverSide class,
	 * then calls the mod's @EventHandler methods, init first, server starting next.
	 */
	public void loadMod(Class<?> modClass) throws Exception
	{
		Object mod = modClass.newInstance();
		for (Field field : modClass.getDeclaredFields())
		{
			SidedProxy sided = field.getAnnotation(SidedProxy.class);
			// Always serverSide; Forge takes clientSide on a client.
			if (sided != null) field.set(mod, Class.forName(sided.serverSide()).newInstance());
		}
		fire(mod, new FMLInitializationEvent());
		fire(mod, new FMLServerStartingEvent(this));
	}

	private static void fire(Object mod, Object event) throws Exception
	{
		for (Method method : mod.getClass().getDeclaredMethods())
		{
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
		}
	}

	/** Runs one console line as a command; a wrong usage is shown to the sender. */
	public void runLine(ICommandSender sender, String line)
	{
		String[] words = (line.startsWith("/") ? line.substring(1) : line).split(" ");
		CommandBase command = commands.get(words[0]);
		if (command == null)
		{
			sender.func_145747_a(new ChatComponentText("Unknown command: " + words[0]));
			return;
		}
		try
		{
			command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
		}
		catch (WrongUsageException e)
		{
			sender.func_145747_a(new ChatComponentText("Usage: " + e.getMessage()));
		}
	}

	/** The completions of one line; a trailing space leaves an empty last word. */
	public List<String> complete(ICommandSender sender, String line)
	{
		String[] words = (line.startsWith("/") ? line.substring(1) : line).split(" ", -1);
		if (words.length == 1) return CommandBase.func_71530_a(words, commands.keySet().toArray(new String[0]));
		CommandBase command = commands.get(words[0]);
		if (command == null) return new ArrayList<String>();
		return command.func_71516_a(sender, Arrays.copyOfRange(words, 1, words.length));
	}
}
