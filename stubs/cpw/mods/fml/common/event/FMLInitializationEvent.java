// Stand-in for Minecraft/Forge, written from this project's calls: the init event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {}
