package sk.minotra.spf;

/**
 * The teams of the next match, as 0-based indices; team i plays in palette "(i + 1).pal".
 */
public final class MatchSettings {
    public static int homeTeam = 0;
    public static int awayTeam = 1;
}
