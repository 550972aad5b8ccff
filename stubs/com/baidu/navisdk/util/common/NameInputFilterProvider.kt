// Stand-in for the navigation SDK's name input filter (NameInputFilterProvider): a name keeps
// letters, digits and Chinese characters only.
package com.baidu.navisdk.util.common

import android.text.InputFilter

class NameInputFilterProvider {
    companion object {
        fun createInputFilter(): InputFilter = InputFilter { source, start, end, _, _, _ ->
            val kept = StringBuilder()
            for (i in start until end) {
                val c = source[i]
                if (Character.isLetterOrDigit(c)) kept.append(c)
            }
            if (kept.length == end - start) null else kept
        }
    }
}
