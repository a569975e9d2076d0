/*
 * Grants or removes one research fragment for a named online player through ChromaResearchManager.
 * It takes the player, the fragment name and a true/false state after the sub-command word.
 */
package obrira.commands.sub;

import Reika.ChromatiCraft.Registry.ChromaResearch;
import Reika.ChromatiCraft.Registry.ChromaResearchManager;

import obrira.commands.ChromComBase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class ChromComFragment extends ChromComBase
{

	@Override
	public String getCommand()
	{
		return "fragment";
	}

	@Override
	public String getUsageSuffix()
	{
		return "<player> <fragment> <state>";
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
			ArrayList<String> frgNames = new ArrayList<String>();
			// Completion lists every ChromaResearch constant.
			for (ChromaResearch e : ChromaResearch.values())
			{
				frgNames.add(e.toString());
			}
			return CommandBase.func_71530_a(strings,frgNames.toArray(new String[0]));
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
		ChromaResearch fragment = null;
		try {
			// Input is upper-cased to match constant names, so its case does not matter. An
			// unknown fragment throws and becomes the usage exception.
			fragment = ChromaResearch.valueOf(args[2].toUpperCase());
		} catch (Exception e){
			throw this.getException(command);
		}
		boolean state = false;

		if (player != null && fragment != null) {
			try {
				// Only "true", in any case, yields true.
				state = Boolean.valueOf(args[3]);
			} catch (Exception e){
				throw this.getException(command);
			}
			// The state picks between two separate manager calls rather than being passed as a
			// flag, unlike the level handler.
			if(state) {
				ChromaResearchManager.instance.givePlayerFragment(player, fragment, false);
			} else {
				ChromaResearchManager.instance.removePlayerFragment(player, fragment, false);
			}
			// The reply uses name(), the enum constant in upper case.
			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Fragment " + fragment.name() + " set to " + state +  " for " + player.func_70005_c_()));
		} else {
			// Reached only for an unknown player name, since a bad fragment name has already
			// thrown.
			throw this.getException(command);
		}
	}

}
