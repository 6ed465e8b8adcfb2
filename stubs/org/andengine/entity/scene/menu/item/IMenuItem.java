// Stand-in for AndEngine.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.shape.IAreaShape;

/**
 * Unlike AndEngine's, declares no onSelected or onUnselected callbacks.
 */
public interface IMenuItem extends IAreaShape {
	int getID();
}
