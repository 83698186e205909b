// Stand-in for AndEngine: a texture (only its size; nothing is uploaded).
package org.andengine.opengl.texture;

public interface ITexture {
	int getWidth();
	int getHeight();
	void load();
}
