/*
 * Sets a research level on or off for a named online player through ChromaResearchManager. It
 * takes the player, the level name and a true/false state after the sub-command word.
 */
package obrira.commands.sub;

import Reika.ChromatiCraft.Registry.ChromaResearchManager;
import Reika.ChromatiCraft.Registry.ChromaResearchManager.ResearchLevel;

import obrira.commands.ChromComBase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class ChromComLevel extends ChromComBase
{

	@Override
	public String getCommand()
	{
		return "level";
	}

	@Override
	public String getUsageSuffix()
	{
		return "<player> <level> <state>";
	}

	@Override
	public boolean validArgs(String[] args)
	{
		// Four entries, counting the sub-command word.
		return args.length == 4;
	}

	@Override
	public List<String> autoComplete(ICommandSender sender, String[] strings)
	{
		if (strings.length == 2)
			return CommandBase.func_71530_a(strings,MinecraftServer.func_71276_C().func_71213_z());
		if (strings.length == 3)
		{
			ArrayList<String> lvlNames = new ArrayList<String>();
			// Completion lists every ResearchLevel constant.
			for (ResearchLevel e : ResearchLevel.values())
			{
				lvlNames.add(e.toString());
			}
			return CommandBase.func_71530_a(strings,lvlNames.toArray(new String[0]));
		}
		if(strings.length == 4) {
			return CommandBase.func_71530_a(strings, new String[] {"true", "false"});
		}
		return new ArrayList<String>();

	}

	@Override
	public void runCommand(CommandBase command, ICommandSender sender, String[] args)
	{
		EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(args[1]);
		ResearchLevel level = null;
		try {
			// Input is upper-cased so its case is ignored. A name with no matching constant throws
			// and is rethrown as the usage exception.
			level = ResearchLevel.valueOf(args[2].toUpperCase());
		} catch (Exception e){
			throw this.getException(command);
		}
		boolean state = false;

		if (player != null && level != null) {
			try {
				// Boolean.valueOf gives true only for "true", ignoring case; every other word
				// gives false.
				state = Boolean.valueOf(args[3]);
			} catch (Exception e){
				throw this.getException(command);
			}
			// Unlike the fragment and ability handlers, the state is handed to the manager
			// directly instead of choosing between add and remove calls.
			ChromaResearchManager.instance.setPlayerResearchLevel(player, level, state);
			// The reply shows getDisplayName rather than the typed constant.
			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Research level " + level.getDisplayName() + " set to " + state +  " for " + player.func_70005_c_()));
		} else {
			// Only an unknown player reaches here.
			throw this.getException(command);
		}
	}

}
