// Stand-in for Minecraft/Forge, written from this project's calls: the server starting event.
package cpw.mods.fml.common.event;

import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent
{
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server)
	{
		this.server = server;
	}

	public void registerServerCommand(CommandBase command)
	{
		server.registerCommand(command);
	}
}
