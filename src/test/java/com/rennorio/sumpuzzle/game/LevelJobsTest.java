package com.rennorio.sumpuzzle.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.b_2;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.k;
import com.rennorio.sumpuzzle.GameHost;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.board.Piece;
import com.rennorio.sumpuzzle.board.Slot;
import com.rennorio.sumpuzzle.enums.LevelEvent;
import com.rennorio.sumpuzzle.enums.PuzzleStatus;
import com.rennorio.sumpuzzle.enums.TokenColor;
import com.rennorio.sumpuzzle.screen.GameModeScreen;
import com.rennorio.sumpuzzle.screen.PlayScreen;
import com.rennorio.sumpuzzle.screen.MainMenuScreen;
import com.rennorio.sumpuzzle.screen.DifficultyScreen;
import com.rennorio.sumpuzzle.screen.PracticeScreen;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Playing a level (project-gaps.md §5 J11-J14, J16, J17) through MainActivity on the 720x1280
 * display, where the game screen's world is the display turned upside down: pixel (x, y) is world
 * (x, 1280 - y). Tokens are dragged from the tray slots' and board cells' world positions; a drop
 * aims GameConfig.dragOffset above the finger (GameLogic.onTouchUp), so the finger is released
 * that far below the target cell's centre. The solution is read from the game's own tokens:
 * PuzzleGenerator gives each token its place in the solution as its col, row by row.
 *
 * Sounds: libGDX loads the game's sounds through SoundPool.load(AssetFileDescriptor), which
 * Robolectric does not shadow, so every sound gets id 0 and ShadowSoundPool cannot tell them apart.
 * The sounds GameAssets holds are therefore wrapped, on arrival at the game screen, in sounds that
 * count their plays and pass them on.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelJobsTest {
	/**
	 * Pixel y is HEIGHT minus world y.
	 */
	private static final int HEIGHT = 1280;
	/**
	 * These are the names of GameAssets fields. Each one is wrapped in arriveAtLevel to count its
	 * plays.
	 */
	private static final String[] SOUNDS = {"tickSound", "touchdownSound", "touchupSound", "greenTokenSound", "starSound"};

	private GameHost host;
	private GameLogic logic;
	/**
	 * The counts are one-element arrays so the proxy lambdas can increment them.
	 */
	private final Map<String, int[]> plays = new HashMap<>();

	@Test
	public void levelStartsWithATickingCountdownThatATapSkipsAndA3x3PuzzleWithItsTimeLimit() throws Exception {
		startNewGame(1); // time limit mode, easy, level 1
		assertEquals(LevelEvent.START_LEVEL, logic.getLevelState());
		// The countdown has ticked once and is still running, so the tap below is what ends it.
		until(() -> played("tickSound") == 1, 3000);
		assertEquals(LevelEvent.START_LEVEL, logic.getLevelState());
		host.tap(360, 640);
		assertEquals(LevelEvent.IN_GAME, logic.getLevelState());
		assertFalse(logic.getCountdown().isDone());

		// Levels 1-5 are 3x3 and a 3x3 board has 180 s.
		assertEquals(3, GameConfig.gridRows);
		assertEquals(3, GameConfig.gridColumns);
		assertEquals(180, logic.getTimeLimit());

		// Easy: two or three blue hint tokens on their own cells, the other tokens white in the
		// tray slots, and every row and column sum of the solution as a clue.
		List<Piece> tray = logic.getTileGrid().getTokens();
		int blues = 0;
		// 9 is the token count of a 3x3 puzzle.
		for (int i = 0; i < 9; i++) {
			Piece piece = cells().get(solutionCell(i)).getToken();
			if (piece != null) {
				assertEquals(TokenColor.BLUE, piece.getColor());
				assertEquals(i, piece.getCol());
				blues++;
			}
		}
		assertTrue("blue tokens: " + blues, blues == 2 || blues == 3);
		assertEquals(9 - blues, tray.size());
		for (int i = 0; i < tray.size(); i++) {
			assertEquals(TokenColor.WHITE, tray.get(i).getColor());
			assertEquals(slot(i).k, tray.get(i).getX(), 0f);
		}
		int[] solution = solution();
		for (int j = 0; j < 3; j++)
			assertEquals(solution[j] + solution[j + 3] + solution[j + 6], clue(columnClue(j)).getCount());
		for (int i = 0; i < 3; i++)
			assertEquals(solution[3 * i] + solution[3 * i + 1] + solution[3 * i + 2], clue(rowClue(i)).getCount());
		assertCluesFollowSums();
	}

	@Test
	public void tokensStayOnEmptyCellsSwapOnFilledOnesAndGoBackToTheTrayOffTheBoard() throws Exception {
		startNewGame(0);
		skipCountdown();
		List<Piece> tray = logic.getTileGrid().getTokens();
		int traySize = tray.size();
		Piece a = tray.get(0);
		int cellA = solutionCell(a.getCol());

		// Dropped off the board: back to its slot; only the touch-down sound, no move.
		drag(slot(0), 360, 130);
		assertSame(a, tray.get(0));
		assertEquals(slot(0).k, a.getX(), 0f);
		assertEquals(slot(0).l, a.getY(), 0f);
		assertEquals(0, moves());
		assertSounds(1, 0, 0);

		// Onto an empty cell: it stays there and leaves the tray.
		dragToCell(slot(0), cellA);
		assertSame(a, cells().get(cellA).getToken());
		assertFalse(tray.contains(a));
		assertEquals(traySize - 1, tray.size());
		assertEquals(1, moves());
		assertSounds(1, 1, greenClues(cellA));
		assertCluesFollowSums();

		// Picked up from the board and dropped on another empty cell.
		Piece b = tray.get(0);
		int cellB = solutionCell(b.getCol());
		dragToCell(cell(cellA), cellB);
		assertSame(a, cells().get(cellB).getToken());
		assertTrue(cells().get(cellA).isEmpty());
		assertEquals(2, moves());
		assertCluesFollowSums();

		// A tray token onto a filled cell: the two swap, the board token gliding (only its tween
		// moves it) to the tray slot.
		dragToCell(slot(0), cellB);
		// The swap's glide must end before positions are read, so the test waits for IN_GAME to
		// come back.
		until(() -> logic.getLevelState() == LevelEvent.IN_GAME, 2000);
		assertSame(b, cells().get(cellB).getToken());
		assertSame(a, tray.get(0));
		// The tween ends within half a pixel of the slot, not exactly on it.
		assertEquals(slot(0).k, a.getX(), 0.5f);
		assertEquals(slot(0).l, a.getY(), 0.5f);
		assertEquals(traySize - 1, tray.size());
		assertEquals(3, moves());
		assertCluesFollowSums();

		// A board token onto another filled cell: the two swap cells, the other one gliding.
		dragToCell(slot(0), cellA);
		dragToCell(cell(cellB), cellA);
		until(() -> logic.getLevelState() == LevelEvent.IN_GAME, 2000);
		assertSame(b, cells().get(cellA).getToken());
		assertSame(a, cells().get(cellB).getToken());
		assertEquals(cell(cellB).k, a.getX(), 0.5f);
		assertEquals(cell(cellB).l, a.getY(), 0.5f);
		assertEquals(5, moves());
		assertCluesFollowSums();

		// A board token dropped off the board goes back to the end of the tray.
		drag(cell(cellB), 360, 130);
		assertTrue(cells().get(cellB).isEmpty());
		assertSame(a, tray.get(tray.size() - 1));
		assertEquals(traySize - 1, tray.size());
		assertEquals(slot(tray.size() - 1).k, a.getX(), 0f);
		assertEquals(5, moves());
		assertCluesFollowSums();
	}

	@Test
	public void cluesShowTheirLineSumsAndAFullBoardOffTheSumsIsNotSolvedUntilASwapMendsIt() throws Exception {
		startNewGame(0);
		skipCountdown();
		List<Piece> tray = logic.getTileGrid().getTokens();
		int tokens = tray.size();
		// Two white tokens of one column with different values are put on each other's cells.
		int[] solution = solution();
		Piece p = null, q = null;
		for (Piece x : tray)
			for (Piece y : tray)
				if (x.getCol() % 3 == y.getCol() % 3 && solution[x.getCol()] < solution[y.getCol()]) {
					p = x;
					q = y;
				}
		assertNotNull("two white tokens of one column with different values", p);
		Map<Piece, Integer> target = new HashMap<>();
		for (Piece x : tray)
			target.put(x, x == p ? solutionCell(q.getCol()) : x == q ? solutionCell(p.getCol()) : solutionCell(x.getCol()));

		while (!tray.isEmpty()) {
			int cell = target.get(tray.get(0));
			dragToCell(slot(0), cell);
			assertCluesFollowSums();
			assertSounds(1, 1, greenClues(cell)); // the green sound for each clue turned or kept green
		}
		// The tray is empty, but p's row holds q and is over its sum by what q's row is short of
		// its own: no solve, the level goes on.
		host.frames(20);
		assertEquals(LevelEvent.IN_GAME, logic.getLevelState());
		assertEquals(PuzzleStatus.INCOMPLETED, logic.getState());
		// P's line holds the larger q, so it is over its sum and red. Q's line holds p and is
		// short, so it is orange. Their shared column still sums right.
		assertEquals(TokenColor.RED, clue(rowClue(p.getCol() / 3)).getColor());
		assertEquals(TokenColor.ORANGE, clue(rowClue(q.getCol() / 3)).getColor());

		// Swapping the two on the board gives every line its sum: the level is solved.
		dragToCell(cell(solutionCell(q.getCol())), solutionCell(p.getCol()));
		until(() -> logic.getLevelState() == LevelEvent.PUZZLE_SOLVED, 2000);
		assertCluesFollowSums();
		assertEquals(PuzzleStatus.COMPLETED, logic.getState());
		// One move over the token count: 200 - 10 move score, level bonus 10, no clock in relax
		// mode; 200 of the 210 possible gives 3 stars.
		assertEquals(tokens + 1, moves());
		assertEquals(190, logic.getMoveScore());
		assertEquals(200, logic.getLevelScore());
		assertEquals(210, logic.getMaxPossibleScore());
		assertEquals(3, logic.getStars());
	}

	@Test
	public void aFullBoardOffTheHiddenSumsButOnTheShownOnesBlinksNotSolvedYetUntilMended() throws Exception {
		// A saved relax game at level 31 (6x4) in hard mode. The seed fixes the generator's counts
		// (which lines and cells they fall on is Collections.shuffle's): no sum for two columns
		// and two rows, and 8 blue tokens, too few to block every pair below (that takes 9).
		writePrefs(0, "mode_level", 3, "game_level", 31, "game_life", 3, "game_score", 0, "level_up", false);
		host = GameHost.start(GameHost.DEFAULT_DISPLAY);
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
		host.tap(360, 562); // Play: the saved-game popup
		host.frames(3);
		// The seed is set after the popup opens and before Continue, so the level's generator
		// draws from it.
		MathUtils.random.setSeed(24);
		host.tap(483, 891); // its Continue
		arriveAtLevel();
		assertEquals(6, GameConfig.gridRows);
		assertEquals(4, GameConfig.gridColumns);
		skipCountdown();

		// Two white tokens with different values, in one line or in two lines without a sum, and
		// in one column or in two columns without a sum, are put on each other's cells: only
		// lines without a sum are off.
		List<Piece> tray = logic.getTileGrid().getTokens();
		Piece p = null, q = null;
		for (Piece x : tray)
			for (Piece y : tray) {
				// With 6 cells a line, col / 6 is the line and col % 6 the place in it.
				int lineX = x.getCol() / 6, lineY = y.getCol() / 6, columnX = x.getCol() % 6, columnY = y.getCol() % 6;
				if (x.getCount() < y.getCount()
						&& (lineX == lineY || clue(rowClue(lineX)) == null && clue(rowClue(lineY)) == null)
						&& (columnX == columnY || clue(columnClue(columnX)) == null && clue(columnClue(columnY)) == null)) {
					p = x;
					q = y;
				}
			}
		assertNotNull("two white tokens whose swap changes only lines without a sum", p);
		Map<Piece, Integer> target = new HashMap<>();
		for (Piece x : tray)
			target.put(x, x == p ? solutionCell(q.getCol()) : x == q ? solutionCell(p.getCol()) : solutionCell(x.getCol()));
		while (!tray.isEmpty())
			dragToCell(slot(0), target.get(tray.get(0)));
		host.frames(20);
		assertCluesFollowSums();
		assertEquals(PuzzleStatus.UNSOLVED, logic.getState());
		assertEquals(LevelEvent.IN_GAME, logic.getLevelState());
		// The notice blinks (1.5 s shown, 0.3 s hidden) in the puzzle font.
		b_2 font = GameAssets.puzzleFont;
		List<String> texts = new ArrayList<>();
		GameAssets.puzzleFont = new b_2(font) {
			@Override
			public GlyphLayout x(Batch batch, CharSequence str, float x, float y, float width, int halign, boolean wrap) {
				texts.add(str.toString());
				return super.x(batch, str, x, y, width, halign, wrap);
			}
		};
		// The font is swapped only while waiting and restored in finally, so a failed wait still
		// leaves GameAssets as it was.
		try {
			// 2000 ms covers one full 1.8 s blink cycle.
			until(() -> texts.contains("PUZZLE ISN'T SOLVED YET"), 2000);
		} finally {
			GameAssets.puzzleFont = font;
		}

		// Swapping the two back gives the solution: the level is solved.
		dragToCell(cell(solutionCell(q.getCol())), solutionCell(p.getCol()));
		until(() -> logic.getLevelState() == LevelEvent.PUZZLE_SOLVED, 2000);
		assertEquals(PuzzleStatus.COMPLETED, logic.getState());
	}

	@Test
	public void aSolvedLevelScoresItsStarsAndContinueStartsTheNextLevelAtTheNextBoardSize() throws Exception {
		// A saved relax game at level 5 (not levelled up), 3 lives, score 100.
		writePrefs(0, "game_level", 5, "game_life", 3, "game_score", 100, "level_up", false);
		host = GameHost.start(GameHost.DEFAULT_DISPLAY);
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
		host.tap(360, 562); // Play: the saved-game popup
		host.frames(3);
		host.tap(483, 891); // its Continue
		arriveAtLevel();
		assertEquals(5, GameConfig.level);
		assertEquals(3, GameConfig.gridColumns);
		skipCountdown();

		// Six taps on a placed token lift it and put it back: six moves more.
		int tokens = solveWithExtraMoves(6);
		assertTrue(played("starSound") > 0);

		// Move score 200 - 6 * 10, the level bonus 5 * 10 in full, no time in relax mode:
		// 190 of 250 is 0.76, 2 stars.
		assertEquals(tokens + 6, moves());
		assertEquals(140, logic.getMoveScore());
		assertEquals(50, logic.getBonus());
		assertEquals(0, logic.getSavedTime());
		assertEquals(190, logic.getLevelScore());
		assertEquals(250, logic.getMaxPossibleScore());
		assertEquals(2, logic.getStars());
		// The saved 100 plus this level's 190.
		assertEquals(290, GameConfig.totalScore);
		assertEquals(3, GameConfig.lives);

		host.tap(360, 640); // skips the stars
		assertEquals(LevelEvent.LEVEL_COMPLETED, logic.getLevelState());
		assertEquals(1, logic.getButtonPanel().state); // LEVEL COMPLETED
		host.tap(565, 958); // Continue
		// The test waits until the new level has started and the panel has gone, or the board read
		// below could still be the old one.
		until(() -> logic.getLevelState() == LevelEvent.START_LEVEL && !logic.getButtonPanel().isActive(), 2000);
		// Level 6 opens the 4x3 band with a new puzzle.
		assertEquals(6, GameConfig.level);
		assertEquals(4, GameConfig.gridRows);
		assertEquals(3, GameConfig.gridColumns);
		assertEquals(0, moves());
		assertEquals(PuzzleStatus.INCOMPLETED, logic.getState());
		int placed = 0;
		for (int i = 0; i < 12; i++)
			if (!cells().get(solutionCell(i)).isEmpty())
				placed++;
		// 12 = 4 x 3: every token is either on the board or in the tray.
		assertEquals(12, placed + logic.getTileGrid().getTokens().size());
		assertEquals(290, GameConfig.totalScore);
	}

	@Test
	public void practiceKeepsTheChosenSizeScoresSlowLevelsOneStarAndContinuesAtTheSameSize() throws Exception {
		writePrefs(2, "practice_puzzle", "s4x3", "practice_time_limit", false);
		host = GameHost.start(GameHost.DEFAULT_DISPLAY);
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
		host.tap(360, 562); // Play
		assertTrue(host.waitForScreen(GameModeScreen.class, 5_000));
		host.tap(510, 984); // Start
		assertTrue(host.waitForScreen(PracticeScreen.class, 5_000));
		host.tap(510, 984); // Start
		assertTrue(host.waitForScreen(DifficultyScreen.class, 5_000));
		host.tap(510, 984); // Start
		arriveAtLevel();
		skipCountdown();
		// Level 1 but the chosen 4x3, with the 4x3 time (though the practice clock is off).
		assertEquals(3, GameConfig.gameMode);
		assertEquals(1, GameConfig.level);
		assertEquals(4, GameConfig.gridRows);
		assertEquals(3, GameConfig.gridColumns);
		assertEquals(240, logic.getTimeLimit());

		int tokens = solveWithExtraMoves(26);
		// 26 moves over: the move score stops at 0, at most half of 250, so the level bonus loses
		// a quarter; the clock stands still at 240 s. 7 + 0 + 240 = 247 of 500 is below 0.5: 1 star.
		assertEquals(tokens + 26, moves());
		assertEquals(0, logic.getMoveScore());
		assertEquals(7, logic.getBonus());
		assertEquals(240, logic.getSavedTime());
		assertEquals(247, logic.getLevelScore());
		assertEquals(500, logic.getMaxPossibleScore());
		assertEquals(1, logic.getStars());

		host.tap(360, 640);
		assertEquals(1, logic.getButtonPanel().state);
		host.tap(565, 958); // Continue (drawn as the retry button in practice)
		until(() -> logic.getLevelState() == LevelEvent.START_LEVEL && !logic.getButtonPanel().isActive(), 2000);
		assertEquals(2, GameConfig.level);
		assertEquals(4, GameConfig.gridRows);
		assertEquals(3, GameConfig.gridColumns);
		assertEquals(0, moves());
	}

	// --- reaching a level ---

	/** Tutorial seen, the given mode, easy difficulty, plus the given keys and values. */
	private static void writePrefs(int mode, Object... more) {
		// The extra keys are written after these defaults; the hard-mode test passes mode_level 3
		// this way.
		GameHost.seedPrefs("tutorial", true, "game_mode", mode, "mode_level", 1);
		GameHost.seedPrefs(more);
	}

	/** A new game in mode 0 (relax) or 1 (time limit): Play, Start, Start. */
	private void startNewGame(int mode) throws Exception {
		writePrefs(mode);
		host = GameHost.start(GameHost.DEFAULT_DISPLAY);
		assertTrue(host.waitForScreen(MainMenuScreen.class, 10_000));
		host.tap(360, 562); // Play
		assertTrue(host.waitForScreen(GameModeScreen.class, 5_000));
		host.tap(510, 984); // Start
		assertTrue(host.waitForScreen(DifficultyScreen.class, 5_000));
		host.tap(510, 984); // Start
		arriveAtLevel();
	}

	/** Waits for the game screen, counts the sounds' plays from here on and waits for the countdown. */
	private void arriveAtLevel() throws Exception {
		assertTrue("game screen, screen is " + host.screen(), host.waitForScreen(PlayScreen.class, 10_000));
		Field field = PlayScreen.class.getDeclaredField("logic");
		field.setAccessible(true);
		logic = (GameLogic) field.get(host.screen());
		// GameAssets holds the real sounds by the time the game screen is up, so they are wrapped
		// here, before the countdown.
		for (String name : SOUNDS) {
			Field sound = GameAssets.class.getField(name);
			Sound real = ((d.a.a.t.d_2) sound.get(null)).sound;
			int[] count = new int[1];
			plays.put(name, count);
			sound.set(null, new d.a.a.t.d_2((Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(),
					new Class<?>[] {Sound.class}, (proxy, method, args) -> {
						if (method.getName().equals("play"))
							count[0]++;
						// The real sound still plays, so the game behaves as without the wrapper.
						return method.invoke(real, args);
					})));
		}
		until(() -> logic.getLevelState() == LevelEvent.START_LEVEL, 2000);
	}

	/** Taps the countdown away; sounds are counted from here on. */
	private void skipCountdown() {
		host.tap(360, 640);
		assertEquals(LevelEvent.IN_GAME, logic.getLevelState());
		// Ticks and any other plays from the countdown are not counted against the moves.
		for (int[] count : plays.values())
			count[0] = 0;
	}

	// --- driving and reading the board ---

	private List<Slot> cells() {
		return logic.getBoard().getCells();
	}

	private k cell(int index) {
		return cells().get(index).getPosition();
	}

	private k slot(int index) {
		return logic.getTileGrid().getSlots().get(index).getPosition();
	}

	private Piece clue(int cell) {
		return cells().get(cell).getToken();
	}

	/**
	 * The block of cells (PuzzleBoard.reset) ends on board row 6 and is centred: gridRows cells a
	 * line, gridColumns lines. Entry i of the solution sits in line i / gridRows.
	 */
	private static int firstCell() {
		// For 3x3: (7 - 3) * 7 + (7 - 3) / 2 = 30. For 4x3: 28 + 1 = 29. For 6x4: 21 + 0 = 21.
		return (7 - GameConfig.gridColumns) * 7 + (7 - GameConfig.gridRows) / 2;
	}

	private static int solutionCell(int col) {
		// For example, col 5 of a 3x3 puzzle is 30 + 7 + 2 = 39.
		return firstCell() + col / GameConfig.gridRows * 7 + col % GameConfig.gridRows;
	}

	/** Above the column's first cell. */
	private static int columnClue(int column) {
		// For a 3x3 puzzle, column 0's clue is cell 23.
		return firstCell() - 7 + column;
	}

	/** Right of the line's last cell. */
	private static int rowClue(int line) {
		return firstCell() + 7 * line + GameConfig.gridRows;
	}

	/** The value of each solution entry: blue tokens on the board, white ones in the tray. */
	private int[] solution() {
		int[] values = new int[GameConfig.gridRows * GameConfig.gridColumns];
		for (int i = 0; i < values.length; i++) {
			Piece blue = cells().get(solutionCell(i)).getToken();
			// At the start only blue tokens are on the board; the white ones are all in the tray.
			if (blue != null)
				values[i] = blue.getCount();
		}
		for (Piece white : logic.getTileGrid().getTokens())
			values[white.getCol()] = white.getCount();
		return values;
	}

	/** Every clue shown is orange below its line's sum on the board, green at it and red above it. */
	private void assertCluesFollowSums() {
		int rows = GameConfig.gridRows, lines = GameConfig.gridColumns;
		for (int column = 0; column < rows; column++) {
			int sum = 0;
			for (int line = 0; line < lines; line++)
				sum += cells().get(firstCell() + 7 * line + column).getTokenValue();
			assertClue(columnClue(column), sum);
		}
		for (int line = 0; line < lines; line++) {
			int sum = 0;
			for (int column = 0; column < rows; column++)
				sum += cells().get(firstCell() + 7 * line + column).getTokenValue();
			assertClue(rowClue(line), sum);
		}
	}

	private void assertClue(int cell, int sum) {
		Piece clue = clue(cell);
		if (clue == null)
			return;
		// The clue is missing when its line has no sum, and then it is skipped.
		TokenColor expected = clue.getCount() > sum ? TokenColor.ORANGE : clue.getCount() == sum ? TokenColor.GREEN : TokenColor.RED;
		assertEquals("clue in cell " + cell + " for the sum " + sum, expected, clue.getColor());
	}

	/** How many of the two clues of the cell's column and line are green. */
	private int greenClues(int cell) {
		// Cell numbers past firstCell() are never negative, so % 7 and / 7 give the column and the
		// line.
		int column = (cell - firstCell()) % 7, line = (cell - firstCell()) / 7;
		int green = 0;
		for (int clue : new int[] {columnClue(column), rowClue(line)})
			if (clue(clue) != null && clue(clue).isGreen())
				green++;
		return green;
	}

	private void drag(k from, float toX, float toY) {
		host.drag(from.k, HEIGHT - from.l, toX, toY);
	}

	/** Released dragOffset below the cell's centre, so the drop aims at the centre. */
	/**
	 * Places every tray token on its solution cell, lifting and putting back the first one placed
	 * {@code extra} times before the last drop, and waits for the solve; gives the number of tokens.
	 */
	private int solveWithExtraMoves(int extra) {
		List<Piece> tray = logic.getTileGrid().getTokens();
		int tokens = tray.size();
		Piece first = tray.get(0);
		// The last token is held back so the extra moves come before the solve.
		while (tray.size() > 1)
			dragToCell(slot(0), solutionCell(tray.get(0).getCol()));
		k at = cell(first.getRow());
		for (int i = 0; i < extra; i++)
			host.tap(at.k, HEIGHT - at.l);
		dragToCell(slot(0), solutionCell(tray.get(0).getCol()));
		until(() -> logic.getLevelState() == LevelEvent.PUZZLE_SOLVED, 2000);
		return tokens;
	}

	private void dragToCell(k from, int cell) {
		// A larger pixel y is lower on screen, so the finger lifts dragOffset below the centre and
		// the drop aims at the centre.
		drag(from, cell(cell).k, HEIGHT - cell(cell).l + GameConfig.dragOffset);
	}

	private int moves() throws Exception {
		// moveCount is private, so it is read through reflection.
		Field field = GameLogic.class.getDeclaredField("moveCount");
		field.setAccessible(true);
		return field.getInt(logic);
	}

	private int played(String sound) {
		return plays.get(sound)[0];
	}

	/** The touch-down, touch-up and green sounds played since the last call. */
	private void assertSounds(int down, int up, int green) {
		assertEquals("touch-down sounds", down, played("touchdownSound"));
		assertEquals("touch-up sounds", up, played("touchupSound"));
		assertEquals("green sounds", green, played("greenTokenSound"));
		// Only these three are reset; tick and star counts keep running.
		for (String name : new String[] {"touchdownSound", "touchupSound", "greenTokenSound"})
			plays.get(name)[0] = 0;
	}

	private void until(BooleanSupplier condition, long ms) {
		// The level state in the message shows where a failed wait got stuck.
		assertTrue("condition not met in " + ms + " ms, level state " + logic.getLevelState(), host.waitFor(condition, ms));
	}
}
