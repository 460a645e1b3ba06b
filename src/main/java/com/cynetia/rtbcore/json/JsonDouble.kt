/*
 * Produces a decimal rendering of a Double by splitting Double.toString into a sign, a mantissa
 * and an exponent. The mantissa digits are gathered into one deque, and a point position is
 * computed from the integer-digit count shifted by the exponent. After leading and trailing zeros
 * are trimmed, the digits are laid out with the point inserted, padded with zeros before or after.
 * A zero input keeps its sign as "-0.0" or "0.0".
 */
package com.cynetia.rtbcore.json

/**
 * Formats doubles as plain decimal strings without exponent notation.
 */
internal object JsonDouble {
    fun format(value: Double): String {
        if (value == 0.0) {
            // Negative zero compares equal to 0.0, so the sign is found by division: 1.0 / -0.0 is
            // negative infinity.
            return if ((1.0 / value) < 0.0) "-0.0" else "0.0"
        }

        val input = value.toString()
        var negative = false
        var s = input
        if (s.isNotEmpty() && s[0] == '-') {
            negative = true
            s = s.substring(1)
        }

        var ePos = -1
        for (idx in s.indices) {
            val ch = s[idx]
            if (ch == 'e' || ch == 'E') {
                ePos = idx
                break
            }
        }
        val mantissa: String
        val exponent: Int
        if (ePos >= 0) {
            mantissa = s.substring(0, ePos)
            val expText = s.substring(ePos + 1)
            exponent = expText.toIntOrNull() ?: 0
        } else {
            mantissa = s
            exponent = 0
        }

        var intPart: String
        var fracPart: String
        val dot = mantissa.indexOf('.')
        if (dot >= 0) {
            intPart = mantissa.substring(0, dot)
            fracPart = mantissa.substring(dot + 1)
        } else {
            intPart = mantissa
            fracPart = ""
        }

        val digits = ArrayDeque<Char>()
        for (ch in intPart) digits.addLast(ch)
        for (ch in fracPart) digits.addLast(ch)

        // Index in the combined digit string where the decimal point belongs; a value of zero or
        // below means the point lies before all digits.
        var pointPos = intPart.length + exponent

        // Each stripped leading zero moves the point one place left; for "0.001" the digits 0001
        // become 1 and pointPos goes from 1 to -2.
        while (digits.size > 1 && digits.first() == '0') {
            digits.removeFirst()
            pointPos -= 1
        }
        // Trailing zeros carry no value once pointPos is fixed; the branch below pads zeros back
        // when the point lies past the digits.
        while (digits.size > 1 && digits.last() == '0') {
            digits.removeLast()
        }

        if (digits.isEmpty() || digits.all { it == '0' }) {
            return if (negative) "-0.0" else "0.0"
        }

        val digitStr = digits.joinToString("")
        val builder = StringBuilder()
        // Example: 1.5E-5 gives digits "15" and pointPos 1 + (-5) = -4, producing "0." + "0000" +
        // "15" = "0.000015".
        if (pointPos <= 0) {
            builder.append("0.")
            builder.append("0".repeat(-pointPos))
            builder.append(digitStr)
        } else if (pointPos >= digitStr.length) {
            builder.append(digitStr)
            builder.append("0".repeat(pointPos - digitStr.length))
            builder.append(".0")
        } else {
            builder.append(digitStr.substring(0, pointPos))
            builder.append(".")
            builder.append(digitStr.substring(pointPos))
        }

        return if (negative) "-$builder" else builder.toString()
    }
}
