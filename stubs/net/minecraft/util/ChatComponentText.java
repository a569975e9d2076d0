// Stand-in for Minecraft/Forge, written from this project's calls: one line of chat.
package net.minecraft.util;

public class ChatComponentText
{
	private final String text;

	public ChatComponentText(String text)
	{
		this.text = text;
	}

	@Override
	public String toString()
	{
		// Text only; Minecraft's toString also lists siblings and style.
		return text;
	}
}
