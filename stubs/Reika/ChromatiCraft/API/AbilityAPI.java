// Stand-in for ChromatiCraft, written from this project's calls: the ability API.
package Reika.ChromatiCraft.API;

public class AbilityAPI
{
	/** An ability a player can be given. */
	public interface Ability {}
}
