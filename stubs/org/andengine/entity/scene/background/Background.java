// Stand-in for AndEngine: a scene's background colour, which nothing draws here.
package org.andengine.entity.scene.background;

public class Background {
	public Background(float pRed, float pGreen, float pBlue, float pAlpha) {
	}
}
