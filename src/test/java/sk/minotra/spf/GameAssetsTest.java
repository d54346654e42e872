/*
 * Runs GameAssets from the game's real start: before each test, MyApplication.main makes the 320 x
 * 240 menu screen current and loads the menu assets. Other static state, such as MatchSettings'
 * teams, keeps whatever earlier tests left. Checks paint onto a fresh black image from canvas(),
 * then read single pixels with at() or count non-black ones with litPixels().
 */
package sk.minotra.spf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;

import compat.app.Displayable;
import compat.app.GameContext;
import compat.game.AnimatedSprite;
import compat.ui.Bitmap;
import compat.ui.Graphics;

/** GameAssets from the game's start, headless. */
public class GameAssetsTest {
    /**
     * Fill colour the tests expect inside the menu frame and inside tables.
     */
    private static final int SQUARE_FILL = 0xE8FF00;
    private BufferedImage screen;

    @Before
    public void start() {
        MyApplication.main(new String[0]);
    }

    /**
     * Makes a new image on each call with every pixel zero, so each check starts from black.
     */
    private Graphics canvas() {
        screen = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        return new Graphics(screen.createGraphics());
    }

    private int at(int x, int y) {
        return screen.getRGB(x, y) & 0xFFFFFF;
    }

    /**
     * Counts non-zero pixels across the full width in rows fromY to toY - 1.
     */
    private int litPixels(int fromY, int toY) {
        int lit = 0;
        for (int y = fromY; y < toY; y++) {
            for (int x = 0; x < 320; x++) {
                lit += at(x, y) != 0 ? 1 : 0;
            }
        }
        return lit;
    }

    /**
     * Top-left pixel of a PNG resource, taken as the colour that image draws.
     */
    private static int colourOf(String png) throws Exception {
        return ImageIO.read(GameAssetsTest.class.getResource(png)).getRGB(0, 0) & 0xFFFFFF;
    }

    /**
     * Leaves the sprite positioned at (0, 0).
     */
    private int colourOf(AnimatedSprite sprite) {
        sprite.setPosition(0, 0);
        sprite.paint(canvas());
        return at(0, 0);
    }

    @Test
    public void startShowsTheMenuScreen() throws Exception {
        Displayable current = GameContext.getInstance().getDisplay().getCurrent();
        assertEquals(320, current.getWidth());
        assertEquals(240, current.getHeight());
        current.paint(canvas());
        // Samples the middle, the top and bottom centre and both bottom corners against the colour
        // each layer should show there.
        assertEquals(0x576600, at(0, 120));
        assertEquals(colourOf("/menu_bg.png"), at(285, 200));
        assertEquals(SQUARE_FILL, at(160, 120));
        assertEquals(colourOf("/title.png"), at(160, 0));
        assertEquals(colourOf("/bottom.png"), at(160, 239));
        assertEquals(colourOf("/btns.png"), at(0, 239));
        assertEquals(colourOf("/btns.png"), at(319, 239));
    }

    @Test
    public void initializeLaysOutTheScreen() {
        assertEquals(320, GameAssets.screenWidth);
        assertEquals(240, GameAssets.screenHeight);
        assertEquals(200, GameAssets.menuRightX);
        assertEquals(48, GameAssets.titleImageHeight);
        assertEquals(16, GameAssets.tableTileWidth);
        assertEquals(320, GameAssets.backgroundBuffer.getWidth());
        assertEquals(15, GameAssets.backgroundBuffer.getHeight());
    }

    @Test
    public void menuAssetsLoadAgainAfterFree() {
        // Forces a reload even though @Before has already run one; the load must clear the flag
        // again.
        MyApplication.menuReloadRequired = true;
        GameAssets.loadMenuAssets();
        assertFalse(MyApplication.menuReloadRequired);
        assertEquals(24, GameAssets.groundY);
        GameAssets.freeMenuAssets();
        assertNull(GameAssets.titleImage);
        GameAssets.loadMenuAssets();
        assertNotNull(GameAssets.titleImage);
        assertEquals(32, GameAssets.menuIconWidth);
    }

    @Test
    public void menuFrameShiftsAndBottomGoesWithTheMenu() {
        // An offset of 10 must put the sprite at y 40 and start the fill exactly at x 90.
        GameAssets.drawMenuFrame(canvas(), 10);
        assertEquals(40, GameAssets.getMenuSpriteY());
        assertEquals(SQUARE_FILL, at(90, 100));
        assertEquals(0, at(89, 100));
        // Once the menu assets are freed, drawBottom must draw nothing.
        GameAssets.freeMenuAssets();
        GameAssets.drawBottom(canvas());
        assertEquals(0, litPixels(0, 240));
    }

    @Test
    public void languageSoundAndLogoLoad() {
        GameAssets.loadLanguageAssets();
        assertEquals(24, GameAssets.languageWidth);
        GameAssets.freeLanguageAssets();
        assertNull(GameAssets.languageSprite);
        GameAssets.loadSoundIcon();
        assertNotNull(GameAssets.soundIconImage);
        GameAssets.freeSoundIcon();
        assertNull(GameAssets.soundIconImage);
        GameAssets.loadLogo();
        assertNotNull(GameAssets.logoImage);
    }

    @Test
    public void teamSpritesTakeTheirOwnPalettes() {
        // The arguments name palettes directly: the failing call with 9 must report /9.pal, not
        // /10.pal.
        GameAssets.loadTeamSprites(3, 5);
        assertEquals(0xEEEEEE, colourOf(GameAssets.homePlayerUp));
        assertEquals(0x22AA44, colourOf(GameAssets.awaySRight));
        assertEquals(16, GameAssets.playerWidth);
        assertEquals(18, GameAssets.playerThreeQuarterHeight);
        assertEquals(328, GameAssets.offscreenX);
        // openResource's message carries the path of the missing palette.
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class, () -> GameAssets.loadTeamSprites(9, 1));
        assertTrue(missing.getMessage().contains("/9.pal"));
    }

    @Test
    public void trainingUsesPalettesOneAndTwo() {
        GameAssets.loadTrainingAssets();
        // A second load in a row must not fail.
        GameAssets.loadTrainingAssets();
        assertEquals(40, GameAssets.goalUpHeight);
        assertTrue(GameAssets.grassWidth == 64 || GameAssets.grassWidth == 48);
        assertEquals(0xCC2222, colourOf(GameAssets.homePlayerDown));
        assertEquals(0x2244CC, colourOf(GameAssets.awayPlayerDown));
        GameAssets.freeTrainingAssets();
        assertNull(GameAssets.grassImage);
    }

    @Test
    public void matchTakesTeamsFromSettings() {
        MatchSettings.homeTeam = 2;
        MatchSettings.awayTeam = 6;
        GameAssets.loadMatchAssets();
        assertEquals(0xEEEEEE, colourOf(GameAssets.homePlayerUp));
        assertEquals(0x8833AA, colourOf(GameAssets.awayPlayerUp));
        assertEquals(15, GameAssets.topAdCount);
        assertEquals(-30, GameAssets.topAdOffset);
        assertEquals(43, GameAssets.sideAdCount);
        assertEquals(5, GameAssets.sideAdOffset);
        assertEquals(1, GameAssets.ballOffsetY);
        assertEquals(390, GameAssets.midCircleX);
        assertEquals(600, GameAssets.midCircleY);
    }

    @Test
    public void tablesAreFramedFilledAndCentred() throws Exception {
        int frame = colourOf("/table.png");
        // With 16-pixel tiles, 5 x 4 tiles are 80 x 64 pixels. Centred on 320 x 240, they span x
        // 120 to 199 and y 88 to 151, and each edge is checked from both sides.
        GameAssets.drawTable(canvas(), 5, 4);
        assertEquals(0, at(119, 88));
        assertEquals(frame, at(120, 88));
        assertEquals(SQUARE_FILL, at(136, 104));
        assertEquals(frame, at(199, 151));
        assertEquals(0, at(200, 151));
        // The large table is 160 x 160 from (80, 40); its fill must reach (223, 183), one tile
        // short of the far corner.
        GameAssets.drawLargeTable(canvas());
        assertEquals(frame, at(80, 40));
        assertEquals(SQUARE_FILL, at(223, 183));
        assertEquals(frame, at(239, 199));
        assertEquals(0, at(240, 199));
    }

    @Test
    public void standShadowsFollowTheScroll() throws Exception {
        int shade = colourOf("/stdnshdw.png");
        GameAssets.loadMatchAssets();
        // Scroll (0, 70) must shade a 32-pixel strip down the left edge; scroll (40, 0) must move
        // the shade to a 32-pixel strip across the top.
        GameAssets.setStandScroll(0, 70);
        GameAssets.drawStandShadows(canvas());
        assertEquals(shade, at(0, 239));
        assertEquals(shade, at(31, 0));
        assertEquals(0, at(32, 0));
        GameAssets.setStandScroll(40, 0);
        GameAssets.drawStandShadows(canvas());
        assertEquals(shade, at(319, 31));
        assertEquals(0, at(0, 32));
        GameAssets.drawShadowTiles(canvas(), -96, -96);
        assertEquals(shade, at(95, 95));
        assertEquals(0, at(96, 50));
    }

    @Test
    public void softButtonsShowTheirFramesAndTakeHits() throws Exception {
        // Keeps the real sheet for frame size and hit tests, then swaps in a 7 x 1 sheet whose
        // frame n is one pixel of value n + 1. The colour read back then names the frame drawn:
        // frame 5 gives 6 and frame 4 gives 5.
        Field field = GameAssets.class.getDeclaredField("btnSheet");
        field.setAccessible(true);
        AnimatedSprite sheet = (AnimatedSprite) field.get(null);
        int top = 240 - sheet.getHeight();
        int rightX = 320 - sheet.getWidth();
        field.set(null, new AnimatedSprite(new Bitmap(new int[] { 1, 2, 3, 4, 5, 6, 7 }, 7, 1), 7, 1));
        Graphics g = canvas();
        GameAssets.drawLeftButton(g, 5);
        GameAssets.drawRightButton(g, 4);
        assertEquals(6, at(0, top));
        assertEquals(5, at(rightX, top));
        // Hit areas are probed at their edges: one pixel outside, or the row above the buttons,
        // must miss.
        assertTrue(GameAssets.isLeftButtonHit(sheet.getWidth(), top));
        assertFalse(GameAssets.isLeftButtonHit(sheet.getWidth() + 1, 239));
        assertFalse(GameAssets.isLeftButtonHit(0, top - 1));
        assertTrue(GameAssets.isRightButtonHit(rightX, top));
        assertFalse(GameAssets.isRightButtonHit(rightX - 1, 239));
        assertFalse(GameAssets.isRightButtonHit(319, top - 1));
    }

    @Test
    public void textPagesWrapCentreAndDraw() {
        int lineHeight = TextRenderer.getLineHeight();
        // The help text must wrap to more than three lines so that the viewport's clipping shows.
        GameAssets.prepareTextByKey("help", 200, 3 * lineHeight);
        int lines = GameAssets.getListTotalHeight() / lineHeight;
        assertTrue(lines > 3);
        // The top y is (240 - lines * lineHeight) / 2; for example, 10 lines of 16 pixels give 40.
        assertEquals(240 - lines * lineHeight >> 1, GameAssets.getListTopY());
        Graphics g = canvas();
        g.setColor(0xFFFFFF);
        GameAssets.drawText(g, 0, 0);
        // Text drawn from (0, 0) must stay inside the 3-line viewport.
        assertTrue(litPixels(0, 3 * lineHeight) > 0);
        assertEquals(0, litPixels(3 * lineHeight, 240));
        g = canvas();
        g.setColor(0xFFFFFF);
        GameAssets.drawTextCentered(g);
        assertEquals(0, litPixels(0, GameAssets.getListTopY()));
        assertTrue(litPixels(GameAssets.getListTopY(), 240) > 0);
        // Empty text must give a height of 0 and draw nothing.
        GameAssets.prepareText("", 200, 60);
        assertEquals(0, GameAssets.getListTotalHeight());
        g = canvas();
        g.setColor(0xFFFFFF);
        GameAssets.drawText(g, 0, 0);
        GameAssets.drawTextCentered(g);
        assertEquals(0, litPixels(0, 240));
    }

    @Test
    public void scrollingStaysWithinTheText() {
        int lineHeight = TextRenderer.getLineHeight();
        // At width 1 the test expects one word per line: six lines in a two-line view make 6 - 2 =
        // 4 the highest index.
        GameAssets.prepareText("one two three four five six", 1, 2 * lineHeight);
        assertFalse(GameAssets.canScrollUp());
        assertTrue(GameAssets.canScrollDown());
        for (int i = 0; i < 10; i++) {
            GameAssets.scrollDown();
        }
        assertEquals(4, GameAssets.listScrollIndex);
        assertFalse(GameAssets.canScrollDown());
        assertTrue(GameAssets.canScrollUp());
        // A drag must cover a full line height from swipeAnchor. One pixel short does nothing; a
        // full line scrolls up one index and moves the anchor, so the next drag counts from there.
        GameAssets.swipeAnchor = 100;
        assertFalse(GameAssets.handleDrag(100 + lineHeight - 1));
        assertTrue(GameAssets.handleDrag(100 + lineHeight));
        assertEquals(3, GameAssets.listScrollIndex);
        assertEquals(100 + lineHeight, GameAssets.swipeAnchor);
        for (int i = 0; i < 10; i++) {
            GameAssets.scrollUp();
        }
        assertEquals(0, GameAssets.listScrollIndex);
    }

    @Test
    public void swipesKeepTheirDominantDirection() {
        GameAssets.clearSwipes();
        // Each swipe counts for the axis of its larger component, and flags add up until
        // clearSwipes. (5, -3) is right, (2, 3) is down, (-5, 3) is left, and the tie (3, -3)
        // counts as up.
        GameAssets.registerSwipe(5, -3);
        GameAssets.registerSwipe(2, 3);
        assertTrue(GameAssets.isSwipeRight());
        assertTrue(GameAssets.isSwipeDown());
        assertFalse(GameAssets.isSwipeLeft());
        assertFalse(GameAssets.isSwipeUp());
        GameAssets.registerSwipe(-5, 3);
        GameAssets.registerSwipe(3, -3);
        assertTrue(GameAssets.isSwipeLeft());
        assertTrue(GameAssets.isSwipeUp());
        GameAssets.clearSwipes();
        assertFalse(GameAssets.isSwipeRight() || GameAssets.isSwipeLeft() || GameAssets.isSwipeUp() || GameAssets.isSwipeDown());
        GameAssets.clearHolding();
        assertFalse(GameAssets.isHolding());
    }
}
