// Stand-in for Minecraft/Forge, written from this project's calls: the base of a server command.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandBase
{
	/** The command's name, typed after the slash. */
	public abstract String func_71517_b();

	/** The usage text. */
	public abstract String func_71518_a(ICommandSender sender);

	/** The completions of the last argument. */
	public abstract List<String> func_71516_a(ICommandSender sender, String[] args);

	/** The permission level needed to run the command. */
	public abstract int func_82362_a();

	/** Runs the command. */
	public abstract void func_71515_b(ICommandSender sender, String[] args);

	/** The options that start with the last argument, ignoring case. */
	public static List<String> func_71530_a(String[] args, String... options)
	{
		String last = args[args.length - 1].toLowerCase();
		List<String> matches = new ArrayList<String>();
		for (String option : options)
		{
			if (option.toLowerCase().startsWith(last)) matches.add(option);
		}
		return matches;
	}
}
