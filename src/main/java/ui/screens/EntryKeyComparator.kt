package ui.screens

// Orders map entries by their key; a null key counts as 0.
class EntryKeyComparator : Comparator<Map.Entry<Int?, *>> {
    /**
     * Ascending by key; a null key equals key 0, after -1 and before 1.
     */
    override fun compare(p1: Map.Entry<Int?, *>, p2: Map.Entry<Int?, *>): Int {
        val k1 = p1.key ?: 0
        val k2 = p2.key ?: 0
        return k1.compareTo(k2)
    }
}
