// Stand-in for AndEngine: textures go to no GPU here, so loading them is nothing.
package org.andengine.opengl.texture;

public class TextureManager {
	public void loadTexture(ITexture pTexture) {
	}
}
