package app.iptv2

import model.Channel2

// Orders channels with an English ("eng") language first.
class EnglishFirstComparator : Comparator<Channel2> {
    override fun compare(a: Channel2, b: Channel2): Int {
        val aEn = a.languages.any { it.equals("eng", ignoreCase = true) }
        val bEn = b.languages.any { it.equals("eng", ignoreCase = true) }
        // Compares b to a, so true sorts before false. If only a is English, false.compareTo(true)
        // is -1, and a comes first.
        return bEn.compareTo(aEn)
    }
}
