/*
 * Turns one ability on or off for a named online player. The arguments after the sub-command word
 * are the player name, the ability name and a true/false state, and tab completion covers each of
 * those positions.
 */
package obrira.commands.sub;

import Reika.ChromatiCraft.Registry.Chromabilities;

import obrira.commands.ChromComBase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class ChromComAbility extends ChromComBase
{

	@Override
	public String getCommand()
	{
		return "ability";
	}

	@Override
	public String getUsageSuffix()
	{
		return "<player> <ability> <state>";
	}

	@Override
	public boolean validArgs(String[] args)
	{
		// Exactly four entries, with index 0 being the sub-command word itself.
		return args.length == 4;
	}

	@Override
	public List<String> autoComplete(ICommandSender sender, String[] strings)
	{
		// strings.length counts the sub-command word, so 2 means the player name is being typed, 3
		// the ability and 4 the state.
		if (strings.length == 2)
			return CommandBase.func_71530_a(strings,MinecraftServer.func_71276_C().func_71213_z());
		if (strings.length == 3)
		{
			ArrayList<String> ablNames = new ArrayList<String>();
			for (Chromabilities e : Chromabilities.values())
			{
				ablNames.add(e.toString());
			}
			return CommandBase.func_71530_a(strings,ablNames.toArray(new String[0]));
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
		Chromabilities ability = null;
		try {
			// Upper-casing lets lower-case input match the enum constant. An unknown name makes
			// valueOf throw, which becomes the handler's usage exception.
			ability = Chromabilities.valueOf(args[2].toUpperCase());
		} catch (Exception e){
			throw this.getException(command);
		}
		boolean state = false;

		// A null player means the lookup on args[1] found nobody, so the command fails with the
		// usage exception.
		if (player != null && ability != null) {
			try {
				// Boolean.valueOf yields true only for "true" in any case. Any other word, typos
				// included, gives false and so removes the ability.
				state = Boolean.valueOf(args[3]);
			} catch (Exception e){
				throw this.getException(command);
			}
			if(state) {
				Chromabilities.give(player, ability);
			} else {
				Chromabilities.removeFromPlayer(player, ability);
			}
			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Ability " + ability.getDisplayName() + " set to " + state +  " for " + player.func_70005_c_()));
		} else {
			throw this.getException(command);
		}
	}

}
