package com.alsatra.gusdk;

/**
 * Keeps whether the game is in front; the activity sets it when it resumes.
 */
public class AlsaTra {
	private static boolean home;

	public static void isHome(boolean inFront) {
		home = inFront;
	}
}
