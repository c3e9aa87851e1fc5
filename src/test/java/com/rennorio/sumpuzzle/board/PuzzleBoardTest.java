package com.rennorio.sumpuzzle.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.k;
import com.rennorio.sumpuzzle.ads2.GameAssets;
import com.rennorio.sumpuzzle.ads2.GameConfig;
import com.rennorio.sumpuzzle.enums.PuzzleStatus;
import com.rennorio.sumpuzzle.enums.TokenColor;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The rules the game rests on, played through PuzzleGenerator and PuzzleBoard the way
 * game/GameLogic plays them: a tray token is dropped with indexAt, placePiece and markClues, and
 * a board token is lifted with indexAt2 and getSelectedTile. All puzzles are 4 wide and 3 high
 * (gridRows 4, gridColumns 3): cells 29-32, 36-39 and 43-46, column sums in 22-25 and row sums in
 * 33, 40 and 47. No GL context is needed: the token regions share one texture made on stand-in
 * GL and Graphics objects, and the green-token sound is a stand-in that records its volume.
 */
public class PuzzleBoardTest {
	private static final List<Float> greenVolumes = new ArrayList<Float>();
	private static GL20 savedGl, savedGl20;
	private static Graphics savedGraphics;

	private PuzzleBoard board;
	private Board tray;
	/**
	 * The cells the generator filled before any drop. Tokens on these cells are never lifted or
	 * replaced.
	 */
	private final Set<Integer> blueCells = new HashSet<Integer>();

	@BeforeClass
	public static void tokenAssets() {
		savedGl = Gdx.gl;
		savedGl20 = Gdx.gl20;
		savedGraphics = Gdx.graphics;
		// One stub serves as both GL objects; every call answers null, 0 or false, which is enough
		// to build a Texture.
		Gdx.gl = Gdx.gl20 = stub(GL20.class, (p, method, args) -> null);
		Gdx.graphics = stub(Graphics.class, (p, method, args) -> null);
		// A 64x64 texture whose data needs no upload (Custom type).
		Texture texture = new Texture(stub(TextureData.class, (p, method, args) ->
				method.getName().equals("getType") ? TextureData.TextureDataType.Custom
						: method.getName().matches("get(Width|Height)") ? 64 : null));
		m.a_2 region = new m.a_2(new TextureAtlas.AtlasRegion(texture, 0, 0, 58, 58));
		// All colours share one region, so every colour check reads the Piece and never the art.
		GameAssets.whiteToken = GameAssets.blueToken = GameAssets.orangeToken = region;
		GameAssets.greenToken = GameAssets.redToken = region;
		GameAssets.greenTokenSound = new d.a.a.t.d_2(stub(Sound.class, (p, method, args) -> {
			// Only the one-argument play(volume) is recorded; the other overloads are let through.
			if (method.getName().equals("play") && args.length == 1)
				greenVolumes.add((Float) args[0]);
			return null;
		}));
	}

	@AfterClass
	public static void restoreGdx() {
		// Other tests in the same JVM get back the Gdx objects they had before.
		Gdx.gl = savedGl;
		Gdx.gl20 = savedGl20;
		Gdx.graphics = savedGraphics;
	}

	@Before
	public void settings() {
		GameConfig.screenWidth = 480; // board, tray and token layout are picked by width
		// The cell numbers in this class assume board rows of 7 cells.
		GameConfig.slotsPerRow = 7;
		GameConfig.soundVolume = 1f;
		GameConfig.debugMode = false; // set, generate would print the board
		greenVolumes.clear();
	}

	@Test
	public void cluesTurnOrangeBelowTheirSumGreenAtItAndRedAboveIt() {
		GameConfig.soundVolume = 0f; // sound off
		newPuzzle(1, 1L); // difficulty 1: every column and row has its sum
		for (int c = 0; c < 4; c++)
			if (!blueCells.containsAll(List.of(cell(0, c), cell(1, c), cell(2, c))))
				assertEquals(TokenColor.ORANGE, colour(22 + c));
		for (int r = 0; r < 3; r++)
			if (!blueCells.containsAll(List.of(cell(r, 0), cell(r, 1), cell(r, 2), cell(r, 3))))
				assertEquals(TokenColor.ORANGE, colour(33 + 7 * r));

		fillWithSolution();
		for (int clue : new int[] {22, 23, 24, 25, 33, 40, 47})
			assertEquals(TokenColor.GREEN, colour(clue));
		// The green sound plays at the sound volume, so it stays silent with sound off.
		assertFalse(greenVolumes.isEmpty());
		for (float volume : greenVolumes)
			assertEquals(0f, volume, 0f);

		int cell = whiteCell();
		int count = board.getCells().get(cell).getTokenValue();
		replace(cell, count + 1);
		// Column clue is 22 + (cell - 29) % 7, and the row clue is 4 past the row's first cell.
		// For cell 37: 22 + 1 = 23 and 37 - 1 + 4 = 40.
		assertEquals(TokenColor.RED, colour(22 + (cell - 29) % 7));
		assertEquals(TokenColor.RED, colour(cell - (cell - 29) % 7 + 4));
		replace(cell, count - 1);
		assertEquals(TokenColor.ORANGE, colour(22 + (cell - 29) % 7));
		assertEquals(TokenColor.ORANGE, colour(cell - (cell - 29) % 7 + 4));
	}

	@Test
	public void aTokenDropsOnAnEmptyCellAndIsPickedUpFromAFilledOne() {
		newPuzzle(1, 1L);
		Piece piece = tray.getTokens().get(0);
		int cell = solutionCell(piece);
		k point = board.getCells().get(cell).getPosition();
		// indexAt finds a drop target and indexAt2 finds a token to lift. An empty cell is a
		// target but has nothing to lift.
		assertEquals(cell, board.indexAt(point.k, point.l));
		assertEquals(-1, board.indexAt2(point.k, point.l));

		// Blue tokens stay where the generator put them; clue cells and points off the board
		// are neither targets nor pickable.
		for (int fixed : new int[] {blueCells.iterator().next(), 22, 33}) {
			k at = board.getCells().get(fixed).getPosition();
			assertEquals(-1, board.indexAt(at.k, at.l));
			assertEquals(-1, board.indexAt2(at.k, at.l));
		}
		assertEquals(-1, board.indexAt(0, 0));
		assertEquals(-1, board.indexAt2(0, 0));

		drop(piece, cell);
		assertEquals(cell, board.indexAt2(point.k, point.l));
		assertSame(piece, board.getSelectedTile());
		assertEquals(cell, board.indexAt(point.k, point.l)); // still a target: a drop here swaps
		board.clearCell(board.getSelectedIndex()); // lifted, as GameLogic.onTouchDown does
		assertEquals(-1, board.indexAt2(point.k, point.l));
	}

	@Test
	public void checkCompletionTellsTheSolutionFromOtherFillingsWithAllSums() {
		newPuzzle(1, 1L);
		assertEquals(PuzzleStatus.INCOMPLETED, board.checkCompletion());
		fillWithSolution();
		assertEquals(PuzzleStatus.COMPLETED, board.checkCompletion());

		int[] corners = whiteRectangle();
		// The +1, -1, -1, +1 shifts keep every sum: row r1 gets +1 - 1, row r2 gets -1 + 1, column
		// c1 gets +1 - 1 and column c2 gets -1 + 1.
		shift(corners[0], +1);
		assertEquals(PuzzleStatus.INCOMPLETED, board.checkCompletion()); // a row and a column are over
		shift(corners[1], -1);
		shift(corners[2], -1);
		shift(corners[3], +1);
		// Every sum matches again, but not every token is the generated one.
		assertEquals(PuzzleStatus.SOLVED, board.checkCompletion());
	}

	@Test
	public void withSomeSumsMissingAMatchingFillingIsOnlyUnsolved() {
		newPuzzle(2, 1L); // difficulty 2 with seed 1: three column sums and two row sums
		int clues = 0;
		for (int clue : new int[] {22, 23, 24, 25, 33, 40, 47})
			if (!board.getCells().get(clue).isEmpty())
				clues++;
		assertEquals(5, clues);

		fillWithSolution();
		assertEquals(PuzzleStatus.COMPLETED, board.checkCompletion());
		int[] corners = whiteRectangle();
		shift(corners[0], +1);
		shift(corners[1], -1);
		shift(corners[2], -1);
		shift(corners[3], +1);
		assertEquals(PuzzleStatus.UNSOLVED, board.checkCompletion());
	}

	/** As GameLogic starts a level: board.reset(), then the generator fills board and tray. */
	private void newPuzzle(int difficulty, long seed) {
		GameConfig.gridRows = 4;
		GameConfig.gridColumns = 3;
		GameConfig.difficulty = difficulty;
		// MathUtils.random is shared, so the seed must be set just before generate and with
		// nothing drawing from it in between.
		MathUtils.random.setSeed(seed); // fixes the values and the clue and sum counts
		board = new PuzzleBoard();
		tray = new Board();
		board.reset();
		new PuzzleGenerator(tray, board).generate();
		blueCells.clear();
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 4; c++)
				if (!board.getCells().get(cell(r, c)).isEmpty())
					blueCells.add(cell(r, c));
	}

	private static int cell(int row, int column) {
		// For example, cell(1, 2) = 29 + 7 + 2 = 38.
		return 29 + 7 * row + column;
	}

	/** The generator's col is the token's place in the solution, read row by row. */
	private static int solutionCell(Piece piece) {
		// For example, col 5 is row 1, column 1, which is cell 37.
		return cell(piece.getCol() / 4, piece.getCol() % 4);
	}

	private TokenColor colour(int clueCell) {
		return board.getCells().get(clueCell).getToken().getColor();
	}

	/** A tray token released over the cell, as GameLogic.onTouchUp places it. */
	private void drop(Piece piece, int cell) {
		k point = board.getCells().get(cell).getPosition();
		assertEquals(cell, board.indexAt(point.k, point.l));
		board.placePiece(piece);
		board.markClues(piece.getRow());
	}

	private void fillWithSolution() {
		for (Piece piece : tray.getTokens())
			drop(piece, solutionCell(piece));
	}

	/** Lifts the token off the cell back to the tray and drops a new white token there. */
	private void replace(int cell, int count) {
		k point = board.getCells().get(cell).getPosition();
		assertEquals(cell, board.indexAt2(point.k, point.l));
		board.removeTile(board.getSelectedTile());
		Piece piece = new Piece();
		piece.setup(TokenColor.WHITE, count);
		drop(piece, cell);
	}

	private void shift(int cell, int by) {
		replace(cell, board.getCells().get(cell).getTokenValue() + by);
	}

	private int whiteCell() {
		for (int r = 0; r < 3; r++)
			for (int c = 0; c < 4; c++)
				if (!blueCells.contains(cell(r, c)))
					return cell(r, c);
		// This cannot be reached while whiteRectangle's bound on blue tokens holds.
		throw new AssertionError("no white cell");
	}

	/**
	 * Four white cells at the corners of a rectangle, the first and last on one diagonal. With
	 * at most four blue tokens on a 4 by 3 block, there always is one.
	 */
	private int[] whiteRectangle() {
		for (int r1 = 0; r1 < 3; r1++)
			for (int r2 = r1 + 1; r2 < 3; r2++)
				for (int c1 = 0; c1 < 4; c1++)
					for (int c2 = c1 + 1; c2 < 4; c2++) {
						// The corners run (r1, c1), (r1, c2), (r2, c1), (r2, c2), so the first and
						// last share neither a row nor a column.
						int[] corners = {cell(r1, c1), cell(r1, c2), cell(r2, c1), cell(r2, c2)};
						boolean white = true;
						for (int corner : corners)
							white &= !blueCells.contains(corner);
						if (white)
							return corners;
					}
		throw new AssertionError("no white rectangle");
	}

	/** An implementation of the interface that gives the handler's answer, or 0, false or null. */
	private static <T> T stub(Class<T> type, InvocationHandler answer) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
				(proxy, method, args) -> {
					Object value = answer.invoke(proxy, method, args);
					Class<?> result = method.getReturnType();
					// A null for a primitive return would throw when unboxed, so those calls fall
					// through to the type's default. Void and reference returns pass as they are.
					if (value != null || !result.isPrimitive() || result == void.class)
						return value;
					// The one element of a new primitive array is the default: 0 or false.
					return Array.get(Array.newInstance(result, 1), 0);
				}));
	}
}
