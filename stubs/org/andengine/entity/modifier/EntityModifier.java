// Stand-in for AndEngine: changes an entity over a duration, along an ease function.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier {
	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;

	protected EntityModifier(float pDuration, IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
	}

	public void onUpdate(float pSecondsElapsed, Entity pEntity) {
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		// Keeps applying the end value after finishing, whereas AndEngine's modifier stops
		// updating once finished.
		onSetValue(pEntity, mEaseFunction.getPercentage(mSecondsElapsed, mDuration));
	}

	protected abstract void onSetValue(Entity pEntity, float pPercentage);
}
