package game.color;

import d.a.a.v.b_2;

/**
 * Font colours of the popups, chosen to read on the dark dialog art: TITLE for the headings,
 * TEXT for labels and values, STATUS for notes such as "GAME SAVED".
 */
public class Palette {

	/**
	 * These are shared instances, so changing one in place changes it for every popup that reads
	 * it.
	 */
	public static final b_2 TITLE = new b_2(1f, 0.85f, 0.2f, 1f);

	public static final b_2 TEXT = new b_2(1f, 1f, 1f, 1f);

	public static final b_2 STATUS = new b_2(0.45f, 0.9f, 0.35f, 1f);

}
