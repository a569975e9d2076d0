// Stand-in for Minecraft/Forge, written from this project's calls: whoever runs a command.
package net.minecraft.command;

import net.minecraft.util.ChatComponentText;

public interface ICommandSender
{
	/** Receives one chat line. */
	void func_145747_a(ChatComponentText line);
}
