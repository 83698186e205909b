// Stand-in for AndEngine: a scene graph node (position, visibility, alpha, zIndex, children); draws nothing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Draws nothing, and attachChild never checks for an existing parent, where AndEngine's Entity
 * throws IllegalStateException.
 */
public class Entity {
	private float mX;
	private float mY;
	private boolean mVisible = true;
	private float mAlpha = 1;
	private int mZIndex;
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<>();

	public Entity(float pX, float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public void setPosition(float pX, float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public void setVisible(boolean pVisible) {
		this.mVisible = pVisible;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setAlpha(float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	public void setZIndex(int pZIndex) {
		this.mZIndex = pZIndex;
	}

	public int getZIndex() {
		return this.mZIndex;
	}

	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public Entity getParent() {
		return this.mParent;
	}

	public void sortChildren() {
		// List.sort is stable.
		this.mChildren.sort(Comparator.comparingInt(Entity::getZIndex));
	}
}
