// Stand-in for AndEngine: adds asset images to a buildable atlas and returns their regions.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.debug.Debug;

/**
 * Decodes only image bounds, never pixels, and applies no asset base path, unlike AndEngine's
 * factory with setAssetBasePath; regions carry a size but no place in the atlas.
 */
public class BitmapTextureAtlasTextureRegionFactory {
	public static ITextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath) {
		IBitmapTextureAtlasSource source = addAsset(pAtlas, pAssetManager, pAssetPath);
		return new TextureRegion(pAtlas, source.getTextureWidth(), source.getTextureHeight());
	}

	public static ITiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath,
			int pTileColumns, int pTileRows) {
		IBitmapTextureAtlasSource source = addAsset(pAtlas, pAssetManager, pAssetPath);
		return new TiledTextureRegion(pAtlas, (float) source.getTextureWidth() / pTileColumns,
				(float) source.getTextureHeight() / pTileRows);
	}

	// Reads the asset's size from its bounds (0x0 if unreadable, logged) and adds it to the atlas.
	private static IBitmapTextureAtlasSource addAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pAssetManager.open(pAssetPath)) {
			BitmapFactory.decodeStream(in, null, options);
		} catch (IOException e) {
			Debug.e(e);
		}
		int width = Math.max(options.outWidth, 0);
		int height = Math.max(options.outHeight, 0);
		IBitmapTextureAtlasSource source = new IBitmapTextureAtlasSource() {
			@Override
			public int getTextureWidth() {
				return width;
			}

			@Override
			public int getTextureHeight() {
				return height;
			}
		};
		pAtlas.mSources.add(source);
		return source;
	}
}
