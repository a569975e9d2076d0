/*
 * Grants everything in one or more categories to a named online player: full progression, full
 * research, every ability and every structure color. The third word names one category or "all".
 * Categories run in the order progress, fragment, ability, dimstruct, and each is followed by its
 * own green confirmation.
 */
package obrira.commands.sub;

import Reika.ChromatiCraft.API.AbilityAPI.Ability;
import Reika.ChromatiCraft.Auxiliary.ProgressionManager;
import Reika.ChromatiCraft.Registry.ChromaResearchManager;
import Reika.ChromatiCraft.Registry.Chromabilities;
import Reika.ChromatiCraft.Registry.CrystalElement;

import obrira.commands.ChromComBase;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;

public class ChromComMax extends ChromComBase
{

	@Override
	public String getCommand()
	{
		return "maximize";
	}

	@Override
	public String getUsageSuffix()
	{
		return "<player> <all|progress|fragment|ability|dimstruct>";
	}

	@Override
	public boolean validArgs(String[] args)
	{
		// Three entries: sub-command word, player, category.
		return args.length == 3;
	}

	@Override
	public List<String> autoComplete(ICommandSender sender, String[] strings)
	{
		if (strings.length == 2)
			return CommandBase.func_71530_a(strings,MinecraftServer.func_71276_C().func_71213_z());
		if (strings.length == 3)
		{
			return CommandBase.func_71530_a(strings,new String[] {"all", "progress", "fragment", "ability", "dimstruct"});
		}
		return new ArrayList<String>();

	}

	@Override
	public void runCommand(CommandBase command, ICommandSender sender, String[] args)
	{
		EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(args[1]);
		if (player != null) {
			// Category words match case-insensitively. An unrecognised word changes nothing, sends
			// nothing and throws nothing.
			boolean all = args[2].equalsIgnoreCase("all");
			if(all || args[2].equalsIgnoreCase("progress")) {
				// Progress and fragment rely on the managers' own maximise methods, while ability
				// and dimstruct are built here from loops.
				ProgressionManager.instance.maxPlayerProgression(player, false);
				sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Progress maximised for " + player.func_70005_c_()));
			}
			if(all || args[2].equalsIgnoreCase("fragment")) {
				ChromaResearchManager.instance.maxPlayerResearch(player, false);
				sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Fragments maximised for " + player.func_70005_c_()));
			}
			if(all || args[2].equalsIgnoreCase("ability")) {
				// Loops over getAbilities, a list of Ability, rather than the
				// Chromabilities.values() used by the ability handler's completion.
				for(Ability a : Chromabilities.getAbilities()) {
					// Abilities the player already has are skipped, so each missing one is given
					// once.
					if(!Chromabilities.playerHasAbility(player, a)) {
						Chromabilities.give(player, a);
					}
				}
				sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Abilities maximised for " + player.func_70005_c_()));
			}
			if(all || args[2].equalsIgnoreCase("dimstruct")) {
				// Marks every color complete, the same call the dimstruct handler makes with state
				// true.
				for(CrystalElement e : CrystalElement.values()) {
					ProgressionManager.instance.markPlayerCompletedStructureColor(player, e, true, false);
				}
				sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Dimstruct maximised for " + player.func_70005_c_()));
			}
		}
		else
		{
			// Only an unknown player name fails.
			throw this.getException(command);
		}
	}

}
