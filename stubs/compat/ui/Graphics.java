/*
 * Stand-in for the compat platform's Graphics: draws on a java.awt.Graphics with the platform's
 * conventions (colours as 0xRRGGBB, text placed by its top-left corner).
 */
package compat.ui;

import java.awt.Color;
import java.awt.Image;

public final class Graphics {
    private final java.awt.Graphics target;

    public Graphics(java.awt.Graphics target) {
        this.target = target;
    }

    public void setColor(int rgb) {
        target.setColor(new Color(rgb));
    }

    public void fillRect(int x, int y, int width, int height) {
        target.fillRect(x, y, width, height);
    }

    public void drawString(String text, int x, int y) {
        target.drawString(text, x, y + target.getFontMetrics().getAscent());
    }

    public int getFontHeight() {
        return target.getFontMetrics().getHeight();
    }

    public int stringWidth(String text) {
        return target.getFontMetrics().stringWidth(text);
    }

    /** Draws the width x height region of image at (sourceX, sourceY) with its top-left at (x, y). */
    void drawRegion(Image image, int sourceX, int sourceY, int width, int height, int x, int y) {
        target.drawImage(image, x, y, x + width, y + height, sourceX, sourceY, sourceX + width, sourceY + height, null);
    }
}
