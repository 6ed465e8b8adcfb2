// Stand-in for AndEngine: the root of a scene graph and its child scene; no background is drawn.
package org.andengine.entity.scene;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.Background;

public class Scene extends Entity {
	private Scene mChildScene;
	private boolean mChildSceneModalUpdate;

	public Scene() {
		super(0, 0);
	}

	public void setBackground(Background pBackground) {
	}

	public void setBackgroundEnabled(boolean pBackgroundEnabled) {
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	/** Nothing is drawn or touched here, so only the update flag has an effect. */
	public void setChildScene(Scene pChildScene, boolean pModalDraw, boolean pModalUpdate,
			boolean pModalTouch) {
		mChildScene = pChildScene;
		mChildSceneModalUpdate = pModalUpdate;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mChildScene == null || !mChildSceneModalUpdate) {
			super.onUpdate(pSecondsElapsed);
		}
		if (mChildScene != null) {
			mChildScene.onUpdate(pSecondsElapsed);
		}
	}
}
