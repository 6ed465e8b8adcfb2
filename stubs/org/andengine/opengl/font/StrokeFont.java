// Stand-in for AndEngine: a font with an outline, which is not drawn.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class StrokeFont extends Font {
	public StrokeFont(FontManager pFontManager, ITexture pTexture, Typeface pTypeface,
			float pSize, boolean pAntiAlias, int pColor, float pStrokeWidth,
			int pStrokeColor) {
		super(pFontManager, pTexture, pTypeface, pSize, pAntiAlias, pColor);
	}
}
