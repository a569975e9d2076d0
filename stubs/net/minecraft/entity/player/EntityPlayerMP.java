// Stand-in for Minecraft/Forge, written from this project's calls: a player logged in on the server.
package net.minecraft.entity.player;

public class EntityPlayerMP
{
	private final String name;

	public EntityPlayerMP(String name)
	{
		this.name = name;
	}

	public String func_70005_c_()
	{
		return name;
	}
}
