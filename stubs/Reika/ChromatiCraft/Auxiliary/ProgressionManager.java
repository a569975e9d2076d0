// Stand-in for ChromatiCraft, written from this project's calls: each player's progress stages,
// discovered colors and structure flags, kept in memory.
package Reika.ChromatiCraft.Auxiliary;

import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import Reika.ChromatiCraft.Registry.CrystalElement;
import net.minecraft.entity.player.EntityPlayerMP;

public class ProgressionManager
{
	public static final ProgressionManager instance = new ProgressionManager();

	private final Map<EntityPlayerMP, EnumSet<ProgressStage>> stages = new HashMap<EntityPlayerMP, EnumSet<ProgressStage>>();
	private final Map<EntityPlayerMP, EnumSet<CrystalElement>> colors = new HashMap<EntityPlayerMP, EnumSet<CrystalElement>>();
	private final Map<EntityPlayerMP, EnumSet<CrystalElement>> structures = new HashMap<EntityPlayerMP, EnumSet<CrystalElement>>();

	public enum ProgressStage
	{
		AWAKENED,
		ATTUNED,
		RESONANT,
		ASCENDED;
	}

	private static <E extends Enum<E>> EnumSet<E> of(Map<EntityPlayerMP, EnumSet<E>> map, EntityPlayerMP player, Class<E> type)
	{
		if (!map.containsKey(player)) map.put(player, EnumSet.noneOf(type));
		return map.get(player);
	}

	private static <E extends Enum<E>> void mark(EnumSet<E> set, E value, boolean on)
	{
		if (on) set.add(value);
		else set.remove(value);
	}

	// The trailing boolean of these calls is a notify flag; there is nobody to notify here.

	public void setPlayerStage(EntityPlayerMP player, ProgressStage stage, boolean set, boolean notify)
	{
		mark(of(stages, player, ProgressStage.class), stage, set);
	}

	public Collection<ProgressStage> getStagesFor(EntityPlayerMP player)
	{
		return EnumSet.copyOf(of(stages, player, ProgressStage.class));
	}

	public void setPlayerDiscoveredColor(EntityPlayerMP player, CrystalElement element, boolean set, boolean notify)
	{
		mark(of(colors, player, CrystalElement.class), element, set);
	}

	public Collection<CrystalElement> getColorsFor(EntityPlayerMP player)
	{
		return EnumSet.copyOf(of(colors, player, CrystalElement.class));
	}

	public void markPlayerCompletedStructureColor(EntityPlayerMP player, CrystalElement element, boolean set, boolean notify)
	{
		mark(of(structures, player, CrystalElement.class), element, set);
	}

	public Collection<CrystalElement> getStructuresFor(EntityPlayerMP player)
	{
		return EnumSet.copyOf(of(structures, player, CrystalElement.class));
	}

	/** Every stage and every color. */
	public void maxPlayerProgression(EntityPlayerMP player, boolean notify)
	{
		of(stages, player, ProgressStage.class).addAll(EnumSet.allOf(ProgressStage.class));
		of(colors, player, CrystalElement.class).addAll(EnumSet.allOf(CrystalElement.class));
	}

	/** No stage and no color; the structure flags are the dimstruct category's and stay. */
	public void resetPlayerProgression(EntityPlayerMP player, boolean notify)
	{
		of(stages, player, ProgressStage.class).clear();
		of(colors, player, CrystalElement.class).clear();
	}
}
