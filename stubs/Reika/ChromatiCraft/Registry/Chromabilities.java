// Stand-in for ChromatiCraft, written from this project's calls: the abilities, and who holds them.
package Reika.ChromatiCraft.Registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import Reika.ChromatiCraft.API.AbilityAPI.Ability;
import net.minecraft.entity.player.EntityPlayerMP;

public enum Chromabilities implements Ability
{
	LEAP,
	GLIDE,
	SHIELD,
	BLINK;

	private static final Map<EntityPlayerMP, Set<Ability>> held = new HashMap<EntityPlayerMP, Set<Ability>>();

	public String getDisplayName()
	{
		return name().charAt(0) + name().substring(1).toLowerCase();
	}

	public static Collection<Ability> getAbilities()
	{
		return new ArrayList<Ability>(Arrays.asList(values()));
	}

	private static Set<Ability> of(EntityPlayerMP player)
	{
		if (!held.containsKey(player)) held.put(player, new HashSet<Ability>());
		return held.get(player);
	}

	public static void give(EntityPlayerMP player, Ability ability)
	{
		of(player).add(ability);
	}

	public static void removeFromPlayer(EntityPlayerMP player, Ability ability)
	{
		of(player).remove(ability);
	}

	public static boolean playerHasAbility(EntityPlayerMP player, Ability ability)
	{
		return of(player).contains(ability);
	}
}
