/*
 * Tests each /chromaprog2 subcommand end to end: a fresh server logs in Alice and Bob, loads
 * Chrom_Core, and runs console lines whose chat replies are collected in sent. Each test then
 * checks the reply lines and, where it can, reads the ChromatiCraft managers directly with the
 * same Alice object. Those managers are static, but they key players by EntityPlayerMP identity,
 * which has no equals, so the new Alice in each @Before starts with no progress.
 */
package obrira.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Reika.ChromatiCraft.Auxiliary.ProgressionManager;
import Reika.ChromatiCraft.Auxiliary.ProgressionManager.ProgressStage;
import Reika.ChromatiCraft.Registry.ChromaResearch;
import Reika.ChromatiCraft.Registry.ChromaResearchManager;
import Reika.ChromatiCraft.Registry.ChromaResearchManager.ResearchLevel;
import Reika.ChromatiCraft.Registry.Chromabilities;
import Reika.ChromatiCraft.Registry.CrystalElement;

import obrira.core.Chrom_Core;
import obrira.core.proxies.CommonProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

import org.junit.Before;
import org.junit.Test;

/**
 * Each job of /chromaprog2, run as the server runs it: the stand-in server loads the mod and runs
 * console lines through the command the mod registered.
 */
public class Chrom_CommandsTest
{
	/**
	 * Matches what EnumChatFormatting.GREEN prints, the prefix of every success line.
	 */
	private static final String GREEN = "\u00a7a";
	/**
	 * The whole top-level usage, one entry per subcommand in their order, joined by ", "; runLine
	 * adds the "Usage: " prefix when the command throws WrongUsageException.
	 */
	private static final String USAGE = "Usage: /chromaprog2 color <player> <color> <state>, /chromaprog2 progress <player> <stage> <state>, "
			+ "/chromaprog2 fragment <player> <fragment> <state>, /chromaprog2 ability <player> <ability> <state>, "
			+ "/chromaprog2 level <player> <level> <state>, /chromaprog2 dimstruct <player> <dimstruct> <state>, "
			+ "/chromaprog2 reset <player> <all|progress|fragment|ability|dimstruct>, /chromaprog2 debug <player> <all|progress|fragment|dimstruct>, "
			+ "/chromaprog2 maximize <player> <all|progress|fragment|ability|dimstruct>";

	private final List<String> sent = new ArrayList<String>();
	/**
	 * ICommandSender has a single method, so a lambda works; ChatComponentText.toString gives the
	 * plain line text.
	 */
	private final ICommandSender console = line -> sent.add(line.toString());
	private MinecraftServer server;
	private EntityPlayerMP alice;

	@Before
	public void start() throws Exception
	{
		// Constructing the server makes it the one MinecraftServer.func_71276_C returns.
		server = new MinecraftServer();
		alice = server.func_71203_ab().login("Alice");
		// Bob is logged in so that player completion has two names, in login order.
		server.func_71203_ab().login("Bob");
		// proxy is static and would keep the previous test's value, so it is cleared to make the
		// proxy check prove that loadMod sets it.
		Chrom_Core.proxy = null;
		server.loadMod(Chrom_Core.class);
	}

	private List<String> run(String args)
	{
		sent.clear();
		server.runLine(console, "/chromaprog2 " + args);
		// A copy, because the next run clears sent.
		return new ArrayList<String>(sent);
	}

	private String complete(String args)
	{
		// No completions join to "".
		return String.join(" ", server.complete(console, "/chromaprog2 " + args));
	}

	private List<String> green(String... lines)
	{
		List<String> expected = new ArrayList<String>();
		// e.g. green("Abilities reset") gives one line, the green prefix + "Abilities reset for
		// Alice".
		for (String line : lines) expected.add(GREEN + line + " for Alice");
		return expected;
	}

	/** What debug shows of Alice, and her abilities. */
	private String state()
	{
		// Debug has no ability section, so the held abilities are appended in enum order to make
		// the snapshot cover every category.
		List<Chromabilities> held = new ArrayList<Chromabilities>();
		for (Chromabilities a : Chromabilities.values()) if (Chromabilities.playerHasAbility(alice, a)) held.add(a);
		return run("debug Alice all") + " " + held;
	}

	@Test
	public void startSetsTheProxyAndRegistersTheCommand()
	{
		assertTrue(Chrom_Core.proxy instanceof CommonProxy);
		// An empty line is one empty word, which every command name starts with, so this proves
		// chromaprog2 is the only command registered.
		assertEquals(Arrays.asList("chromaprog2"), server.complete(console, ""));
	}

	@Test
	public void usageListsEverySubcommandInOrder()
	{
		// "/chromaprog2 " splits into the name alone, because split drops trailing empty strings,
		// so the command gets no arguments.
		assertEquals(Arrays.asList(USAGE), run(""));
		assertEquals(Arrays.asList(USAGE), run("nosuch"));
	}

	@Test
	public void completionAnswersByPosition()
	{
		// The lone argument completes subcommand names, and only debug starts with "de".
		assertEquals("debug", complete("de"));
		assertEquals("Alice Bob", complete("color "));
		assertEquals("RED AMBER TEAL VIOLET", complete("color Alice "));
		// The subcommand name matches ignoring case.
		assertEquals("true false", complete("COLOR Alice red "));
		assertEquals("all progress fragment ability dimstruct", complete("reset Alice "));
		// Past the last argument nothing is offered.
		assertEquals("", complete("reset Alice all "));
	}

	@Test
	public void colorSetsAndClearsADiscovery()
	{
		// Subcommand, player and color all match ignoring case, yet the reply still names her
		// Alice.
		assertEquals(green("Color discovery Red set to true"), run("COLOR alice red true"));
		// Debug progress sends two lines, stages first, then colors.
		assertEquals("Elements for Alice:\n[RED]", run("debug Alice progress").get(1));
		assertEquals(green("Color discovery Red set to false"), run("color Alice RED false"));
		assertTrue(ProgressionManager.instance.getColorsFor(alice).isEmpty());
	}

	@Test
	public void progressSetsAndClearsAStage()
	{
		assertEquals(green("Progress stage ATTUNED set to true"), run("progress Alice attuned true"));
		assertEquals("Progress for Alice:\n[ATTUNED]", run("debug Alice progress").get(0));
		assertEquals(green("Progress stage ATTUNED set to false"), run("progress Alice attuned false"));
		assertTrue(ProgressionManager.instance.getStagesFor(alice).isEmpty());
	}

	@Test
	public void fragmentGivesAndRemovesAFragment()
	{
		assertEquals(green("Fragment LENS set to true"), run("fragment Alice lens true"));
		// Debug fragment opens with "Player Research:" and the level, so the fragments are its
		// third line.
		assertEquals("Fragments: [LENS]", run("debug Alice fragment").get(2));
		assertEquals(green("Fragment LENS set to false"), run("fragment Alice lens false"));
		assertTrue(ChromaResearchManager.instance.getFragments(alice).isEmpty());
	}

	@Test
	public void abilityGivesAndRemovesAnAbility()
	{
		assertEquals(green("Ability Leap set to true"), run("ability Alice leap true"));
		assertTrue(Chromabilities.playerHasAbility(alice, Chromabilities.LEAP));
		assertEquals(green("Ability Leap set to false"), run("ability Alice leap false"));
		assertFalse(Chromabilities.playerHasAbility(alice, Chromabilities.LEAP));
	}

	@Test
	public void levelSetsTheResearchLevel()
	{
		assertEquals(green("Research level Adept set to true"), run("level Alice adept true"));
		// EXPERT opens with RESONANT, which Alice lacks; CONDUIT is the one fragment of ADEPT and
		// she holds none.
		assertEquals(Arrays.asList("Player Research:", "Level: ADEPT", "Fragments: []", "Can step to EXPERT: false && false",
				"Missing research for ADEPT: [CONDUIT]"), run("debug Alice fragment"));
	}

	@Test
	public void dimstructSetsAndClearsAStructureFlag()
	{
		assertEquals(green("Structure Teal set to true"), run("dimstruct Alice teal true"));
		assertEquals(Arrays.asList("Structure flags for Alice:\n[TEAL]"), run("debug Alice dimstruct"));
		assertEquals(green("Structure Teal set to false"), run("dimstruct Alice teal false"));
		assertTrue(ProgressionManager.instance.getStructuresFor(alice).isEmpty());
	}

	@Test
	public void resetEmptiesOneCategoryOrAll()
	{
		// Taken before anything is set, so it shows level NOVICE and every set empty.
		String empty = state();
		run("maximize Alice all");
		assertEquals(green("Abilities reset"), run("reset Alice ability"));
		// Resetting abilities leaves the other categories maximised, as the structure check shows.
		assertTrue(state().endsWith(" []"));
		assertEquals(EnumSet.allOf(CrystalElement.class), ProgressionManager.instance.getStructuresFor(alice));
		// Reset has no level category, yet after "all" the snapshot equals the first one, level
		// NOVICE included.
		assertEquals(green("Progress reset", "Fragments reset", "Abilities reset", "Dimstruct reset"), run("reset Alice all"));
		assertEquals(empty, state());
	}

	@Test
	public void maximizeSetsEveryFlagAndTheLastLevel()
	{
		assertEquals(green("Dimstruct maximised"), run("maximize Alice dimstruct"));
		// Colors belong to the progress category, so maximising dimstruct alone leaves them empty.
		assertTrue(ProgressionManager.instance.getColorsFor(alice).isEmpty());
		// The player and the category also match ignoring case.
		assertEquals(green("Progress maximised", "Fragments maximised", "Abilities maximised", "Dimstruct maximised"), run("maximize alice ALL"));
		assertEquals(EnumSet.allOf(ProgressStage.class), ProgressionManager.instance.getStagesFor(alice));
		assertEquals(EnumSet.allOf(CrystalElement.class), ProgressionManager.instance.getColorsFor(alice));
		assertEquals(EnumSet.allOf(CrystalElement.class), ProgressionManager.instance.getStructuresFor(alice));
		assertEquals(EnumSet.allOf(ChromaResearch.class), ChromaResearchManager.instance.getFragments(alice));
		assertEquals(ResearchLevel.MASTER, ChromaResearchManager.instance.getPlayerResearchLevel(alice));
		for (Chromabilities a : Chromabilities.values()) assertTrue(Chromabilities.playerHasAbility(alice, a));
	}

	@Test
	public void debugShowsEverySection()
	{
		run("progress Alice attuned true");
		run("color Alice amber true");
		run("fragment Alice prism true");
		run("dimstruct Alice violet true");
		// Debug all sends the fragment section first, then stages, colors and structures. ATTUNED
		// opens ADEPT, hence the true, and of NOVICE's LENS and PRISM only LENS is missing.
		assertEquals(Arrays.asList("Player Research:", "Level: NOVICE", "Fragments: [PRISM]", "Can step to ADEPT: true && false",
				"Missing research for NOVICE: [LENS]", "Progress for Alice:\n[ATTUNED]", "Elements for Alice:\n[AMBER]",
				"Structure flags for Alice:\n[VIOLET]"), run("debug Alice all"));
	}

	@Test
	public void wrongArgumentsGiveThatUsageAndChangeNothing()
	{
		String before = state();
		// Too few arguments give only this subcommand's usage.
		assertEquals(Arrays.asList("Usage: /chromaprog2 color <player> <color> <state>"), run("color Alice red"));
		assertEquals(Arrays.asList("Usage: /chromaprog2 debug <player> <all|progress|fragment|dimstruct>"), run("debug Alice all now"));
		// Carol is not logged in, so each subcommand must turn her down with its own usage line.
		for (String line : new String[] {"color Carol red true", "progress Carol attuned true", "fragment Carol lens true",
				"ability Carol leap true", "level Carol adept true", "dimstruct Carol teal true", "reset Carol all", "debug Carol all",
				"maximize Carol all"})
		{
			String sub = line.substring(0, line.indexOf(' '));
			List<String> usage = run(line);
			assertTrue(line, usage.size() == 1 && usage.get(0).startsWith("Usage: /chromaprog2 " + sub + " <player> "));
			// For the set-style lines, an unknown value for a known player gives the same usage
			// line.
			if (line.endsWith("true")) assertEquals(usage, run(sub + " Alice nosuch true"));
		}
		for (String sub : new String[] {"reset", "debug", "maximize"})
			assertEquals(Collections.emptyList(), run(sub + " Alice nosuch"));
		// None of the failed lines above changed Alice's state.
		assertEquals(before, state());
	}
}
