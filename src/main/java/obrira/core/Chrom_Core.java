package obrira.core;

import obrira.commands.Chrom_Commands;
import obrira.core.proxies.CommonProxy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

/**
 * The mod class the server loads: it registers /chromaprog2 when the server starts. There is no
 * client code, so both sides get the common proxy.
 */
@Mod(modid = "chromaprog2", name = "ChromaProg2", version = "1.0")
public class Chrom_Core
{
	/**
	 * Both sides name the same class, so proxy is always a CommonProxy, which init needs to be
	 * set.
	 */
	@SidedProxy(clientSide = "obrira.core.proxies.CommonProxy", serverSide = "obrira.core.proxies.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.registerHandlers();
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		// Registered here because FMLServerStartingEvent is the event that offers
		// registerServerCommand.
		event.registerServerCommand(new Chrom_Commands());
	}
}
