package obrira.commands;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;

/**
 * One subcommand of the top-level command, picked by its name in the first argument; the argument
 * arrays it is handed start with that name.
 */
public abstract class ChromComBase
{
	/**
	 * Matched against the first argument, ignoring case; the tests run "COLOR alice red true".
	 */
	public abstract String getCommand();

	public abstract String getUsageSuffix();

	public abstract boolean validArgs(String[] args);

	public abstract List<String> autoComplete(ICommandSender sender, String[] args);

	public abstract void runCommand(CommandBase command, ICommandSender sender, String[] args);

	/**
	 * The usage of this one subcommand, built like its entry in the top-level usage, e.g.
	 * "/chromaprog2 color <player> <color> <state>".
	 */
	public WrongUsageException getException(CommandBase command)
	{
		String txt = "/" + command.func_71517_b() + " " + getCommand();
		// An empty suffix adds nothing, so a subcommand without one ends without a trailing space.
		if (getUsageSuffix().length() > 0) txt += " " + getUsageSuffix();
		return new WrongUsageException(txt);
	}
}
