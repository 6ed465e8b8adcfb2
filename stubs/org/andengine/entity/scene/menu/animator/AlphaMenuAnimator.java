// Stand-in for AndEngine: lays the menu out; the fade-in is not drawn.
package org.andengine.entity.scene.menu.animator;

import java.util.ArrayList;

import org.andengine.entity.scene.menu.item.IMenuItem;

public class AlphaMenuAnimator {
	private final float mMenuItemSpacing;

	public AlphaMenuAnimator(float pMenuItemSpacing) {
		mMenuItemSpacing = pMenuItemSpacing;
	}

	/** Stacks the items, the spacing between each two, centred in the camera. */
	public void buildAnimations(ArrayList<IMenuItem> pMenuItems, float pCameraWidth,
			float pCameraHeight) {
		float menuHeight = -mMenuItemSpacing;
		for (IMenuItem menuItem : pMenuItems) {
			menuHeight += menuItem.getHeight() + mMenuItemSpacing;
		}
		float y = (pCameraHeight - menuHeight) / 2;
		for (IMenuItem menuItem : pMenuItems) {
			menuItem.setPosition((pCameraWidth - menuItem.getWidth()) / 2, y);
			y += menuItem.getHeight() + mMenuItemSpacing;
		}
	}
}
