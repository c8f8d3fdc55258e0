/*
 * Samples a cubic Bézier curve at 1024 evenly spaced parameter values and builds a lookup table
 * from them. Each sample's rounded x is the index and its rounded y is the stored value. Indexes
 * that no sample hits keep 0. A later sample that lands on the same index overwrites the earlier
 * one.
 */
package miterix.Photo.Collage.Editor.PhotoEditor.filter;

import android.graphics.PointF;

public class BezierCurve 
{ 
    private PointF pointA;
    private PointF pointB;
    private PointF pointC;
    private PointF pointD;

    /**
     * Number of samples, and also the size of the table. Rounded x values must fall in 0..1023, or
     * storeSample throws ArrayIndexOutOfBoundsException.
     */
    private int sampleCount;

    public BezierCurve(PointF a, PointF b, PointF c, PointF d) 
    {
        pointA = a;
        pointB = b;
        pointC = c;
        pointD = d;

        this.sampleCount = 1024;
    }

    public int[] buildLookupTable()
    {
        int lut[] = new int[sampleCount];

        for(int i = 0; i < 1024; ++i)
        {
        	storeSample(i, lut);
        }

        return lut;
    }

    private void storeSample(float t, int[] lut)
    {
    	// Maps i in 0..1023 to t in 0..1023/1024, so t = 1 itself is never sampled.
    	PointF p = pointAt(t/sampleCount);

        lut[Math.round(p.x)] = Math.round(p.y);
    }

    private PointF pointAt(float t) 
    { 
        float x = xAt(t);
        float y = yAt(t);

        PointF p = new PointF();
        p.x = x;
        p.y = y;

        return p;
    }

    private float xAt(float t) 
    { 
        // pointA takes the t-cubed weight, so the curve starts at pointD when t is 0 and runs
        // toward pointA as t nears 1.
        return pointA.x * bernstein3(t)
             + pointB.x * bernstein2(t)
             + pointC.x * bernstein1(t)
             + pointD.x * bernstein0(t);
    }

    private float yAt(float t) 
    { 
        return pointA.y * bernstein3(t)
             + pointB.y * bernstein2(t)
             + pointC.y * bernstein1(t)
             + pointD.y * bernstein0(t);
    }

    private float bernstein3(float t) 
    { 
        return t * t * t;
    }

    private float bernstein2(float t) 
    { 
        return 3 * t * t * (1 - t);
    }

    private float bernstein1(float t) 
    { 
        return 3 * t * (1 - t) * (1 - t);
    }

    private float bernstein0(float t)
    { 
        return (1 - t) * (1 - t) * (1 - t);
    }
}
