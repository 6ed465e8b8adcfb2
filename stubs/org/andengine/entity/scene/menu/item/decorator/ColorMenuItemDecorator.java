// Stand-in for AndEngine: holds a menu item and its ID; its colours are not drawn.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.util.color.Color;

public class ColorMenuItemDecorator extends RectangularShape implements IMenuItem {
	private final IMenuItem mMenuItem;

	public ColorMenuItemDecorator(IMenuItem pMenuItem, Color pSelectedColor,
			Color pUnselectedColor) {
		super(0, 0, pMenuItem.getWidth(), pMenuItem.getHeight());
		mMenuItem = pMenuItem;
		attachChild(pMenuItem);
	}

	@Override
	public int getID() {
		return mMenuItem.getID();
	}
}
