/*
 * Resets chosen parts of a named online player's ChromatiCraft state through a "reset" subcommand.
 * args[1] names the player and args[2] picks the category. "all" runs every branch in turn:
 * progression, research fragments, abilities, then dimension structure colors. Each branch that
 * runs sends the sender its own green confirmation line.
 */
package obrira.commands.sub;

import Reika.ChromatiCraft.API.AbilityAPI;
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

public class ChromComReset extends ChromComBase {
	@Override
	public String getCommand() {
		return "reset";
	}

	@Override
	public String getUsageSuffix() {
		return "<player> <all|progress|fragment|ability|dimstruct>";
	}

	@Override
	public boolean validArgs(String[] args) {
		// Exactly three tokens are accepted: the subcommand word, the player name and the
		// category.
		return args.length == 3;
	}

	@Override
	public List<String> autoComplete(ICommandSender sender, String[] args) {
		if (args.length == 2)
			return CommandBase.func_71530_a(args, MinecraftServer.func_71276_C().func_71213_z());
		if (args.length == 3)
			return CommandBase.func_71530_a(args, new String[] {
					"all",
					"progress",
					"fragment",
					"ability",
					"dimstruct"
			});
		return new ArrayList<>();
	}

	@Override
	public void runCommand(CommandBase command, ICommandSender sender, String[] args) {
		EntityPlayerMP player = MinecraftServer.func_71276_C().func_71203_ab().func_152612_a(args[1]);
		// The lookup yields null for a name that matches no player, and the command's exception is
		// thrown before anything is reset.
		if (player == null)
			throw getException(command);
		// Category matching ignores case. An unrecognised category matches no branch, so nothing
		// is reset and no message is sent.
		boolean all = args[2].equalsIgnoreCase("all");
		if (all || args[2].equalsIgnoreCase("progress")) {
			ProgressionManager.instance.resetPlayerProgression(player, false);
			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Progress reset for " + player.func_70005_c_()));
		}
		if (all || args[2].equalsIgnoreCase("fragment")) {
			ChromaResearchManager.instance.resetPlayerResearch(player, false);
			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Fragments reset for " + player.func_70005_c_()));
		}
		if (all || args[2].equalsIgnoreCase("ability")) {
			for (AbilityAPI.Ability ability : Chromabilities.getAbilities())
				if (Chromabilities.playerHasAbility(player, ability))
					Chromabilities.removeFromPlayer(player, ability);
			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Abilities reset for " + player.func_70005_c_()));
		}
		if (all || args[2].equalsIgnoreCase("dimstruct")) {
			// Clears the completed mark for every crystal element color, one call per element.
			for (CrystalElement element : CrystalElement.values())
				ProgressionManager.instance.markPlayerCompletedStructureColor(player, element, false, false);
			sender.func_145747_a(new ChatComponentText(EnumChatFormatting.GREEN + "Dimstruct reset for " + player.func_70005_c_()));
		}
	}
}
