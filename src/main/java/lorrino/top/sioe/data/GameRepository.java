package lorrino.top.sioe.data;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lorrino.top.sioe.App;
import lorrino.top.sioe.entity.DataModel;

/**
 * Read-only access to the shipped game data in assets/games.tsv. Each line there is
 * category, title, content and img separated by tabs (img may be empty). The file is read once, on
 * the first call, and every method returns a new list that the caller may change or subList.
 */
public class GameRepository {
    private static final String FILE = "games.tsv";
    private static final String IDIOM = "成语";
    private static final String POEM = "诗词";
    private static final String FILM = "电影";

    private static List<String[]> rows;

    private GameRepository() {
    }

    /** The toasts of one category, such as 热门 or 婚宴, in file order. */
    public static List<DataModel> getByCategory(String category) {
        List<DataModel> result = new ArrayList<>();
        for (String[] row : rows()) {
            if (row[0].equals(category)) {
                result.add(toModel(row));
            }
        }
        return result;
    }

    /** Toasts of any category whose title or content contains word; idioms, poems and films are skipped. */
    public static List<DataModel> search(String word) {
        List<DataModel> result = new ArrayList<>();
        if (word == null) {
            return result;
        }
        for (String[] row : rows()) {
            boolean toast = !row[0].equals(IDIOM) && !row[0].equals(POEM) && !row[0].equals(FILM);
            if (toast && (row[1].contains(word) || row[2].contains(word))) {
                result.add(toModel(row));
            }
        }
        return result;
    }

    /** Idiom pairs: title is the idiom, content the idiom that chains from its last character. */
    public static List<DataModel> getIdioms() {
        return getByCategory(IDIOM);
    }

    /** Poem couplets: title is a line, content the line that follows it. */
    public static List<DataModel> getPoems() {
        return getByCategory(POEM);
    }

    /** Films: title is the film's name, content its director. */
    public static List<DataModel> getDataModels() {
        return getByCategory(FILM);
    }

    private static DataModel toModel(String[] row) {
        return new DataModel(row[1], row[2], row[3]);
    }

    private static synchronized List<String[]> rows() {
        if (rows == null) {
            List<String[]> loaded = new ArrayList<>();
            try (InputStream in = App.getContext().getAssets().open(FILE);
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.split("\t", -1);
                    if (parts.length < 3) {
                        continue;
                    }
                    loaded.add(new String[]{parts[0], parts[1], parts[2], parts.length > 3 ? parts[3] : ""});
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read assets/" + FILE, e);
            }
            rows = loaded;
        }
        return rows;
    }
}
