/* Stand-in for the game platform's SDK, which is not rebuilt here: the orientations of its pages. */
package cn.uc.gamesdk;

public enum UCOrientation {
	PORTRAIT, LANDSCAPE
}
