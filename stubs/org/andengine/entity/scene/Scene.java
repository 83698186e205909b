// Stand-in for AndEngine: the root entity, dispatching touches to its registered areas topmost first.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

/**
 * Touches go only to registered areas and the area listener; AndEngine's Scene touch listener and
 * child scenes are absent.
 */
public class Scene extends Entity {
	private final List<ITouchArea> mTouchAreas = new ArrayList<>();
	private IOnAreaTouchListener mOnAreaTouchListener;

	public Scene() {
		super(0, 0);
	}

	public void registerTouchArea(ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(ITouchArea pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public void setOnAreaTouchListener(IOnAreaTouchListener pOnAreaTouchListener) {
		this.mOnAreaTouchListener = pOnAreaTouchListener;
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		// A copy, walked from the last registered (topmost): handlers may (un)register areas.
		List<ITouchArea> areas = new ArrayList<>(this.mTouchAreas);
		for (int i = areas.size() - 1; i >= 0; i--) {
			ITouchArea area = areas.get(i);
			if (!area.contains(x, y)) continue;
			float[] local = area.convertSceneCoordinatesToLocalCoordinates(x, y);
			if (area.onAreaTouched(pSceneTouchEvent, local[0], local[1])) return true;
			if (this.mOnAreaTouchListener != null
					&& this.mOnAreaTouchListener.onAreaTouched(pSceneTouchEvent, area, local[0], local[1])) return true;
		}
		return false;
	}
}
