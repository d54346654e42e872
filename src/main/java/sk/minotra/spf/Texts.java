/*
 * Loads a properties resource once, when constructed, and looks up text by key. A missing resource
 * fails the constructor, and a missing key gives null.
 */
package sk.minotra.spf;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * The game's text pages, read from a properties resource of "key = text" lines.
 */
public final class Texts {
    private final Properties entries = new Properties();

    Texts(String path) {
        // The resource is read as UTF-8 through a Reader, so text outside Latin-1 needs no
        // escapes.
        try (Reader in = new InputStreamReader(MyApplication.openResource(path), StandardCharsets.UTF_8)) {
            entries.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException("Cannot read texts " + path, e);
        }
    }

    public String getText(String key) {
        return entries.getProperty(key);
    }
}
