// Stand-in for AndEngine's Box2D extension: copies a body's position and rotation onto its shape.
package org.andengine.extension.physics.box2d;

import static org.andengine.extension.physics.box2d.PhysicsWorld.PIXEL_TO_METER_RATIO_DEFAULT;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.shape.IAreaShape;

public class PhysicsConnector implements IUpdateHandler {
	private final IAreaShape mAreaShape;
	private final Body mBody;
	private final boolean mUpdatePosition, mUpdateRotation;

	public PhysicsConnector(IAreaShape pAreaShape, Body pBody, boolean pUpdatePosition,
			boolean pUpdateRotation) {
		mAreaShape = pAreaShape;
		mBody = pBody;
		mUpdatePosition = pUpdatePosition;
		mUpdateRotation = pUpdateRotation;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mUpdatePosition) {
			Vector2 position = mBody.getPosition();
			mAreaShape.setPosition(position.x * PIXEL_TO_METER_RATIO_DEFAULT - mAreaShape.getWidth() / 2,
					position.y * PIXEL_TO_METER_RATIO_DEFAULT - mAreaShape.getHeight() / 2);
		}
		if (mUpdateRotation) {
			mAreaShape.setRotation(MathUtils.radiansToDegrees * mBody.getAngle());
		}
	}
}
