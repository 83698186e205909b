// Stand-in for AndEngine: screen orientation.
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
