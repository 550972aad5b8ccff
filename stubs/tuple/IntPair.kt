// Stand-in for the tuple helper (tuple.IntPair) the navigation SDK uses: two ints that destructure.
package tuple

data class IntPair(val first: Int, val second: Int)
