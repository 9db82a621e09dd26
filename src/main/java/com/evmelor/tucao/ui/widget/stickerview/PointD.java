package com.evmelor.tucao.ui.widget.stickerview;

/**
 * Represent a vertex in 2D Cartesian coordinate system with
 * a double-precision floating point value
 */
public class PointD {
    /**
     * Double precision, unlike the float PointF used by the view.
     */
    private double x;
    private double y;

    public PointD() {
    }

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }
   
    public double getY() {
        return y;
    }
   
    public void setPosition(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
