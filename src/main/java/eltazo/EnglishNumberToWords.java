/*
 * Turns an int into words by splitting it into crore, lakh, thousand, hundred and remainder
 * groups, largest first. Each group is spelled by belowThousand or belowHundred and added by
 * append, which skips empty groups and puts in the spaces and scale words.
 */
package eltazo;

/**
 * Spells an int in English words with the Indian grouping (crore, lakh, thousand, hundred), e.g.
 * 1234567 gives "twelve lakh thirty four thousand five hundred and sixty seven". 0 gives "".
 */
public class EnglishNumberToWords {

    private static final String[] units = {"", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine",
            "ten", "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"};
    private static final String[] tens = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};

    public static String convert(int number) {
        if (number == 0) return "";
        // Taking the absolute value as a long handles Integer.MIN_VALUE, whose int absolute value
        // would stay negative.
        long n = Math.abs((long) number);
        StringBuilder words = new StringBuilder();
        // The crore group can reach 214 for Integer.MAX_VALUE, so it needs belowThousand.
        // 2147483647 starts "two hundred and fourteen crore".
        append(words, belowThousand((int) (n / 10000000)), "crore");
        n %= 10000000;
        // After the crore part is removed, the lakh and thousand groups are each at most 99.
        append(words, belowHundred((int) (n / 100000)), "lakh");
        n %= 100000;
        append(words, belowHundred((int) (n / 1000)), "thousand");
        n %= 1000;
        if (n >= 100) {
            append(words, units[(int) (n / 100)], "hundred");
            n %= 100;
        }
        if (n > 0) {
            // "and" comes before the last two digits only when something precedes them: 105 gives
            // "one hundred and five", while 45 gives just "forty five".
            if (words.length() > 0) words.append(" and");
            append(words, belowHundred((int) n), "");
        }
        // The sign comes from the original int, and the words from its absolute value.
        return (number < 0 ? "minus " : "") + words;
    }

    private static void append(StringBuilder words, String part, String scale) {
        // A group that spells to "" (a zero group) adds neither words nor its scale, so 1000005
        // reads "ten lakh and five".
        if (part.isEmpty()) return;
        if (words.length() > 0) words.append(' ');
        words.append(part);
        // The final group passes an empty scale, so no trailing word or space is added.
        if (!scale.isEmpty()) words.append(' ').append(scale);
    }

    private static String belowHundred(int n) {
        // Numbers below 20 come straight from units, and 0 gives "".
        if (n < 20) return units[n];
        // 47 gives "forty seven", and 40 gives "forty" with no trailing space.
        return tens[n / 10] + (n % 10 == 0 ? "" : " " + units[n % 10]);
    }

    private static String belowThousand(int n) {
        if (n < 100) return belowHundred(n);
        // 214 gives "two hundred and fourteen", and 300 gives "three hundred".
        return units[n / 100] + " hundred" + (n % 100 == 0 ? "" : " and " + belowHundred(n % 100));
    }
}
