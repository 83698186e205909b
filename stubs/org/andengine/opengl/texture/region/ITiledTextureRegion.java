// Stand-in for AndEngine: a region split into equal tiles; width/height are one tile's.
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
}
