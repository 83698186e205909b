// Stand-in for AndEngine: records loaded textures (nothing is uploaded).
package org.andengine.opengl.texture;

import java.util.LinkedHashSet;
import java.util.Set;

public class TextureManager {
	private final Set<ITexture> mLoadedTextures = new LinkedHashSet<>();

	public boolean loadTexture(ITexture pTexture) {
		return this.mLoadedTextures.add(pTexture);
	}
}
