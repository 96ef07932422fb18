/* Stand-in for the game platform's SDK, which is not rebuilt here: extra init info, empty here. */
package cn.uc.gamesdk.info;

public class ExInfo {
}
