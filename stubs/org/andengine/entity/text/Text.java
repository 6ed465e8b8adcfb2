// Stand-in for AndEngine: a text, as wide as its widest line and a line high per line.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {
	private final CharSequence mText;

	public Text(float pX, float pY, Font pFont, CharSequence pText,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		mText = pText;
		for (String line : pText.toString().split("\n")) {
			mWidth = Math.max(mWidth, pFont.getStringWidth(line));
			mHeight += pFont.getLineHeight();
		}
	}

	public CharSequence getText() {
		return mText;
	}
}
