// Stand-in for AndEngine: fonts go to no GPU here, so there is nothing to manage.
package org.andengine.opengl.font;

public class FontManager {
}
