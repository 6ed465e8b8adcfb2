// Stand-in for AndEngine: an entity with a width and a height.
package org.andengine.entity.shape;

import org.andengine.entity.Entity;

public class RectangularShape extends Entity implements IAreaShape {
	protected float mWidth, mHeight;

	public RectangularShape(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}
}
