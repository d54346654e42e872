/*
 * Stand-in for the compat platform's Bitmap: an image held in a java.awt BufferedImage, loaded from
 * a PNG on the classpath, made blank, or made from pixels.
 */
package compat.ui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;

public final class Bitmap {
    private final BufferedImage image;

    /** Loads the PNG at the classpath path, e.g. "/title.png". */
    public Bitmap(String path) {
        try (InputStream in = Bitmap.class.getResourceAsStream(path)) {
            if (in == null) {
                throw new IllegalArgumentException("No image at " + path);
            }
            image = ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read image " + path, e);
        }
    }

    /** A blank, transparent bitmap to draw on. */
    public Bitmap(int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }

    /** An opaque bitmap from 0xRRGGBB pixels, row by row. */
    public Bitmap(int[] rgb, int width, int height) {
        image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, width, height, rgb, 0, width);
    }

    public int getWidth() {
        return image.getWidth();
    }

    public int getHeight() {
        return image.getHeight();
    }

    public Graphics getGraphics() {
        return new Graphics(image.createGraphics());
    }

    public void draw(Graphics g, int x, int y) {
        drawRegion(g, 0, 0, getWidth(), getHeight(), x, y);
    }

    public void drawRegion(Graphics g, int sourceX, int sourceY, int width, int height, int x, int y) {
        g.drawRegion(image, sourceX, sourceY, width, height, x, y);
    }
}
