/*
 * Builds Chinese numerals by splitting a number into hundreds, tens and ones. Numbers from 100
 * recurse once on their last two digits. DIGITS is indexed by number / 100, so inputs must stay
 * within 0..999.
 */
package lorrino.top.sioe.util;

/**
 * Writes a level number in Chinese numerals: 1 -> 一, 10 -> 十, 21 -> 二十一, 105 -> 一百零五.
 */
public final class ChineseNumbers {

    private static final String DIGITS = "零一二三四五六七八九";

    private ChineseNumbers() {
    }

    public static String toChinese(int number) {
        if (number >= 100) {
            int rest = number % 100;
            String hundreds = DIGITS.charAt(number / 100) + "百";
            if (rest == 0) {
                return hundreds;
            }
            if (rest < 10) {
                return hundreds + "零" + DIGITS.charAt(rest);
            }
            // For 10..19 the recursive call returns a bare 十, so 一 is added first: 115 gives 一百 +
            // 一 + 十五. For 20..99 the call already starts with its digit.
            return hundreds + (rest < 20 ? "一" : "") + toChinese(rest);
        }
        if (number >= 10) {
            int tens = number / 10;
            int ones = number % 10;
            return (tens > 1 ? String.valueOf(DIGITS.charAt(tens)) : "") + "十"
                    + (ones > 0 ? String.valueOf(DIGITS.charAt(ones)) : "");
        }
        return String.valueOf(DIGITS.charAt(number));
    }
}
