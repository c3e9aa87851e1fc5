/*
 * Sorts a map's keys by their values in descending order and returns them as a TreeMap.
 */
package game.timer;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class SortedMaps {

    private static final class ValueComparator implements Comparator<Object> {
        Map<Integer, Integer> m;

        public ValueComparator(Map<Integer, Integer> m) {
            this.m = m;
        }

        @Override
        public int compare(Object a, Object b) {
            Integer b1 = m.get(a);
            Integer b2 = m.get(b);
            // Arguments are swapped for descending order; ties return 1 so equal-valued keys are
            // never merged, e.g. {1:5, 2:9, 3:5} keeps three entries with key 2 first.
            int c = b2.compareTo(b1);
            if (c == 0)
                return 1;
            else
                return c;
        }
    }

    public static Map<Integer, Integer> sortByValue(Map<Integer, Integer> map) {
        Map sorted_map = new TreeMap(new ValueComparator(map));
        sorted_map.putAll(map);
        return sorted_map;
    }
}
