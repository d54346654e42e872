/*
 * Stand-in for the compat platform's AnimatedSprite: a sheet cut into cols x rows equal frames,
 * numbered row by row, of which the current one is painted at the sprite's position.
 */
package compat.game;

import compat.ui.Bitmap;
import compat.ui.Graphics;

public class AnimatedSprite {
    private Bitmap sheet;
    private final int columns;
    private final int frameWidth;
    private final int frameHeight;
    private int frame;
    private int x;
    private int y;

    public AnimatedSprite(Bitmap sheet, int columns, int rows) {
        this.sheet = sheet;
        this.columns = columns;
        frameWidth = sheet.getWidth() / columns;
        frameHeight = sheet.getHeight() / rows;
    }

    public int getWidth() {
        return frameWidth;
    }

    public int getHeight() {
        return frameHeight;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void paint(Graphics g) {
        sheet.drawRegion(g, frame % columns * frameWidth, frame / columns * frameHeight, frameWidth, frameHeight, x, y);
    }

    /** Drops the sheet; the sprite paints no more. */
    public void release() {
        sheet = null;
    }
}
