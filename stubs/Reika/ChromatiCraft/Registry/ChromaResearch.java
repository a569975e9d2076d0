// Stand-in for ChromatiCraft, written from this project's calls: the research fragments.
package Reika.ChromatiCraft.Registry;

import Reika.ChromatiCraft.Registry.ChromaResearchManager.ResearchLevel;

public enum ChromaResearch
{
	LENS(ResearchLevel.NOVICE),
	PRISM(ResearchLevel.NOVICE),
	CONDUIT(ResearchLevel.ADEPT),
	BEACON(ResearchLevel.EXPERT),
	NEXUS(ResearchLevel.MASTER);

	/** The research level this fragment belongs to. */
	final ResearchLevel level;

	ChromaResearch(ResearchLevel level)
	{
		this.level = level;
	}
}
