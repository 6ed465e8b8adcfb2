// Stand-in for AndEngine: a typeface at a size and colour, measured with a Paint; no glyphs are drawn.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final Paint mPaint = new Paint();

	public Font(FontManager pFontManager, ITexture pTexture, Typeface pTypeface, float pSize,
			boolean pAntiAlias, int pColor) {
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	/** Nothing goes to a GPU here. */
	public void load() {
	}

	public float getLineHeight() {
		return mPaint.getFontSpacing();
	}

	public float getStringWidth(String pText) {
		return mPaint.measureText(pText);
	}
}
