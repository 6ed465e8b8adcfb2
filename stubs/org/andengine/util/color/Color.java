// Stand-in for AndEngine: a colour, which nothing draws here.
package org.andengine.util.color;

public class Color {
	public Color(float pRed, float pGreen, float pBlue) {
	}
}
