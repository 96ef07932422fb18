/* Stand-in for the game platform's SDK, which is not rebuilt here: the float button's creation failed. */
package cn.uc.gamesdk;

public class UCFloatButtonCreateException extends Exception {
}
