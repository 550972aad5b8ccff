package pinyin;

import android.icu.text.Transliterator;

import java.util.ArrayList;

/**
 * Splits a text into tokens: a Chinese character becomes a PINYIN token (type 2) with its pinyin
 * as target, any other character a LATIN/UNKNOWN token (type 1/3) that keeps its source.
 */
public class PinyinTokenizer {
    public static final int LATIN = 1, PINYIN = 2, UNKNOWN = 3;
    private static PinyinTokenizer instance;
    private final Transliterator toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static class PinyinToken {
        public int type;
        public String source;
        public String target;

        PinyinToken(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    public static synchronized PinyinTokenizer getInstance() {
        if (instance == null) instance = new PinyinTokenizer();
        return instance;
    }

    public ArrayList<PinyinToken> get(String text) {
        ArrayList<PinyinToken> tokens = new ArrayList<>();
        if (text == null) return tokens;
        for (int i = 0; i < text.length(); i++) {
            String c = String.valueOf(text.charAt(i));
            if (Character.UnicodeScript.of(text.charAt(i)) == Character.UnicodeScript.HAN) {
                tokens.add(new PinyinToken(PINYIN, c, toLatin.transliterate(c).replace(" ", "")));
            } else {
                tokens.add(new PinyinToken(c.matches("[A-Za-z]") ? LATIN : UNKNOWN, c, c));
            }
        }
        return tokens;
    }
}
