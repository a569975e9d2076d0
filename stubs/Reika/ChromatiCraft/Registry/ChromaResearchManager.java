// Stand-in for ChromatiCraft, written from this project's calls: each player's research level and
// fragments, kept in memory.
package Reika.ChromatiCraft.Registry;

import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import Reika.ChromatiCraft.Auxiliary.ProgressionManager;
import Reika.ChromatiCraft.Auxiliary.ProgressionManager.ProgressStage;
import net.minecraft.entity.player.EntityPlayerMP;

public class ChromaResearchManager
{
	public static final ChromaResearchManager instance = new ChromaResearchManager();

	private final Map<EntityPlayerMP, ResearchLevel> levels = new HashMap<EntityPlayerMP, ResearchLevel>();
	private final Map<EntityPlayerMP, EnumSet<ChromaResearch>> fragments = new HashMap<EntityPlayerMP, EnumSet<ChromaResearch>>();

	public enum ResearchLevel
	{
		NOVICE(null),
		ADEPT(ProgressStage.ATTUNED),
		EXPERT(ProgressStage.RESONANT),
		MASTER(ProgressStage.ASCENDED);

		/** The progress stage that opens this level; the first level needs none. */
		private final ProgressStage opener;

		ResearchLevel(ProgressStage opener)
		{
			this.opener = opener;
		}

		public String getDisplayName()
		{
			return name().charAt(0) + name().substring(1).toLowerCase();
		}

		/** The next level; the last one returns itself. */
		public ResearchLevel post()
		{
			return this.ordinal() < values().length - 1 ? values()[this.ordinal() + 1] : this;
		}

		public boolean canProgressTo(EntityPlayerMP player)
		{
			return opener == null || ProgressionManager.instance.getStagesFor(player).contains(opener);
		}
	}

	// The trailing boolean of these calls is a notify flag; there is nobody to notify here.

	public ResearchLevel getPlayerResearchLevel(EntityPlayerMP player)
	{
		return levels.containsKey(player) ? levels.get(player) : ResearchLevel.NOVICE;
	}

	public void setPlayerResearchLevel(EntityPlayerMP player, ResearchLevel level, boolean notify)
	{
		levels.put(player, level);
	}

	private EnumSet<ChromaResearch> of(EntityPlayerMP player)
	{
		if (!fragments.containsKey(player)) fragments.put(player, EnumSet.noneOf(ChromaResearch.class));
		return fragments.get(player);
	}

	public Collection<ChromaResearch> getFragments(EntityPlayerMP player)
	{
		return EnumSet.copyOf(of(player));
	}

	public void givePlayerFragment(EntityPlayerMP player, ChromaResearch fragment, boolean notify)
	{
		of(player).add(fragment);
	}

	public void removePlayerFragment(EntityPlayerMP player, ChromaResearch fragment, boolean notify)
	{
		of(player).remove(fragment);
	}

	/** The fragments that belong to this level. */
	public Collection<ChromaResearch> getResearchForLevel(ResearchLevel level)
	{
		EnumSet<ChromaResearch> research = EnumSet.noneOf(ChromaResearch.class);
		for (ChromaResearch fragment : ChromaResearch.values())
		{
			if (fragment.level == level) research.add(fragment);
		}
		return research;
	}

	/** Every fragment and the last level. */
	public void maxPlayerResearch(EntityPlayerMP player, boolean notify)
	{
		of(player).addAll(EnumSet.allOf(ChromaResearch.class));
		levels.put(player, ResearchLevel.MASTER);
	}

	/** No fragment, and the first level. */
	public void resetPlayerResearch(EntityPlayerMP player, boolean notify)
	{
		of(player).clear();
		levels.put(player, ResearchLevel.NOVICE);
	}
}
