/*
 * Loads, holds and frees the bitmaps and sprite sheets for each game screen (language choice,
 * menus, training, match) in static fields, and draws shared pieces from them: the menu background
 * and frame, tiled table frames, stand shadows and the two soft buttons. Each draw method reads
 * fields that a matching load method fills, so the load has to run first; only drawBottom checks
 * for null. The class also keeps scrolling state for wrapped text: prepareText or prepareTextByKey
 * fills the line list and scroll bounds, drawText paints the visible window, and scrollUp,
 * scrollDown and handleDrag move it. Swipe direction flags are recorded and cleared here as well.
 * Layout values are derived from screenWidth and screenHeight, which initialize fixes at 320 by
 * 240.
 */
package sk.minotra.spf;

import java.util.Vector;

import compat.app.GameContext;
import compat.game.AnimatedSprite;
import compat.ui.Bitmap;
import compat.ui.Graphics;

/**
 * Every member is static, so all loaded graphics and all scroll and swipe state are shared by the
 * whole program rather than by instances.
 */
public final class GameAssets {
    /**
     * The size is read from the current display when the class loads; initialize later overwrites
     * both values with 320 and 240, so all layout computed after initialize uses the fixed size.
     */
    static int screenWidth = GameContext.getInstance().getDisplay().getCurrent().getWidth();
    static int screenHeight = GameContext.getInstance().getDisplay().getCurrent().getHeight();
    /**
     * Height of backgroundBuffer in pixels; initialize creates that bitmap at full screen width
     * and this height.
     */
    static int bufferHeight;
    public static int hudOffsetX;
    public static int hudOffsetY;
    public static int hudPadding;
    public static int buttonGap;
    public static int smallGap;
    public static int panelHeight;
    public static int cellPadding;
    public static int menuRightX;
    public static int groundY;
    public static int textGap;
    public static int titleHeight;
    /**
     * Paired by index with menuSlotHeights below; both hold four fixed entries set in the static
     * block.
     */
    public static int[] menuSlotWidths;
    public static int[] menuSlotHeights;
    public static int menuFrameSize;
    static Bitmap backgroundBuffer;
    static Graphics bufferGraphics;
    public static Bitmap titleImage;
    private static int titleX;
    public static int titleY;
    public static int titleImageHeight;
    private static Bitmap bottomImage;
    private static int bottomX;
    private static int bottomY;
    private static AnimatedSprite menuSpriteSheet;
    public static int menuSpriteWidth;
    private static int menuSpriteHeight;
    private static int menuSpriteX;
    private static int menuSpriteY;
    private static AnimatedSprite btnSheet;
    private static int rightBtnX;
    private static int btnY;
    private static int btnWidth;
    private static int btnHeight;
    public static AnimatedSprite ptSprite;
    private static Bitmap menuBgImage;
    private static int menuBgWidth;
    private static int menuBgHeight;
    private static int menuBgX;
    private static int menuBgDrawY;
    public static Bitmap logoImage;
    public static Bitmap soundIconImage;
    public static AnimatedSprite menuIconBgSprite;
    public static int menuIconBgWidth;
    public static int menuIconBgHeight;
    public static AnimatedSprite menuIconsSprite;
    public static int menuIconWidth;
    public static int menuIconHeight;
    private static AnimatedSprite bigArrowsSprite;
    public static AnimatedSprite smallArrowsSprite;
    public static int smallArrowWidth;
    public static int smallArrowHeight;
    public static AnimatedSprite iconsSprite;
    public static AnimatedSprite optIconsSprite;
    public static int optIconWidth;
    private static int optIconsHeight;
    public static AnimatedSprite reserveSprite;
    public static AnimatedSprite statesSprite;
    public static int stateIconWidth;
    public static int stateIconHeight;
    public static Bitmap stateSelectImage;
    public static Bitmap playerColorImage;
    public static int playerColorWidth;
    public static int playerColorHeight;
    public static AnimatedSprite coinSprite;
    public static int coinWidth;
    public static int coinHeight;
    public static Bitmap mapImage;
    public static int mapWidth;
    public static int mapHeight;
    public static Bitmap grassImage;
    public static int grassWidth;
    public static int grassHeight;
    public static AnimatedSprite goalDownSprite;
    public static int goalWidth;
    public static AnimatedSprite goalDownBottomSprite;
    public static int goalDownBottomWidth;
    public static Bitmap dotImage;
    public static int dotWidth;
    public static AnimatedSprite midCircleSprite;
    private static int midCircleWidth;
    public static int midCircleHeight;
    public static AnimatedSprite goalUpSprite;
    public static AnimatedSprite goalUpBottomSprite;
    public static int goalUpHeight;
    private static AnimatedSprite gridShadowSprite;
    private static int gridStepX;
    private static int gridStepY;
    public static Bitmap pauseImage;
    public static int pauseWidth;
    public static int pauseHeight;
    public static AnimatedSprite cornerSprite;
    public static int cornerWidth;
    public static int cornerHeight;
    public static AnimatedSprite activeSSprite;
    public static AnimatedSprite homeTRightUp;
    public static AnimatedSprite homeTRight;
    public static AnimatedSprite homeTRightDown;
    public static AnimatedSprite awayTRightUp;
    public static AnimatedSprite awayTRight;
    public static AnimatedSprite awayTRightDown;
    public static AnimatedSprite homeSUp;
    public static AnimatedSprite homeSDown;
    public static AnimatedSprite homeSRight;
    public static AnimatedSprite homeSRightUp;
    public static AnimatedSprite homeSRightDown;
    public static AnimatedSprite awaySUp;
    public static AnimatedSprite awaySDown;
    public static AnimatedSprite awaySRight;
    public static AnimatedSprite awaySRightUp;
    public static AnimatedSprite awaySRightDown;
    public static AnimatedSprite reservePlayerSprite;
    public static AnimatedSprite awayPlayerUp;
    public static AnimatedSprite awayPlayerRightUp;
    public static AnimatedSprite awayPlayerRight;
    public static AnimatedSprite awayPlayerRightDown;
    public static AnimatedSprite awayPlayerDown;
    public static AnimatedSprite homePlayerUp;
    public static AnimatedSprite homePlayerRightUp;
    public static AnimatedSprite homePlayerRight;
    public static AnimatedSprite homePlayerRightDown;
    public static AnimatedSprite homePlayerDown;
    public static AnimatedSprite languageSprite;
    public static int languageWidth;
    public static int languageHeight;
    public static AnimatedSprite onOffSprite;
    public static int onOffX;
    public static int onOffY;
    public static AnimatedSprite languageSelectorSprite;
    public static AnimatedSprite footballSprite;
    public static int footballWidth;
    public static int footballHalfWidth;
    public static int playerWidth;
    public static int playerHeight;
    public static int playerHalfWidth;
    public static int playerHalfHeight;
    public static int playerThreeQuarterHeight;
    public static Bitmap shadowImage;
    private static int shadowWidth;
    public static int shadowHeight;
    public static int shadowHalfWidth;
    private static AnimatedSprite tableSprite;
    public static int tableTileWidth;
    public static int tableTileHeight;
    public static int ballOffsetY;
    /**
     * Holds the wrapped text lines as Strings; drawText and drawTextCentered cast or convert each
     * element when painting it.
     */
    static Vector textLines;
    public static AnimatedSprite selectorSprite;
    static int selectorWidth;
    public static Bitmap arrowImage;
    static int arrowWidth;
    public static AnimatedSprite sideAdSprite;
    public static int sideAdWidth;
    private static int ad2FrameHeight;
    public static int sideAdOffset;
    public static int sideAdStep;
    public static int sideAdCount;
    public static Bitmap topAdImage;
    static int topAdWidth;
    static int topAdHeight;
    static int topAdOffset;
    static int topAdCount;
    public static Bitmap reserveImage;
    public static int groundTileWidth;
    public static int groundTileHeight;
    public static AnimatedSprite groundSprite;
    public static int groundSpriteWidth;
    public static int groundSpriteHeight;
    private static AnimatedSprite gkFaceSprite;
    public static AnimatedSprite face1Sprite;
    public static AnimatedSprite face2Sprite;
    public static AnimatedSprite face3Sprite;
    public static AnimatedSprite face4Sprite;
    public static Bitmap timeImage;
    public static int timeWidth;
    public static int timeHeight;
    public static AnimatedSprite ingameSprite;
    public static int ingameWidth;
    public static int ingameHeight;
    public static Bitmap powerImage;
    public static int powerWidth;
    public static int powerHeight;
    public static int powerHalfWidth;
    public static AnimatedSprite crossSprite;
    public static int crossWidth;
    public static int crossHeight;
    private static Bitmap gameFlagImage;
    public static Bitmap coneImage;
    public static int coneWidth;
    public static int coneHeight;
    public static Bitmap reserveImage2;
    private static Bitmap reserveImage3;
    private static Bitmap reserveImage4;
    private static AnimatedSprite reserveSprite2;
    public static int offscreenX;
    public static int offscreenY;
    public static int midCircleX;
    public static int midCircleY;
    private static int gridColCount;
    private static int gridRowCount;
    private static int leftStandX;
    private static int leftStandStartY;
    private static int topStandStartX;
    private static int topStandY;
    private static int drawX;
    private static int drawY;
    private static int tileDrawX;
    private static int tileDrawY;
    static int sceneIndex;
    private static String currentItemText;
    private static int listSize;
    private static int visibleItemCount;
    /**
     * Index of the first visible text line; scrollUp and scrollDown keep it between 0 and
     * listMaxScroll.
     */
    static int listScrollIndex;
    /**
     * Number of lines hidden below the visible window at scroll position 0; stays 0 when all lines
     * fit.
     */
    static int listMaxScroll;
    private static int listTopY;
    /**
     * Per-line x offset that centres each wrapped line horizontally on the screen.
     */
    private static int[] listItemX;
    private static int listDrawY;
    private static int listTotalHeight;
    /**
     * Y position of the last point at which handleDrag scrolled; a drag step is measured from
     * here.
     */
    public static int swipeAnchor;
    static boolean isInputLocked;
    private static boolean swipeLeftFlag;
    private static boolean swipeRightFlag;
    private static boolean swipeUpFlag;
    private static boolean swipeDownFlag;
    private static boolean wasTapped;
    private static boolean isHoldingFlag;
    private static int touchDownX;
    private static int touchDownY;
    private static int touchHoldTime;
    public static boolean isTouchActive;
    private static boolean isFirePressed;
    private static int[] ballPositionBuffer;
    private static int minLaunchPower;
    private static int maxLaunchPower;

    static {
        // Runs once at class load, after the display-size field initializers above, so the text
        // list starts empty and the drawing loops find no lines before any text is prepared.
        bufferHeight = 15;
        menuSlotWidths  = new int[] { 45, 140, 170, 60 };
        menuSlotHeights = new int[] { 30,  50, 140, 130 };
        menuFrameSize = 30;
        textLines = new Vector();
        ballPositionBuffer = new int[2];
        minLaunchPower = 50;
        maxLaunchPower = 150;
    }

    /**
     * Fixes the layout at 320 by 240, loads the title set, table, button sheet and menu
     * background, and creates the offscreen buffer. It must run before drawMenuBackground,
     * drawTable or the button methods, which use these fields without checks. menuRightX becomes
     * 320 - 120 = 200.
     */
    public static void initialize() {
        screenWidth = 320;
        screenHeight = 240;
        buttonGap = 20;
        smallGap = 6;
        hudOffsetY = 70;
        hudOffsetX = 40;
        hudPadding = 10;
        panelHeight = 180;
        cellPadding = 8;
        menuRightX = screenWidth - 120;
        textGap = 15;
        titleHeight = 48;
        loadTitle();
        // The table sheet is cut into nine frames; drawTable and drawLargeTable use its width and
        // height as the tile step.
        tableTileWidth = (tableSprite = new AnimatedSprite(new Bitmap("/table.png"), 3, 3)).getWidth();
        tableTileHeight = tableSprite.getHeight();
        btnWidth = (btnSheet = new AnimatedSprite(new Bitmap("/btns.png"), 7, 1)).getWidth();
        btnHeight = btnSheet.getHeight();
        // Anchors the right button flush with the bottom-right corner; for a 60 by 20 frame this
        // gives x 260 and y 220. The left button uses x 0 with the same y.
        rightBtnX = screenWidth - btnWidth;
        btnY = screenHeight - btnHeight;
        menuBgWidth = (menuBgImage = new Bitmap("/menu_bg.png")).getWidth();
        menuBgHeight = menuBgImage.getHeight();
        // Right-aligns the menu background column with the screen edge.
        menuBgX = screenWidth - menuBgWidth;
        // bufferGraphics draws into the screen-wide strip of bufferHeight pixels.
        bufferGraphics = (backgroundBuffer = new Bitmap(screenWidth, bufferHeight)).getGraphics();
    }

    /**
     * Loads the title, bottom bar and menu frame, unless they are already loaded.
     **/
    private static void loadTitle() {
        // The guard makes repeated calls cheap; freeMenuAssets sets titleImage to null so the next
        // loadMenuAssets loads the set again.
        if (titleImage != null) {
            return;
        }
        titleImageHeight = (titleImage = new Bitmap("/title.png")).getHeight();
        // The shift binds looser than the minus, so this is (screenWidth - width) / 2; a 200 px
        // wide title on 320 px gives x 60.
        titleX = screenWidth - titleImage.getWidth() >> 1;
        titleY = titleImage.getHeight() >> 1;
        // The title is drawn 3 px above the top edge.
        titleY = -3;
        bottomImage = new Bitmap("/bottom.png");
        bottomX = screenWidth - bottomImage.getWidth() >> 1;
        // Bottom-aligns the bar with the screen's lower edge.
        bottomY = screenHeight - bottomImage.getHeight();
        // Two frames are used by drawMenuFrame: frame 0 as the cap above the filled square and
        // frame 1 as the cap below it.
        menuSpriteWidth = (menuSpriteSheet = new AnimatedSprite(new Bitmap("/menu_spr.png"), 1, 2)).getWidth();
        menuSpriteHeight = menuSpriteSheet.getHeight();
        menuSpriteX = screenWidth - menuSpriteWidth >> 1;
        // The square body drawn by drawMenuFrame is menuSpriteWidth on each side, so its width
        // also serves as the height when centring it vertically; a 100 px square on 240 gives y
        // 70.
        menuSpriteY = screenHeight - menuSpriteWidth >> 1;
    }

    /**
     * freeLanguageAssets has to follow this call, since it calls release on both fields and would
     * dereference null otherwise.
     */
    public static void loadLanguageAssets() {
        languageWidth = (languageSprite = new AnimatedSprite(new Bitmap("/lang.png"), 6, 1)).getWidth();
        languageHeight = languageSprite.getHeight();
        languageSelectorSprite = new AnimatedSprite(new Bitmap("/lang_selector.png"), 2, 1);
    }

    public static void freeLanguageAssets() {
        languageSelectorSprite.release();
        languageSprite.release();
        languageSprite = null;
        languageSelectorSprite = null;
        // Asks the VM to reclaim the released bitmaps now that no field refers to them.
        System.gc();
    }

    public static void loadSoundIcon() {
        soundIconImage = new Bitmap("/snd.png");
    }

    /**
     * Only the reference is dropped; the following gc call can then reclaim the bitmap.
     */
    public static void freeSoundIcon() {
        soundIconImage = null;
        System.gc();
    }

    /**
     * Reloads the title set through loadTitle if freeMenuAssets dropped it, then loads the menu
     * icon, arrow, state and colour sheets and clears MyApplication.menuReloadRequired once all
     * are loaded.
     */
    public static void loadMenuAssets() {
        loadTitle();
        menuIconBgWidth = (menuIconBgSprite = new AnimatedSprite(new Bitmap("/MnuIconsBg.png"), 2, 1)).getWidth();
        menuIconBgHeight = menuIconBgSprite.getHeight();
        menuIconWidth = (menuIconsSprite = new AnimatedSprite(new Bitmap("/MnuIcons.png"), 8, 1)).getWidth();
        menuIconHeight = menuIconsSprite.getHeight();
        bigArrowsSprite = new AnimatedSprite(new Bitmap("/menuArrowsBig.png"), 4, 1);
        smallArrowWidth = (smallArrowsSprite = new AnimatedSprite(new Bitmap("/menuArrowsSml.png"), 4, 1)).getWidth();
        smallArrowHeight = smallArrowsSprite.getHeight();
        iconsSprite = new AnimatedSprite(new Bitmap("/icons2.png"), 4, 1);
        optIconWidth = (optIconsSprite = new AnimatedSprite(new Bitmap("/optIcons.png"), 4, 1)).getWidth();
        optIconsHeight = optIconsSprite.getHeight();
        stateIconWidth = (statesSprite = new AnimatedSprite(new Bitmap("/StatesI.png"), 8, 1)).getWidth();
        stateIconHeight = statesSprite.getHeight();
        stateSelectImage = new Bitmap("/statSel.png");
        playerColorWidth = (playerColorImage = new Bitmap("/PLclrI.png")).getWidth();
        playerColorHeight = playerColorImage.getHeight();
        // Depends on cellPadding from initialize; with cellPadding 8 and option icons 40 px tall
        // this gives 40 - 16 = 24.
        groundY = optIconsHeight - (cellPadding << 1);
        // Integer division rounds an odd width down, so a 15 px ball has half-width 7.
        footballHalfWidth = (footballWidth = (footballSprite = new AnimatedSprite(new Bitmap("/football.png"), 5, 1)).getWidth()) / 2;
        MyApplication.menuReloadRequired = false;
    }

    /**
     * Releases the sheets loaded by loadMenuAssets and loadTitle. Only menuSpriteSheet is
     * null-checked, so the other sheets must be loaded when this runs. After it, drawBottom draws
     * nothing and drawMenuFrame would fail on the null title.
     */
    public static void freeMenuAssets() {
        menuIconBgSprite.release();
        menuIconBgSprite = null;
        menuIconsSprite.release();
        menuIconsSprite = null;
        bigArrowsSprite.release();
        bigArrowsSprite = null;
        iconsSprite.release();
        iconsSprite = null;
        statesSprite.release();
        statesSprite = null;
        stateSelectImage = null;
        playerColorImage = null;
        if (menuSpriteSheet != null) {
            menuSpriteSheet.release();
        }
        bottomImage = null;
        menuSpriteSheet = null;
        titleImage = null;
        System.gc();
        System.gc();
    }

    /**
     * Fills the screen with one colour, then stacks six copies of the menu background image down
     * the right edge starting at y 0; with a 40 px tall image the copies cover y 0 to 240.
     * menuBgDrawY is shared scratch reset on each call.
     */
    public static void drawMenuBackground(Graphics g) {
        g.setColor(0x576600);
        g.fillRect(0, 0, screenWidth, screenHeight);
        menuBgDrawY = 0;
        for (int i = 0; i < 6; i++) {
            menuBgImage.draw(g, menuBgX, menuBgDrawY);
            menuBgDrawY += menuBgHeight;
        }
    }

    public static int getMenuSpriteY() {
        return menuSpriteY;
    }

    /**
     * Draws cap frame 0 just above the square at menuSpriteY, fills the square of side
     * menuSpriteWidth, draws cap frame 1 directly below it, then the title. offsetX shifts every
     * piece, including the title, horizontally by the same amount. The title set must be loaded.
     */
    public static void drawMenuFrame(Graphics g, int offsetX) {
        menuSpriteSheet.setFrame(0);
        menuSpriteSheet.setPosition(menuSpriteX + offsetX, menuSpriteY - menuSpriteHeight);
        menuSpriteSheet.paint(g);
        menuSpriteSheet.setFrame(1);
        menuSpriteSheet.setPosition(menuSpriteX + offsetX, menuSpriteY + menuSpriteWidth);
        menuSpriteSheet.paint(g);
        g.setColor(0xE8FF00);
        g.fillRect(menuSpriteX + offsetX, menuSpriteY, menuSpriteWidth, menuSpriteWidth);
        titleImage.draw(g, titleX + offsetX, titleY);
    }

    /**
     * Safe to call after freeMenuAssets, because the bar is only drawn while loaded.
     */
    public static void drawBottom(Graphics g) {
        if (bottomImage != null) {
            bottomImage.draw(g, bottomX, bottomY);
        }
    }

    public static void loadLogo() {
        logoImage = new Bitmap("/l.png");
    }

    /**
     * Called from both loadTrainingAssets and loadMatchAssets.
     */
    private static void loadFaces() {
        gkFaceSprite = new AnimatedSprite(new Bitmap("/gkFace.png"), 2, 1);
        face1Sprite = new AnimatedSprite(new Bitmap("/face1.png"), 3, 1);
        face2Sprite = new AnimatedSprite(new Bitmap("/face2.png"), 5, 1);
        face3Sprite = new AnimatedSprite(new Bitmap("/face3.png"), 5, 1);
        face4Sprite = new AnimatedSprite(new Bitmap("/face4.png"), 5, 1);
    }

    /**
     * Loads the player sprites of both teams, each recoloured with its team's palette.
     **/
    public static void loadTeamSprites(int homePalette, int awayPalette) {
        homeTRightUp = new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/tRU.p"), 2, 1);
        homeTRight = new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/tR.p"), 2, 1);
        homeTRightDown = new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/tRD.p"), 2, 1);
        awayTRightUp = new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/tRU.p"), 2, 1);
        awayTRight = new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/tR.p"), 2, 1);
        awayTRightDown = new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/tRD.p"), 2, 1);
        homePlayerDown = new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/pD.p"), 6, 1);
        homePlayerUp = new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/pU.p"), 6, 1);
        homePlayerRight = new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/pR.p"), 6, 1);
        homePlayerRightDown = new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/pRD.p"), 6, 1);
        homePlayerRightUp = new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/pRU.p"), 6, 1);
        homeSUp = new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/sU.p"), 2, 1);
        homeSDown = new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/sD.p"), 2, 1);
        homeSRight = new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/sR.p"), 2, 1);
        homeSRightUp = new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/sRU.p"), 2, 1);
        homeSRightDown = new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/sRD.p"), 2, 1);
        awaySUp = new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/sU.p"), 2, 1);
        awaySDown = new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/sD.p"), 2, 1);
        awaySRight = new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/sR.p"), 2, 1);
        awaySRightUp = new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/sRU.p"), 2, 1);
        awaySRightDown = new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/sRD.p"), 2, 1);
        // Starts pointing at the same sprite object as homeSUp.
        activeSSprite = homeSUp;
        awayPlayerDown = new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/pD.p"), 6, 1);
        awayPlayerUp = new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/pU.p"), 6, 1);
        awayPlayerRight = new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/pR.p"), 6, 1);
        awayPlayerRightDown = new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/pRD.p"), 6, 1);
        awayPlayerRightUp = new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/pRU.p"), 6, 1);
        new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/gk1.p"), 2, 1);
        new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/gk2.p"), 2, 1);
        new AnimatedSprite(MyApplication.loadPalettedImage(homePalette + ".pal", "/gk3.p"), 2, 1);
        new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/gk1.p"), 2, 1);
        new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/gk2.p"), 2, 1);
        new AnimatedSprite(MyApplication.loadPalettedImage(awayPalette + ".pal", "/gk3.p"), 2, 1);
        // All player size fields come from the home up-facing sheet.
        playerWidth = homePlayerUp.getWidth();
        playerHeight = homePlayerUp.getHeight();
        playerHalfWidth = playerWidth >> 1;
        playerHalfHeight = playerHeight >> 1;
        // Multiplies before dividing so no precision is lost: a 32 px tall player gives 24.
        playerThreeQuarterHeight = 3 * playerHeight / 4;
        // A point just past the right and bottom screen edges; a 24 by 32 player gives (332, 272).
        offscreenX = screenWidth + playerHalfWidth;
        offscreenY = screenHeight + playerHeight;
    }

    /**
     * Loads a random grass texture, the table, power, cross, selector, goal, ball, cone and pause
     * graphics, and player sheets with the fixed palettes "1.pal" for home and "2.pal" for away,
     * then the faces. Player sizes here come from the away down-facing sheet.
     */
    public static void loadTrainingAssets() {
        loadGrass();
        tableTileWidth = (tableSprite = new AnimatedSprite(new Bitmap("/table.png"), 3, 3)).getWidth();
        tableTileHeight = tableSprite.getHeight();
        powerWidth = (powerImage = new Bitmap("/power.png")).getWidth();
        powerHeight = powerImage.getHeight();
        powerHalfWidth = powerWidth >> 1;
        crossWidth = (crossSprite = new AnimatedSprite(new Bitmap("/x.png"), 2, 1)).getWidth();
        crossHeight = crossSprite.getHeight();
        selectorWidth = (selectorSprite = new AnimatedSprite(new Bitmap("/selector.png"), 2, 1)).getWidth();
        // Reset before summing so that loading twice does not add the goal heights again.
        goalUpHeight = 0;
        goalUpSprite = new AnimatedSprite(new Bitmap("/goalUp.png"), 3, 1);
        // The two goal sheets are stacked, so goalUpHeight is the sum of both heights.
        goalUpHeight += goalUpSprite.getHeight();
        goalUpBottomSprite = new AnimatedSprite(new Bitmap("/goalUpBtm.png"), 3, 1);
        goalUpHeight += goalUpBottomSprite.getHeight();
        goalWidth = goalUpBottomSprite.getWidth();
        footballSprite = new AnimatedSprite(new Bitmap("/football.png"), 5, 1);
        coneWidth = (coneImage = new Bitmap("/kuzelka.png")).getWidth();
        coneHeight = coneImage.getHeight();
        pauseWidth = (pauseImage = new Bitmap("/pause.png")).getWidth();
        pauseHeight = pauseImage.getHeight();
        homePlayerDown = new AnimatedSprite(MyApplication.loadPalettedImage("1.pal", "/pD.p"), 6, 1);
        homePlayerUp = new AnimatedSprite(MyApplication.loadPalettedImage("1.pal", "/pU.p"), 6, 1);
        homePlayerRight = new AnimatedSprite(MyApplication.loadPalettedImage("1.pal", "/pR.p"), 6, 1);
        homePlayerRightDown = new AnimatedSprite(MyApplication.loadPalettedImage("1.pal", "/pRD.p"), 6, 1);
        homePlayerRightUp = new AnimatedSprite(MyApplication.loadPalettedImage("1.pal", "/pRU.p"), 6, 1);
        homeSUp = new AnimatedSprite(MyApplication.loadPalettedImage("1.pal", "/sU.p"), 2, 1);
        homeSDown = new AnimatedSprite(MyApplication.loadPalettedImage("1.pal", "/sD.p"), 2, 1);
        homeSRight = new AnimatedSprite(MyApplication.loadPalettedImage("1.pal", "/sR.p"), 2, 1);
        homeSRightUp = new AnimatedSprite(MyApplication.loadPalettedImage("1.pal", "/sRU.p"), 2, 1);
        homeSRightDown = new AnimatedSprite(MyApplication.loadPalettedImage("1.pal", "/sRD.p"), 2, 1);
        awayPlayerDown = new AnimatedSprite(MyApplication.loadPalettedImage("2.pal", "/pD.p"), 6, 1);
        awayPlayerUp = new AnimatedSprite(MyApplication.loadPalettedImage("2.pal", "/pU.p"), 6, 1);
        awayPlayerRight = new AnimatedSprite(MyApplication.loadPalettedImage("2.pal", "/pR.p"), 6, 1);
        awayPlayerRightDown = new AnimatedSprite(MyApplication.loadPalettedImage("2.pal", "/pRD.p"), 6, 1);
        awayPlayerRightUp = new AnimatedSprite(MyApplication.loadPalettedImage("2.pal", "/pRU.p"), 6, 1);
        loadFaces();
        activeSSprite = homeSUp;
        playerWidth = awayPlayerDown.getWidth();
        playerHeight = awayPlayerDown.getHeight();
        playerHalfWidth = playerWidth >> 1;
        playerHalfHeight = playerHeight >> 1;
        playerThreeQuarterHeight = 3 * playerHeight / 4;
    }

    /**
     * Drops references so the gc call can reclaim the graphics; release is not called on these
     * sprites here.
     */
    public static void freeTrainingAssets() {
        grassImage = null;
        powerImage = null;
        crossSprite = null;
        selectorSprite = null;
        goalUpSprite = null;
        goalUpBottomSprite = null;
        footballSprite = null;
        System.gc();
    }

    /**
     * Draws a centered table frame of the given size in tiles, filling its inside.
     **/
    public static void drawTable(Graphics g, int cols, int rows) {
        // Centres the table: 6 columns of 16 px tiles give x = (320 - 96) >> 1 = 112. The nine
        // frames are used as corners 0, 2, 6 and 8, top and bottom edges 1 and 7, and left and
        // right edges 3 and 5; the inside is a plain fill instead of a frame.
        int tableX = screenWidth - cols * tableTileWidth >> 1;
        int tableY = screenHeight - rows * tableTileHeight >> 1;
        tableSprite.setFrame(0);
        tableSprite.setPosition(tableX, tableY);
        tableSprite.paint(g);
        tableSprite.setFrame(6);
        // The bottom row starts at tile rows - 1; with rows of 2 or more the corners do not
        // overlap, and at exactly 2 the edge loops and the inside fill are empty.
        tableSprite.setPosition(tableX, tableY + tableTileHeight * (rows - 1));
        tableSprite.paint(g);
        for (int col = 1; col < cols - 1; col++) {
            tableSprite.setFrame(1);
            tableSprite.setPosition(tableX + tableTileWidth * col, tableY);
            tableSprite.paint(g);
            tableSprite.setFrame(7);
            tableSprite.setPosition(tableX + tableTileWidth * col, tableY + tableTileHeight * (rows - 1));
            tableSprite.paint(g);
        }
        for (int row = 1; row < rows - 1; row++) {
            tableSprite.setFrame(3);
            tableSprite.setPosition(tableX, tableY + row * tableTileHeight);
            tableSprite.paint(g);
            tableSprite.setFrame(5);
            tableSprite.setPosition(tableX + tableTileWidth * (cols - 1), tableY + row * tableTileHeight);
            tableSprite.paint(g);
        }
        tableSprite.setFrame(2);
        tableSprite.setPosition(tableX + tableTileWidth * (cols - 1), tableY);
        tableSprite.paint(g);
        tableSprite.setFrame(8);
        tableSprite.setPosition(tableX + tableTileWidth * (cols - 1), tableY + tableTileHeight * (rows - 1));
        tableSprite.paint(g);
        g.setColor(0xE8FF00);
        // The fill covers the (cols - 2) by (rows - 2) tiles inside the border.
        g.fillRect(tableX + tableTileWidth, tableY + tableTileHeight, tableTileWidth * (cols - 2), tableTileHeight * (rows - 2));
    }

    /**
     * Draws a centered 10x10 tile table frame.
     **/
    public static void drawLargeTable(Graphics g) {
        // Gives the same picture as drawTable(g, 10, 10): 9 is the index of the last tile and the
        // shift by 3 makes the 8-tile inside.
        int tableX = screenWidth - 10 * tableTileWidth >> 1;
        int tableY = screenHeight - 10 * tableTileHeight >> 1;
        tableSprite.setFrame(0);
        tableSprite.setPosition(tableX, tableY);
        tableSprite.paint(g);
        tableSprite.setFrame(6);
        tableSprite.setPosition(tableX, tableY + tableTileHeight * 9);
        tableSprite.paint(g);
        for (int i = 1; i < 9; i++) {
            tableSprite.setFrame(1);
            tableSprite.setPosition(tableX + tableTileWidth * i, tableY);
            tableSprite.paint(g);
            tableSprite.setFrame(7);
            tableSprite.setPosition(tableX + tableTileWidth * i, tableY + tableTileHeight * 9);
            tableSprite.paint(g);
        }
        for (int i = 1; i < 9; i++) {
            tableSprite.setFrame(3);
            tableSprite.setPosition(tableX, tableY + i * tableTileHeight);
            tableSprite.paint(g);
            tableSprite.setFrame(5);
            tableSprite.setPosition(tableX + tableTileWidth * 9, tableY + i * tableTileHeight);
            tableSprite.paint(g);
        }
        tableSprite.setFrame(2);
        tableSprite.setPosition(tableX + tableTileWidth * 9, tableY);
        tableSprite.paint(g);
        tableSprite.setFrame(8);
        tableSprite.setPosition(tableX + tableTileWidth * 9, tableY + tableTileHeight * 9);
        tableSprite.paint(g);
        g.setColor(0xE8FF00);
        g.fillRect(tableX + tableTileWidth, tableY + tableTileHeight, tableTileWidth << 3, tableTileHeight << 3);
    }

    /**
     * Draws the stand shadows along the left and top edges while they are on screen.
     **/
    public static void drawStandShadows(Graphics g) {
        // Draws the left stand only while its right tile still reaches x 0 or beyond; positions
        // come from setStandScroll and tile steps from loadMatchAssets. Each row paints frame 2 at
        // leftStandX and frame 3 one and two tile steps further left.
        if (leftStandX >= -gridStepX) {
            drawY = leftStandStartY;
            drawX = leftStandX;
            for (int i = 0; i < gridRowCount; i++) {
                gridShadowSprite.setFrame(2);
                gridShadowSprite.setPosition(drawX, drawY);
                gridShadowSprite.paint(g);
                gridShadowSprite.setFrame(3);
                gridShadowSprite.setPosition(drawX - gridStepX, drawY);
                gridShadowSprite.paint(g);
                gridShadowSprite.setPosition(drawX - (gridStepX << 1), drawY);
                gridShadowSprite.paint(g);
                // Stops this strip once a row starts below the screen; break leaves only this
                // loop, so the top strip is still drawn.
                if ((drawY += gridStepY) > screenHeight) {
                    break;
                }
            }
        }
        // The top strip mirrors the left one: frame 1 on the stand line and frame 3 one and two
        // steps above it, advancing right.
        if (topStandY >= -gridStepY) {
            drawY = topStandY;
            drawX = topStandStartX;
            for (int i = 0; i < gridColCount; i++) {
                gridShadowSprite.setFrame(1);
                gridShadowSprite.setPosition(drawX, drawY);
                gridShadowSprite.paint(g);
                gridShadowSprite.setFrame(3);
                gridShadowSprite.setPosition(drawX, drawY - gridStepY);
                gridShadowSprite.paint(g);
                gridShadowSprite.setPosition(drawX, drawY - (gridStepY << 1));
                gridShadowSprite.paint(g);
                if ((drawX += gridStepX) > screenWidth) {
                    // Nothing follows this loop, so returning simply ends the method once drawing
                    // passes the right edge.
                    return;
                }
            }
        }
    }

    /**
     * Paints a 3 by 3 block of frame 3 whose lower-right corner sits at (-offsetX, -offsetY). With
     * step 20 and offsetX -100 the columns land at x 40, 60 and 80, ending at 100.
     */
    public static void drawShadowTiles(Graphics g, int offsetX, int offsetY) {
        tileDrawX = -gridStepX * 3;
        tileDrawY = -gridStepY * 3;
        for (int row = 0; row < 3; row++) {
            tileDrawX = -gridStepX * 3;
            for (int col = 0; col < 3; col++) {
                gridShadowSprite.setFrame(3);
                gridShadowSprite.setPosition(tileDrawX - offsetX, tileDrawY - offsetY);
                gridShadowSprite.paint(g);
                tileDrawX += gridStepX;
            }
            tileDrawY += gridStepY;
        }
    }

    /**
     * Requires loadMatchAssets first: the remainders divide by gridStepY and gridStepX, which are
     * 0 until then and would throw. The start offsets keep the tiling aligned with the scroll:
     * step 32 and scrollY 100 give leftStandStartY -4 while topStandY is -100.
     */
    public static void setStandScroll(int scrollX, int scrollY) {
        leftStandX = -scrollX;
        leftStandStartY = -(scrollY % gridStepY);
        topStandStartX = -(scrollX % gridStepX);
        topStandY = -scrollY;
    }

    /**
     * Loads everything a match draws. The team palettes come from MatchSettings, so the teams must
     * be chosen before this runs, and the pitch layout numbers are derived from the loaded image
     * sizes.
     */
    public static void loadMatchAssets() {
        System.out.println("load groundu - in()");
        coinWidth = (coinSprite = new AnimatedSprite(new Bitmap("/coin.png"), 7, 1)).getWidth();
        coinHeight = coinSprite.getHeight();
        System.out.println("1");
        mapWidth = (mapImage = new Bitmap("/map.png")).getWidth();
        mapHeight = mapImage.getHeight();
        ptSprite = new AnimatedSprite(new Bitmap("/pt.png"), 3, 1);
        new Bitmap("/pts1.png");
        new Bitmap("/pts2.png");
        new Bitmap("/pts3.png");
        System.out.println("2");
        footballHalfWidth = (footballWidth = (footballSprite = new AnimatedSprite(new Bitmap("/football.png"), 5, 1)).getWidth()) / 2;
        System.out.println("3");
        loadGrass();
        System.out.println("4");
        goalWidth = (goalDownSprite = new AnimatedSprite(new Bitmap("/goalDn.png"), 3, 1)).getWidth();
        System.out.println("5");
        goalDownBottomWidth = (goalDownBottomSprite = new AnimatedSprite(new Bitmap("/goalDnBtm.png"), 3, 1)).getWidth();
        goalUpHeight = 0;
        System.out.println("6");
        goalUpSprite = new AnimatedSprite(new Bitmap("/goalUp.png"), 3, 1);
        goalUpHeight += goalUpSprite.getHeight();
        goalUpBottomSprite = new AnimatedSprite(new Bitmap("/goalUpBtm.png"), 3, 1);
        goalUpHeight += goalUpBottomSprite.getHeight();
        dotWidth = (dotImage = new Bitmap("/dot.png")).getWidth();
        System.out.println("7");
        midCircleWidth = (midCircleSprite = new AnimatedSprite(new Bitmap("/midCyrcle.png"), 1, 2)).getWidth();
        midCircleHeight = midCircleSprite.getHeight();
        cornerWidth = (cornerSprite = new AnimatedSprite(new Bitmap("/crnr.png"), 4, 1)).getWidth();
        cornerHeight = cornerSprite.getHeight();
        shadowWidth = (shadowImage = new Bitmap("/shadow.png")).getWidth();
        shadowHeight = shadowImage.getHeight();
        shadowHalfWidth = shadowWidth >> 1;
        System.out.println("8");
        selectorWidth = (selectorSprite = new AnimatedSprite(new Bitmap("/selector.png"), 2, 1)).getWidth();
        arrowWidth = (arrowImage = new Bitmap("/arrow.png")).getWidth();
        // Centres the ball vertically on its shadow: a 12 px shadow and an 8 px ball give (12 - 8)
        // >> 1 = 2.
        ballOffsetY = shadowHeight - footballSprite.getHeight() >> 1;
        System.out.println("9");
        groundSpriteWidth = (groundSprite = new AnimatedSprite(new Bitmap("/grnd.png"), 1, 1)).getWidth();
        groundSpriteHeight = groundSprite.getHeight();
        System.out.println("formacie: " + groundSpriteWidth);
        // Billboards along the 900 px wide pitch edge
        topAdWidth = (topAdImage = new Bitmap("/ad1.png")).getWidth();
        topAdHeight = topAdImage.getHeight();
        // Rounds the count up so the billboards span at least 900 px: a 128 px billboard gives 900
        // / 128 = 7, and 7 * 128 = 896 < 900, so 8.
        if ((topAdCount = 900 / topAdWidth) * topAdWidth < 900) {
            topAdCount++;
        }
        // Centres the row; in that example (900 - 1024) >> 1 = -62, so the overhang is split
        // evenly at both ends.
        topAdOffset = 900 - topAdCount * topAdWidth >> 1;
        // Billboards along the 1320 px long pitch side, overlapping by a quarter of their height
        sideAdWidth = (sideAdSprite = new AnimatedSprite(new Bitmap("/ad2.png"), 2, 1)).getWidth();
        // With 40 px frames the step is 40 - 10 = 30, the count is 1320 / 30 - 1 = 43, and the
        // offset is (1320 - (1290 + 20)) >> 1 = 5.
        sideAdStep = (ad2FrameHeight = sideAdSprite.getHeight()) - (ad2FrameHeight >> 2);
        sideAdCount = 1320 / sideAdStep - 1;
        sideAdOffset = 1320 - (sideAdCount * sideAdStep + (ad2FrameHeight >> 1)) >> 1;
        leftStandStartY = 0;
        System.out.println("citame tiene");
        // The shadow sheet's frame size becomes the tile step used by setStandScroll,
        // drawStandShadows and drawShadowTiles.
        gridStepX = (gridShadowSprite = new AnimatedSprite(new Bitmap("/stdnshdw.png"), 2, 2)).getWidth();
        gridStepY = gridShadowSprite.getHeight();
        // Two extra rows and columns cover partly visible tiles at both ends: 240 / 32 + 2 = 9
        // rows.
        gridRowCount = screenHeight / gridStepY + 2;
        gridColCount = screenWidth / gridStepX + 2;
        loadFaces();
        System.out.println("11");
        loadTeamSprites(MatchSettings.homeTeam + 1, MatchSettings.awayTeam + 1);
        System.out.println("11.1");
        timeWidth = (timeImage = new Bitmap("/time.png")).getWidth();
        timeHeight = timeImage.getHeight();
        System.out.println("11.2");
        pauseWidth = (pauseImage = new Bitmap("/pause.png")).getWidth();
        pauseHeight = pauseImage.getHeight();
        System.out.println("11.3");
        System.out.println("11.4");
        ingameWidth = (ingameSprite = new AnimatedSprite(new Bitmap("/ingame.png"), 4, 1)).getWidth();
        ingameHeight = ingameSprite.getHeight();
        onOffSprite = new AnimatedSprite(new Bitmap("/onoff.png"), 2, 1);
        // Places the on/off sprite at the right edge of an in-game frame, 2 px further right and 2
        // px higher.
        onOffX = ingameWidth - onOffSprite.getWidth() + 2;
        onOffY = -2;
        powerWidth = (powerImage = new Bitmap("/power.png")).getWidth();
        powerHeight = powerImage.getHeight();
        powerHalfWidth = powerWidth >> 1;
        gameFlagImage = new Bitmap("/GamFlag.png");
        // Centres the circle on the 900 by 1320 pitch; its two frames are stacked, so 2 * height
        // is centred. A 60 px frame gives y (1320 - 120) >> 1 = 600, so the pair spans 600 to 720
        // around 660.
        midCircleX = 900 - midCircleWidth >> 1;
        midCircleY = 1320 - (midCircleHeight << 1) >> 1;
        System.out.println("12");
        System.out.println("load groundu - out()");
    }

    /**
     * Loads one of the two grass textures at random.
     **/
    private static void loadGrass() {
        // Values of RandomUtil.nextInt(100) below 50 pick grass2, all others grass3.
        grassWidth = (grassImage = new Bitmap(RandomUtil.nextInt(100) < 50 ? "/grass2.png" : "/grass3.png")).getWidth();
        grassHeight = grassImage.getHeight();
    }

    /**
     * frame selects one of the seven button faces; the button is drawn at the bottom-left corner.
     */
    public static void drawLeftButton(Graphics g, int frame) {
        btnSheet.setFrame(frame);
        btnSheet.setPosition(0, btnY);
        btnSheet.paint(g);
    }

    public static void drawRightButton(Graphics g, int frame) {
        btnSheet.setFrame(frame);
        btnSheet.setPosition(rightBtnX, btnY);
        btnSheet.paint(g);
    }

    /**
     * Both bounds are inclusive: with a 60 by 20 button, (60, 220) hits while (61, 220) or (30,
     * 219) miss. Only the right and top edges of the button are tested.
     */
    public static boolean isLeftButtonHit(int x, int y) {
        if (x > btnWidth) {
            return false;
        }
        if (y < screenHeight - btnHeight) {
            return false;
        }
        return true;
    }

    /**
     * Tests only the left and top edges, inclusively, against the bottom-right button area set up
     * in initialize.
     */
    public static boolean isRightButtonHit(int x, int y) {
        if (x < rightBtnX) {
            return false;
        }
        if (y < screenHeight - btnHeight) {
            return false;
        }
        return true;
    }

    public static int getListTopY() {
        return listTopY;
    }

    /**
     * Wraps the localized text for the given key into lines and prepares scrolling.
     **/
    public static void prepareTextByKey(String key, int width, int height) {
        listScrollIndex = 0;
        listSize = 0;
        listMaxScroll = 0;
        visibleItemCount = height / TextRenderer.getLineHeight();
        listTotalHeight = (listSize = (textLines = TextRenderer.wrap(MyApplication.texts.getText(key), width)).size()) * TextRenderer.getLineHeight();
        visibleItemCount = visibleItemCount > listSize ? listSize : visibleItemCount;
        if (listSize > visibleItemCount) {
            listMaxScroll = listSize - visibleItemCount;
        }
        // Centres the whole text block, not just the visible part, so long text gives a negative
        // top: 20 lines of 16 px give (240 - 320) >> 1 = -40.
        listTopY = screenHeight - listSize * TextRenderer.getLineHeight() >> 1;
        listItemX = new int[listSize];
        for (int i = listSize - 1; i >= 0; i--) {
            // Centres each line on the full screen width regardless of the wrap width.
            listItemX[i] = screenWidth - TextRenderer.getStringWidth((String) textLines.elementAt(i)) >> 1;
        }
    }

    /**
     * Wraps the given text into lines and prepares scrolling.
     **/
    public static void prepareText(String text, int width, int height) {
        listScrollIndex = 0;
        listSize = 0;
        listMaxScroll = 0;
        visibleItemCount = height / TextRenderer.getLineHeight();
        listSize = (textLines = TextRenderer.wrap(text, width)).size();
        visibleItemCount = visibleItemCount > listSize ? listSize : visibleItemCount;
        listTotalHeight = listSize * TextRenderer.getLineHeight();
        if (listSize > visibleItemCount) {
            listMaxScroll = listSize - visibleItemCount;
        }
        listTopY = screenHeight - listSize * TextRenderer.getLineHeight() >> 1;
        listItemX = new int[listSize];
        for (int i = listSize - 1; i >= 0; i--) {
            listItemX[i] = screenWidth - TextRenderer.getStringWidth((String) textLines.elementAt(i)) >> 1;
        }
    }

    /**
     * Paints visibleItemCount lines starting at listScrollIndex, one line height apart from
     * startY, each shifted by offsetX from its centred x. Because the scroll index stays within 0
     * to listMaxScroll, the last index painted is below the line count.
     */
    public static void drawText(Graphics g, int offsetX, int startY) {
        listDrawY = startY;
        for (int line = listScrollIndex; line < listScrollIndex + visibleItemCount; line++) {
            currentItemText = textLines.elementAt(line).toString();
            TextRenderer.drawString(g, offsetX + listItemX[line], listDrawY, currentItemText);
            listDrawY += TextRenderer.getLineHeight();
        }
    }

    public static void drawTextCentered(Graphics g) {
        // The start y centres all lines, not only the visible ones: 4 lines of 16 px start at (240
        // - 64) >> 1 = 88.
        listDrawY = screenHeight - textLines.size() * TextRenderer.getLineHeight() >> 1;
        for (int line = listScrollIndex; line < listScrollIndex + visibleItemCount; line++) {
            currentItemText = textLines.elementAt(line).toString();
            TextRenderer.drawString(g, listItemX[line], listDrawY, currentItemText);
            listDrawY += TextRenderer.getLineHeight();
        }
    }

    public static int getListTotalHeight() {
        return listTotalHeight;
    }

    public static void scrollUp() {
        // Clamps at the first line, so calls at the top have no effect.
        if (--listScrollIndex < 0) {
            listScrollIndex = 0;
        }
    }

    public static void scrollDown() {
        // Clamps at listMaxScroll; when all text fits this keeps the index at 0.
        if (++listScrollIndex > listMaxScroll) {
            listScrollIndex = listMaxScroll;
        }
    }

    public static boolean canScrollUp() {
        if (listScrollIndex != 0) {
            return true;
        }
        return false;
    }

    public static boolean canScrollDown() {
        // False when nothing is hidden, because listMaxScroll is 0 and so is the index.
        if (listScrollIndex != listMaxScroll) {
            return true;
        }
        return false;
    }

    /**
     * Scrolls the text by one line once the drag has moved at least one line height.
     **/
    public static boolean handleDrag(int y) {
        // delta is positive when the pointer moved up; from anchor 100 to y 80 with 16 px lines,
        // delta 20 scrolls down one line. Only one line moves per call, and the anchor jumps to y,
        // so distance beyond one line is dropped. swipeAnchor must hold the touch-down y before
        // the first call. Returns true when a step was taken, even if the scroll was already
        // clamped.
        int delta;
        if (Math.abs(delta = swipeAnchor - y) >= TextRenderer.getLineHeight()) {
            if (delta > 0) {
                scrollDown();
            }
            if (delta < 0) {
                scrollUp();
            }
            swipeAnchor = y;
            return true;
        }
        return false;
    }

    public static void drawScrollArrows(Graphics g, int x, int y) {}

    public static boolean isPointerOnUpArrow(int x, int y) {
        return false;
    }

    public static boolean isPointerOnDownArrow(int x, int y) {
        return false;
    }

    public static boolean isPointerOnOk(int x, int y) {
        return false;
    }

    public static boolean isPointerOnBack(int x, int y) {
        return false;
    }

    /**
     * Records the dominant direction of a swipe.
     **/
    public static void registerSwipe(int dx, int dy) {
        // When |dx| and |dy| are equal, the swipe counts as vertical; screen y grows downward, so
        // dx 5, dy -5 sets the up flag, and a zero move also sets it. Flags only accumulate, so
        // several can be true until clearSwipes runs.
        if (Math.abs(dx) > Math.abs(dy)) {
            if (dx > 0) {
                swipeRightFlag = true;
                return;
            }
            swipeLeftFlag = true;
            return;
        }
        if (dy > 0) {
            swipeDownFlag = true;
            return;
        }
        swipeUpFlag = true;
    }

    /**
     * Reading a flag does not reset it; this call is the only place in this class that does.
     */
    public static void clearSwipes() {
        swipeLeftFlag = false;
        swipeRightFlag = false;
        swipeUpFlag = false;
        swipeDownFlag = false;
    }

    public static boolean isSwipeLeft() {
        return swipeLeftFlag;
    }

    public static boolean isSwipeRight() {
        return swipeRightFlag;
    }

    public static boolean isSwipeDown() {
        return swipeDownFlag;
    }

    public static boolean isSwipeUp() {
        return swipeUpFlag;
    }

    public static boolean isHolding() {
        return isHoldingFlag;
    }

    public static void clearHolding() {
        isHoldingFlag = false;
    }

    public static void onPointerReleased(int x, int y) {}

    public static void resetPointer() {}

    public static void updatePointer() {}

    public static void drawPointer(Graphics g) {}
}
