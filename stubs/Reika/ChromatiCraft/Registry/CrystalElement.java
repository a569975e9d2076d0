// Stand-in for ChromatiCraft, written from this project's calls: the crystal colors.
package Reika.ChromatiCraft.Registry;

public enum CrystalElement
{
	RED,
	AMBER,
	TEAL,
	VIOLET;

	public static final CrystalElement[] elements = values();

	public final String displayName = name().charAt(0) + name().substring(1).toLowerCase();
}
