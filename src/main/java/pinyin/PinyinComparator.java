package pinyin;

import com.beltatix.baidumap.entity.CitysModel;

import java.util.Comparator;

/** Orders cities by their pinyin; names that do not start with a letter go last ("#"). */
public class PinyinComparator implements Comparator<CitysModel> {

    @Override
    public int compare(CitysModel a, CitysModel b) {
        boolean aLetter = startsWithLetter(a.getPinyin()), bLetter = startsWithLetter(b.getPinyin());
        if (aLetter != bLetter) return aLetter ? -1 : 1;
        return String.valueOf(a.getPinyin()).compareTo(String.valueOf(b.getPinyin()));
    }

    private static boolean startsWithLetter(String s) {
        return s != null && !s.isEmpty() && Character.isLetter(s.charAt(0)) && s.charAt(0) < 128;
    }
}
