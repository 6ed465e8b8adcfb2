// Stand-in for AndEngine: alpha from 1 to 0.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class FadeOutModifier extends EntityModifier {
	public FadeOutModifier(float pDuration, IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
	}

	@Override
	protected void onSetValue(Entity pEntity, float pPercentage) {
		pEntity.setAlpha(1 - pPercentage);
	}
}
