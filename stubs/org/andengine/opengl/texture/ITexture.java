// Stand-in for AndEngine: a texture, which goes to no GPU here.
package org.andengine.opengl.texture;

public interface ITexture {
}
