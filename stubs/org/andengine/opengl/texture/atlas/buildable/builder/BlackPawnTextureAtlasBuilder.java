// Stand-in for AndEngine: places sources in rows (shelf packing) and fails when one does not fit.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

/**
 * Packs in rows and records no positions, unlike AndEngine's binary-tree packer; it only throws
 * when a padded source cannot fit.
 */
public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends BitmapTextureAtlas> implements ITextureAtlasBuilder<S, T> {
	private final int mSpacing;
	private final int mPadding;
	private final int mBorder;

	public BlackPawnTextureAtlasBuilder(int pSpacing, int pPadding, int pBorder) {
		this.mSpacing = pSpacing;
		this.mPadding = pPadding;
		this.mBorder = pBorder;
	}

	@Override
	public void build(T pTextureAtlas, List<S> pTextureAtlasSources) throws TextureAtlasBuilderException {
		int right = pTextureAtlas.getWidth() - this.mBorder;
		int bottom = pTextureAtlas.getHeight() - this.mBorder;
		int x = this.mBorder;
		int y = this.mBorder;
		int rowHeight = 0;
		for (S source : pTextureAtlasSources) {
			int w = source.getTextureWidth() + 2 * this.mPadding;
			int h = source.getTextureHeight() + 2 * this.mPadding;
			if (x + w > right && x > this.mBorder) {
				// Next row.
				x = this.mBorder;
				y += rowHeight + this.mSpacing;
				rowHeight = 0;
			}
			if (x + w > right || y + h > bottom) {
				throw new TextureAtlasBuilderException("Could not place a " + w + "x" + h + " source (with padding) in the "
						+ pTextureAtlas.getWidth() + "x" + pTextureAtlas.getHeight() + " atlas.");
			}
			x += w + this.mSpacing;
			rowHeight = Math.max(rowHeight, h);
		}
	}
}
