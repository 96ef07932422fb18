/* Stand-in for the game platform's SDK, which is not rebuilt here: its log levels. */
package cn.uc.gamesdk;

public enum UCLogLevel {
	ERROR, WARN, DEBUG
}
