package sk.minotra.spf;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import compat.app.Displayable;
import compat.app.GameContext;
import compat.ui.Bitmap;
import compat.ui.Graphics;

/**
 * The game's start and the state that its screens share.
 */
public final class MyApplication {
    /** Set while the menu's assets must be loaded again; loadMenuAssets clears it. */
    public static boolean menuReloadRequired = true;
    public static final Texts texts = new Texts("/texts.properties");

    /**
     * Makes the 320 x 240 menu screen current, then loads its assets. The screen must be current
     * before GameAssets is first touched, since that class reads the current size when it loads.
     * The class lock keeps a window from painting the screen before its assets are loaded.
     */
    public static synchronized void main(String[] args) {
        GameContext.getInstance().getDisplay().setCurrent(new Displayable(320, 240) {
            @Override
            public void paint(Graphics g) {
                synchronized (MyApplication.class) {
                    GameAssets.drawMenuBackground(g);
                    GameAssets.drawMenuFrame(g, 0);
                    GameAssets.drawBottom(g);
                    GameAssets.drawLeftButton(g, 2);
                    GameAssets.drawRightButton(g, 1);
                }
            }
        });
        GameAssets.initialize();
        GameAssets.loadMenuAssets();
    }

    /**
     * Makes a Bitmap from a paletted image and a palette, both resources. A ".p" image is its
     * width and height as two big-endian shorts, then one palette index byte a pixel, row by row;
     * a ".pal" palette is one RGB triple an index.
     */
    public static Bitmap loadPalettedImage(String paletteName, String imageName) {
        try (InputStream paletteIn = openResource("/" + paletteName);
                DataInputStream imageIn = new DataInputStream(openResource(imageName))) {
            byte[] palette = paletteIn.readAllBytes();
            int width = imageIn.readUnsignedShort();
            int height = imageIn.readUnsignedShort();
            int[] rgb = new int[width * height];
            for (int i = 0; i < rgb.length; i++) {
                int entry = imageIn.readUnsignedByte() * 3;
                rgb[i] = (palette[entry] & 0xFF) << 16 | (palette[entry + 1] & 0xFF) << 8 | palette[entry + 2] & 0xFF;
            }
            return new Bitmap(rgb, width, height);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read " + imageName + " with " + paletteName, e);
        }
    }

    /** Opens a classpath resource, failing with the path when there is none. */
    static InputStream openResource(String path) {
        InputStream in = MyApplication.class.getResourceAsStream(path);
        if (in == null) {
            throw new IllegalArgumentException("No resource at " + path);
        }
        return in;
    }
}
