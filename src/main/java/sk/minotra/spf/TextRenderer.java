package sk.minotra.spf;

import java.util.Vector;

import compat.ui.Bitmap;
import compat.ui.Graphics;

/**
 * Measures, wraps and draws text in the platform's default font.
 */
public final class TextRenderer {
    private static final Graphics metrics = new Bitmap(1, 1).getGraphics();

    public static int getLineHeight() {
        return metrics.getFontHeight();
    }

    public static int getStringWidth(String text) {
        return metrics.stringWidth(text);
    }

    /**
     * Breaks the text between words into lines no wider than width. A word wider than width stands
     * alone on its line; empty text gives no lines.
     */
    public static Vector wrap(String text, int width) {
        Vector lines = new Vector();
        String line = "";
        for (String word : text.trim().split("\\s+")) {
            if (line.isEmpty()) {
                line = word;
            } else if (getStringWidth(line + " " + word) <= width) {
                line += " " + word;
            } else {
                lines.addElement(line);
                line = word;
            }
        }
        if (!line.isEmpty()) {
            lines.addElement(line);
        }
        return lines;
    }

    /** Draws the text with its top-left corner at (x, y). */
    public static void drawString(Graphics g, int x, int y, String text) {
        g.drawString(text, x, y);
    }
}
