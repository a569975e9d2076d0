// Stand-in for Minecraft/Forge, written from this project's calls: chat formatting codes.
package net.minecraft.util;

public enum EnumChatFormatting
{
	GREEN('a');

	private final char code;

	EnumChatFormatting(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
