/*
 * Holds a gesture's position, rotation and three scale values, each gated by an enable flag. The
 * getters return 1 for a scale and 0 for rotation whenever the matching flag is off, and both
 * setters turn any zero scale into 1.
 */
package miterix.Photo.Collage.Editor.PhotoEditor;

public class Transform {

	public boolean scaleXEnabled;
	public float rotation;
	public float x;
	public float y;
	public boolean scaleYEnabled;
	public float scaleY;
	public float scaleZ;
	public float scaleX;
	public boolean rotationEnabled;
	
		
	/**
	 * The lock arguments are stored straight into the enabled flags, so passing true makes the
	 * matching getter return the stored value.
	 */
	public void setAll(float x, float y, boolean scaleLock,
			float scaleX, boolean vScaleLock, float vScale, float hScale, boolean rotateLock,
			float rotation) {
		this.x = x;
		this.y = y;
		
		this.scaleXEnabled = scaleLock;
		this.scaleX = scaleX == 0 ? 1.0f : scaleX;
		
		this.scaleYEnabled = vScaleLock;
		this.scaleY = vScale == 0 ? 1.0f : vScale;
        this.scaleZ = hScale == 0 ? 1.0f : hScale;
		
		this.rotationEnabled = rotateLock;
		this.rotation = rotation;
	}
	
	/**
	 * Leaves all three enable flags as they were.
	 */
	public void setValues(float x, float y, float scaleX, float vScale, float hScale, float rotation) {
		this.x = x;
		this.y = y;
		this.scaleX = scaleX == 0 ? 1.0f : scaleX;
        this.scaleY = vScale == 0 ? 1.0f : vScale;
        this.scaleZ = hScale == 0 ? 1.0f : hScale;
        this.rotation = rotation;
	}
	
	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}
	
	public float getScaleX() {
		return !scaleXEnabled ? 1 : scaleX;
	}
	
	public float getScaleY() {
		return !scaleYEnabled ? 1 : scaleY;
	}

    /**
     * Shares scaleYEnabled with getScaleY, so both vertical-mode scales switch on and off
     * together.
     */
    public float getScaleZ() {
        return !scaleYEnabled ? 1 : scaleZ;
    }
	
	public float getRotation() {
		return !rotationEnabled ? 0 : rotation;
	}
}
