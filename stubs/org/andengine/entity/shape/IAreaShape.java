// Stand-in for AndEngine: an entity with a size.
package org.andengine.entity.shape;

import org.andengine.entity.IEntity;

public interface IAreaShape extends IEntity {
	float getWidth();

	float getHeight();
}
