// Stand-in for Minecraft/Forge, written from this project's calls: thrown with the usage text.
package net.minecraft.command;

public class WrongUsageException extends RuntimeException
{
	public WrongUsageException(String usage)
	{
		super(usage);
	}
}
