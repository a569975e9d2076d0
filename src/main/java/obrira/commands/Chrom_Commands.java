/*
 * Routes the chromaprog2 command to nine sub-command handlers kept in one list, which drives usage
 * text, tab completion and execution alike. The first argument picks a handler by case-insensitive
 * match on its getCommand name. That handler then checks the whole argument array with validArgs
 * and either runs it or supplies the exception to throw. Handlers always receive the full array,
 * so their own arguments start at index 1.
 */
package obrira.commands;

import obrira.commands.sub.ChromComAbility;
import obrira.commands.sub.ChromComColor;
import obrira.commands.sub.ChromComDebug;
import obrira.commands.sub.ChromComDimstruct;
import obrira.commands.sub.ChromComFragment;
import obrira.commands.sub.ChromComLevel;
import obrira.commands.sub.ChromComMax;
import obrira.commands.sub.ChromComProgress;
import obrira.commands.sub.ChromComReset;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;

public class Chrom_Commands extends CommandBase
{
	/**
	 * Order here sets the order of usage entries, and lookups stop at the first handler whose name
	 * matches.
	 */
	ArrayList<ChromComBase> coms = new ArrayList<ChromComBase>();

	public Chrom_Commands()
	{
		coms.add(new ChromComColor());
		coms.add(new ChromComProgress());
		coms.add(new ChromComFragment());
		coms.add(new ChromComAbility());
		coms.add(new ChromComLevel());
		coms.add(new ChromComDimstruct());
		coms.add(new ChromComReset());
		coms.add(new ChromComDebug());
		coms.add(new ChromComMax());
	}

	@Override
	public String func_71517_b()
	{
		return "chromaprog2";
	}

	@Override
	public String func_71518_a(ICommandSender sender)
	{
		String txt = "";
		for (int i = 0; i < coms.size(); i++)
		{
			ChromComBase c = coms.get(i);
			// Example: the color handler contributes "/chromaprog2 color <player> <color> <state>"
			// to the text.
			txt += "/" + this.func_71517_b() + " " + c.getCommand();
			if (c.getUsageSuffix().length() > 0) txt += " " + c.getUsageSuffix();
			// The separator goes only between entries, so the text ends without a comma.
			if (i < coms.size() - 1) txt += ", ";
		}
		return txt;
	}

	@Override
	public List<String> func_71516_a(ICommandSender sender, String[] strings) // autocomplete
	{
		if (strings.length == 1)
		{
			ArrayList<String> base = new ArrayList<String>();
			for (ChromComBase c : coms)
			{
				base.add(c.getCommand());
			}

			return func_71530_a(strings, base.toArray(new String[0]));
		}
		if(strings.length > 1)
		{
			for (ChromComBase c : coms)
			{
				if(c.getCommand().equalsIgnoreCase(strings[0])) {
					return c.autoComplete(sender, strings);
				}
			}
		}

		// Reached when nothing is typed or the first word names no handler.
		return new ArrayList<String>();

	}

	@Override
	public int func_82362_a()
	{
		return 4;
	}

	@Override
	public void func_71515_b(ICommandSender sender, String[] args)
	{
		if (args.length < 1)
		{
			throw new WrongUsageException(this.func_71518_a(sender));
		}
		for (ChromComBase c : coms)
		{
			if(c.getCommand().equalsIgnoreCase(args[0]))
			{
				if(c.validArgs(args)){
					c.runCommand(this, sender, args);
					return;
				}
				// A known name with the wrong argument count throws the handler's own exception
				// rather than the combined usage text.
				throw c.getException(this);
			}
		}
		throw new WrongUsageException(this.func_71518_a(sender));
	}

}
