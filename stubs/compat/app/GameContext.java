/*
 * Stand-in for the compat platform's GameContext, the host's entry point to its display. Only the
 * members that the game calls are here.
 */
package compat.app;

public final class GameContext {
    private static final GameContext INSTANCE = new GameContext();
    private final Display display = new Display();

    private GameContext() {}

    public static GameContext getInstance() {
        return INSTANCE;
    }

    public Display getDisplay() {
        return display;
    }
}
