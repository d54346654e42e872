/*
 * Stand-in for the compat platform's displayable: a screen of a fixed size that paints itself.
 */
package compat.app;

import compat.ui.Graphics;

public abstract class Displayable {
    private final int width;
    private final int height;

    protected Displayable(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public abstract void paint(Graphics g);
}
