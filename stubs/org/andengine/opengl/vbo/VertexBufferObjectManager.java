// Stand-in for AndEngine: nothing is rendered, so this holds nothing.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
