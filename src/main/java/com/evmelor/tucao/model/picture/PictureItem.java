/*
 * Plain bean of a thumbnail path with its size, and the original image path, with no logic.
 */
package com.evmelor.tucao.model.picture;

/**
 * A material picture of the square: thumbnail with its size, and the original.
 */
public class PictureItem {

    private String s_img;
    /**
     * Sizes are floats, so a ratio such as 200 / 300 gives 0.6667 with no integer truncation. Both
     * default to 0 when absent, and dividing by a 0 float gives Infinity or NaN instead of
     * throwing.
     */
    private float s_width;
    private float s_height;
    private String o_img;

    public String getS_img() {
        return s_img;
    }

    public void setS_img(String s_img) {
        this.s_img = s_img;
    }

    public float getS_width() {
        return s_width;
    }

    public void setS_width(float s_width) {
        this.s_width = s_width;
    }

    public float getS_height() {
        return s_height;
    }

    public void setS_height(float s_height) {
        this.s_height = s_height;
    }

    public String getO_img() {
        return o_img;
    }

    public void setO_img(String o_img) {
        this.o_img = o_img;
    }
}
