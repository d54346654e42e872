/*
 * Tests word wrapping with widths taken from the renderer's own measurements, so the expected
 * breaks do not depend on which default font is installed.
 */
package sk.minotra.spf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class TextRendererTest {
    @Test
    public void wrapBreaksBetweenWordsWithinTheWidth() {
        int width = TextRenderer.getStringWidth("aa bb");
        // A run of spaces and a newline each count as one break, and trailing space adds nothing,
        // so "aa  bb\ncc " gives two lines.
        assertEquals(Arrays.asList("aa bb", "cc"), TextRenderer.wrap("aa  bb\ncc ", width));
        for (Object line : TextRenderer.wrap("ab cd ef gh ij kl mn op", width)) {
            assertTrue(TextRenderer.getStringWidth((String) line) <= width);
        }
    }

    @Test
    public void wrapSetsAnOverlongWordAlone() {
        int width = TextRenderer.getStringWidth("a b");
        assertEquals(Arrays.asList("a b", "overlong", "c"), TextRenderer.wrap("a b overlong c", width));
    }

    @Test
    public void wrapGivesNoLinesForEmptyText() {
        assertEquals(0, TextRenderer.wrap("", 100).size());
        assertEquals(0, TextRenderer.wrap("  \n ", 100).size());
    }
}
