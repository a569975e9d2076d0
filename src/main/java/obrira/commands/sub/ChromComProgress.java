/*
 * Sets one progression stage on or off for a named online player through ProgressionManager. It
 * takes the player, the stage name and a true/false state after the sub-command word.
 */
package obrira.commands.sub;

import Reika.ChromatiCraft.Auxiliary.ProgressionManager;
import Reika.ChromatiCraft.Auxiliary.ProgressionManager.ProgressStage;

import obrira.commands.ChromComBase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class ChromComProgress extends ChromComBase
{

	@Override
	public String getCommand()
	{
		return "progress";
	}

	@Override
	public String getUsageSuffix()
	{
		return "<player> <stage> <state>";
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
		// The length includes the sub-command word: 2 completes the player, 3 the stage and 4 the
		// state.
		if (strings.length == 2)
			return CommandBase.func_71530_a(strings,MinecraftServer.func_71276_C().func_71213_z());
		if (strings.length == 3)
		{
			ArrayList<String> stgNames = new ArrayList<String>();
			for (ProgressStage e : ProgressStage.values())
			{
				stgNames.add(e.toString());
			}
			return CommandBase.func_71530_a(strings,stgNames.toArray(new String[0]));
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
		ProgressStage stage = null;
		try {
			// Upper-casing makes input case irrelevant. An unknown stage throws and is rethrown as
			// the usage exception before the player is checked.
			stage = ProgressStage.valueOf(args[2].toUpperCase());
		} catch (Exception e){
			throw this.getException(command);
		}
		boolean state = false;

		if (player != null && stage != null) {
			try {
				// Only "true", in any case, gives true, so a typo clears the stage.
				state = Boolean.valueOf(args[3]);
			} catch (Exception e){
				throw this.getException(command);
			}
			ProgressionManager.instance.setPlayerStage(player, stage, state, false);
			// The reply uses name(), the constant in upper case.
			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Progress stage " + stage.name() + " set to " + state +  " for " + player.func_70005_c_()));
		} else {
			// Only an unknown player name reaches here.
			throw this.getException(command);
		}
	}

}
