/*
 * Prints diagnostic state for a named online player to the sender without changing anything. It
 * can show research level and fragments, progression stages and colors, and structure flags. The
 * third word selects one section or "all". Sections run in the fixed order fragment, progress,
 * dimstruct, and each sends its own chat lines.
 */
package obrira.commands.sub;

import Reika.ChromatiCraft.Auxiliary.ProgressionManager;
import Reika.ChromatiCraft.Auxiliary.ProgressionManager.ProgressStage;
import Reika.ChromatiCraft.Registry.ChromaResearch;
import Reika.ChromatiCraft.Registry.ChromaResearchManager;
import Reika.ChromatiCraft.Registry.ChromaResearchManager.ResearchLevel;
import Reika.ChromatiCraft.Registry.CrystalElement;

import obrira.commands.ChromComBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;

public class ChromComDebug extends ChromComBase
{

	@Override
	public String getCommand()
	{
		return "debug";
	}

	@Override
	public String getUsageSuffix()
	{
		return "<player> <all|progress|fragment|dimstruct>";
	}

	@Override
	public boolean validArgs(String[] args)
	{
		// Three entries: sub-command word, player, section.
		return args.length == 3;
	}

	@Override
	public List<String> autoComplete(ICommandSender sender, String[] strings)
	{
		if (strings.length == 2)
			return CommandBase.func_71530_a(strings,MinecraftServer.func_71276_C().func_71213_z());
		if (strings.length == 3)
		{
			return CommandBase.func_71530_a(strings,new String[] {"all", "progress", "fragment", "dimstruct"});
		}
		return new ArrayList<String>();

	}

	@Override
	public void runCommand(CommandBase command, ICommandSender sender, String[] args)
	{
		EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(args[1]);
		if (player != null) {
			// Section words match case-insensitively. A word matching none of them sends nothing
			// and throws nothing.
			boolean all = args[2].equalsIgnoreCase("all");
			if (all || args[2].equalsIgnoreCase("fragment"))
			{
				ResearchLevel level = ChromaResearchManager.instance.getPlayerResearchLevel(player);
				Collection<ChromaResearch> fragments = ChromaResearchManager.instance.getFragments(player);
				sender.func_145747_a(new ChatComponentText("Player Research:"));
				sender.func_145747_a(new ChatComponentText("Level: " + level));
				sender.func_145747_a(new ChatComponentText("Fragments: " + fragments));
				// The research is copied into a new list so that removeAll below leaves the
				// manager's collection untouched. What remains is the research required at the
				// current level that the player does not yet have.
				Collection<ChromaResearch> missing = new ArrayList<ChromaResearch>(ChromaResearchManager.instance.getResearchForLevel(level));
				missing.removeAll(fragments);
				// Prints the next level, then canProgressTo and whether missing is empty side by
				// side, as "X && Y" text rather than one combined boolean.
				sender.func_145747_a(new ChatComponentText("Can step to " + level.post() + ": " + level.post().canProgressTo(player) + " && " + missing.isEmpty()));
				sender.func_145747_a(new ChatComponentText("Missing research for " + level + ": " + missing));
			}
			if (all || args[2].equalsIgnoreCase("progress"))
			{
				Collection<ProgressStage> stages = ProgressionManager.instance.getStagesFor(player);
				Collection<CrystalElement> colors = ProgressionManager.instance.getColorsFor(player);
				// Each collection is printed through toString after a newline, one chat message
				// per collection.
				sender.func_145747_a(new ChatComponentText("Progress for " + player.func_70005_c_() + ":\n" + stages.toString()));
				sender.func_145747_a(new ChatComponentText("Elements for " + player.func_70005_c_() + ":\n" + colors.toString()));
			}
			if (all || args[2].equalsIgnoreCase("dimstruct"))
			{
				// Structure flags come back as a collection of crystal colors, the same type the
				// dimstruct handler sets one at a time.
				Collection<CrystalElement> structures = ProgressionManager.instance.getStructuresFor(player);
				sender.func_145747_a(
						new ChatComponentText("Structure flags for " + player.func_70005_c_() + ":\n" + structures.toString()));

			}
		}
		else
		{
			// Only an unknown player name fails here.
			throw this.getException(command);
		}
	}

}
