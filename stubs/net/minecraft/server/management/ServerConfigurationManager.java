// Stand-in for Minecraft/Forge, written from this project's calls: the list of players online.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class ServerConfigurationManager
{
	private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

	public EntityPlayerMP login(String name)
	{
		EntityPlayerMP player = new EntityPlayerMP(name);
		players.add(player);
		return player;
	}

	public String[] names()
	{
		String[] names = new String[players.size()];
		for (int i = 0; i < names.length; i++) names[i] = players.get(i).func_70005_c_();
		return names;
	}

	/** The online player of that name, ignoring case, else null. */
	public EntityPlayerMP func_152612_a(String name)
	{
		for (EntityPlayerMP player : players)
		{
			if (player.func_70005_c_().equalsIgnoreCase(name)) return player;
		}
		return null;
	}
}
