/*
 * Picks a plural-form value for a count n in a given language. The first call to getInstance
 * builds one shared instance through a nested holder class. That constructor fills a map from
 * language code to an anonymous rule object. Each rule turns n into an index, and select returns
 * the value stored at that index in the rule's forms array. For rules with exactly two forms
 * starting with 1, select rewrites the result to 1 for the first form and -1 for the second, while
 * codes absent from the map fall back to 1 for n == 1 and -1 otherwise.
 */
package com.i18n.plural;

import java.util.HashMap;
import java.util.Map;

/**
 * The constructor is private and the only instance is created inside Holder, so every caller of
 * getInstance reads the same rules map.
 */
public class PluralRules {
    private static final String TAG = "d";

    /**
     * Maps a language code to its plural rule.
     */
    public Map<String, PluralForm> rules = new HashMap<String, PluralForm>();

    /**
     * Holder is initialized only when getInstance first reads INSTANCE, so the constructor and all
     * its map entries are built on first use rather than when PluralRules itself is loaded. The
     * JVM runs that class initialization once.
     */
    private static class Holder {
        public static final PluralRules INSTANCE = new PluralRules();
    }

    /**
     * Returns the same object on every call. The first call triggers construction of every rule
     * registered in the constructor.
     */
    public static PluralRules getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * A rule pairs an array of stored values with indexFor, which maps a count to a position in
     * that array. select reads forms[indexFor(n)], so every index a subclass can return must be
     * below forms.length, or the read throws ArrayIndexOutOfBoundsException. The stored values are
     * what select hands back, not counts of forms.
     */
    private abstract static class PluralForm {
        /**
         * These are the values select returns, after its two-form remapping; for example, a rule
         * built with (1, 2, 5) makes select return 1, 2 or 5.
         */
        private int[] forms;

        /**
         * Keeps the varargs array as given. With a literal list such as new PluralForm(1, 2), Java
         * builds a fresh array for each call, so rules share no array.
         */
        public PluralForm(int... forms) {
            this.forms = forms;
        }

        /**
         * Return the index into the forms to be used for n.
         */
        protected abstract int indexFor(int n);
    }

    /**
     * Registers one rule per language key. HashMap.put replaces any earlier value for the same
     * key, so the last registration of a key is the one select sees.
     */
    private PluralRules() {
        // The test n > 1 sends both 0 and 1 to position 0 (value 1, returned as 1) and 2 upward to
        // position 1 (value 2, returned as -1). Negative counts also land in position 0.
        rules.put("ach", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("ach", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("ach", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        // The test n != 1 puts only 1 in the first position. Zero and every other count, negatives
        // included, get position 1, so select returns -1 for them.
        rules.put("af", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("ak", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("am", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("an", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        // Six stored values in position order: 0, 1 and 2 for exact counts, 3 for remainders 3 to
        // 10, 11 for remainders 11 to 99, and 100 for the rest. Examples: 105 gives 105 % 100 = 5,
        // so index 3 and value 3; 111 gives remainder 11, so index 4 and value 11; 100 gives
        // remainder 0, so index 5 and value 100.
        rules.put("ar", new PluralForm(0, 1, 2, 3, 11, 100) {
            @Override
            protected int indexFor(int n) {
                int index;
                // Branch order matters here. Zero is tested before the modulo checks because 0 %
                // 100 is 0, which would otherwise fall through to index 5 and value 100.
                if (n == 0) {
                    index = 0;
                } else if (n == 1) {
                    index = 1;
                } else if (n == 2) {
                    index = 2;
                } else if ((n % 100) >= 3 && (n % 100) <= 10) {
                    index = 3;
                } else if ((n % 100) >= 11) {
                    index = 4;
                } else {
                    index = 5;
                }
                return identity(index);
            }
        });
        rules.put("arn", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("ast", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        // A single-form rule: indexFor returns 0 for every n, so select returns 1. The array
        // length is 1, so the two-form remap does not apply.
        rules.put("ay", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("az", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        // Uses the last digit and last two digits. 21 gives 21 % 10 = 1 and 21 % 100 = 21, so
        // index 0 and value 1. 22 gives index 1 and value 2. 11 fails the first test and its last
        // digit 1 is outside 2 to 4, so index 2 and value 5.
        rules.put("be", new PluralForm(1, 2, 5) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n % 10 == 1 && n % 100 != 11) {
                    index = 0;
                } else if ((n % 10) >= 2 && (n % 10) <= 4 && ((n % 100) < 10 || (n % 100) >= 20)) {
                    index = 1;
                } else {
                    // Negative counts land here too, because Java's % keeps the sign: -1 % 10 is
                    // -1, which matches neither test.
                    index = 2;
                }
                return identity(index);
            }
        });
        rules.put("bg", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("bn", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("bo", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("br", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        // Same arithmetic as the be rule: 21 returns 1, 23 returns 2, and 13 and 25 return 5.
        rules.put("bs", new PluralForm(1, 2, 5) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n % 10 == 1 && n % 100 != 11) {
                    index = 0;
                } else if ((n % 10) >= 2 && (n % 10) <= 4 && ((n % 100) < 10 || (n % 100) >= 20)) {
                    index = 1;
                } else {
                    index = 2;
                }
                return identity(index);
            }
        });
        rules.put("ca", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("cgg", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        // Only exact values are tested, with no modulo. 1 gives value 1, 2 to 4 give 2, and
        // everything else, including 0, 22 and negatives, gives 5.
        rules.put("cs", new PluralForm(1, 2, 5) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n == 1) {
                    index = 0;
                } else if (n >= 2 && n <= 4) {
                    index = 1;
                } else {
                    index = 2;
                }
                return identity(index);
            }
        });
        // Unlike the be rule, the first branch needs n == 1 exactly. So 21 skips it, and its last
        // digit 1 lies outside 2 to 4, giving index 2 and value 5; 22 gives index 1 and value 2.
        rules.put("csb", new PluralForm(1, 2, 5) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n == 1) {
                    index = 0;
                } else if (n % 10 >= 2 && n % 10 <= 4 && ((n % 100) < 10 || (n % 100) >= 20)) {
                    index = 1;
                } else {
                    index = 2;
                }
                return identity(index);
            }
        });
        // Positions are not chosen in branch order: 8 and 11 take index 3 (value 8) before the
        // fallback index 2 (value 3). So 1 returns 1, 2 returns 2, 8 returns 8, and 0, 3 or 12
        // return 3.
        rules.put("cy", new PluralForm(1, 2, 3, 8) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n == 1) {
                    index = 0;
                } else if (n == 2) {
                    index = 1;
                } else if (n == 8 || n == 11) {
                    index = 3;
                } else {
                    index = 2;
                }
                return identity(index);
            }
        });
        rules.put("da", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("de", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("dz", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("el", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("en", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("eo", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("es", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("es_ar", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("et", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("eu", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("fa", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("fi", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("fil", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("fo", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("fr", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("fur", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("fy", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        // Five stored values mark ranges. 1 gives 1, 2 gives 2, 3 to 6 give 3, 7 to 10 give 7, and
        // 11 upward gives 11.
        rules.put("ga", new PluralForm(1, 2, 3, 7, 11) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n == 1) {
                    index = 0;
                } else if (n == 2) {
                    index = 1;
                } else if (n < 7) {
                    index = 2;
                } else if (n < 11) {
                    index = 3;
                } else {
                    index = 4;
                }
                return identity(index);
            }
        });
        // 1 and 11 give value 1, 2 and 12 give value 2, the rest of 3 to 19 give 3, and 0,
        // negatives and 20 upward give 20.
        rules.put("gd", new PluralForm(1, 2, 3, 20) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n == 1 || n == 11) {
                    index = 0;
                } else if (n == 2 || n == 12) {
                    index = 1;
                } else if (n > 2 && n < 20) {
                    index = 2;
                } else {
                    index = 3;
                }
                return identity(index);
            }
        });
        rules.put("gl", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("gu", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("gun", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("ha", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("he", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("hi", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        // Same arithmetic as the be rule: 31 returns 1, 32 returns 2, 12 returns 5.
        rules.put("hr", new PluralForm(1, 2, 5) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n % 10 == 1 && n % 100 != 11) {
                    index = 0;
                } else if ((n % 10) >= 2 && (n % 10) <= 4 && ((n % 100) < 10 || (n % 100) >= 20)) {
                    index = 1;
                } else {
                    index = 2;
                }
                return identity(index);
            }
        });
        rules.put("hu", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("hy", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("ia", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("id", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        // The condition is true (position 1, returned as -1) unless the last digit is 1 and the
        // last two digits are not 11. So 21 returns 1, while 11 and 0 return -1.
        rules.put("is", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n % 10 != 1 || n % 100 == 11);
            }
        });
        rules.put("it", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("ja", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("jbo", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        // The first stored value is 0, not 1, so select skips the two-form remap. It returns 0 for
        // n == 0 and 1 for any other n.
        rules.put("jv", new PluralForm(0, 1) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 0);
            }
        });
        rules.put("ka", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("kk", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("km", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("kn", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("ko", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("ku", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        // Exact matches only: 1, 2 and 3 return 1, 2 and 3. Every other n, including 0, returns 4.
        rules.put("kw", new PluralForm(1, 2, 3, 4) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n == 1) {
                    index = 0;
                } else if (n == 2) {
                    index = 1;
                } else if (n == 3) {
                    index = 2;
                } else {
                    index = 3;
                }
                return identity(index);
            }
        });
        rules.put("ky", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("lb", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("ln", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("lo", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        // The second branch has no upper bound on the last digit. 25 gives 5 >= 2 and remainder 25
        // outside the teens, so index 1 and value 2. 20 gives last digit 0, so index 2 and value
        // 10. 11 fails the first test and is a teen, so it also returns 10.
        rules.put("lt", new PluralForm(1, 2, 10) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n % 10 == 1 && n % 100 != 11) {
                    index = 0;
                } else if ((n % 10) >= 2 && ((n % 100) < 10 || (n % 100) >= 20)) {
                    index = 1;
                } else {
                    index = 2;
                }
                return identity(index);
            }
        });
        // The three stored values are returned as is, with no remap. 21 gives index 0 and value 0,
        // n == 0 gives index 2 and value 2, and everything else, such as 5 or 11, gives index 1
        // and value 1.
        rules.put("lv", new PluralForm(0, 1, 2) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n % 10 == 1 && n % 100 != 11) {
                    index = 0;
                } else if (n == 0) {
                    index = 2;
                } else {
                    index = 1;
                }
                return identity(index);
            }
        });
        rules.put("mai", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("mfe", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("mg", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("mi", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        // Any n whose last digit is 1 takes position 0, so 1, 11 and 21 all return 1. 2 and 12
        // take position 1 and return -1.
        rules.put("mk", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return identity(n == 1 || n % 10 == 1 ? 0 : 1);
            }
        });
        rules.put("ml", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("mn", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        // Three stored values, so select returns them unchanged: 0 for n == 0, 1 for n == 1, and 2
        // for any other n.
        rules.put("mnk", new PluralForm(0, 1, 2) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n == 0) {
                    index = 0;
                } else if (n == 1) {
                    index = 1;
                } else {
                    index = 2;
                }
                return identity(index);
            }
        });
        rules.put("mr", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("ms", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        // 1 gives 1; 0 or a remainder of 2 to 10 gives 2; a remainder of 11 to 19 gives 11;
        // anything else gives 20. For example, 102 returns 2, 111 returns 11, and 101 returns 20,
        // since its remainder of 1 matches no branch once n != 1.
        rules.put("mt", new PluralForm(1, 2, 11, 20) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n == 1) {
                    index = 0;
                } else if (n == 0 || ((n % 100) > 1 && (n % 100) < 11)) {
                    index = 1;
                } else if (((n % 100) > 10) && ((n % 100) < 20)) {
                    index = 2;
                } else {
                    index = 3;
                }
                return identity(index);
            }
        });
        rules.put("nah", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("nap", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("nb", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("ne", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("nl", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("nn", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("no", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("nso", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("oc", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("or", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("pa", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("pap", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        // Same arithmetic as the csb rule: only n == 1 returns 1, so 21 returns 5, 22 returns 2,
        // and 12 returns 5.
        rules.put("pl", new PluralForm(1, 2, 5) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n == 1) {
                    index = 0;
                } else if (n % 10 >= 2 && n % 10 <= 4 && ((n % 100) < 10 || (n % 100) >= 20)) {
                    index = 1;
                } else {
                    index = 2;
                }
                return identity(index);
            }
        });
        rules.put("pms", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("ps", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("pt", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("pt_br", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("rm", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        // 1 gives 1; 0 or a remainder of 1 to 19 gives 2; anything else gives 20. So 101 returns 2
        // (remainder 1, n != 1), 119 returns 2, and 20 returns 20.
        rules.put("ro", new PluralForm(1, 2, 20) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n == 1) {
                    index = 0;
                } else if (n == 0 || ((n % 100) > 0 && (n % 100) < 20)) {
                    index = 1;
                } else {
                    index = 2;
                }
                return identity(index);
            }
        });
        // Same arithmetic as the be rule: 1 and 21 return 1, 2 to 4 and 22 return 2, and 11 to 14,
        // 5 and 0 return 5.
        rules.put("ru", new PluralForm(1, 2, 5) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n % 10 == 1 && n % 100 != 11) {
                    index = 0;
                } else if (n % 10 >= 2 && n % 10 <= 4 && ((n % 100) < 10 || (n % 100) >= 20)) {
                    index = 1;
                } else {
                    index = 2;
                }
                return identity(index);
            }
        });
        rules.put("sah", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("sco", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("se", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("si", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        // Same exact-value arithmetic as the cs rule: 1 returns 1, 2 to 4 return 2, and everything
        // else returns 5.
        rules.put("sk", new PluralForm(1, 2, 5) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n == 1) {
                    index = 0;
                } else if (n >= 2 && n <= 4) {
                    index = 1;
                } else {
                    index = 2;
                }
                return identity(index);
            }
        });
        // Position 0 holds 5 and is the fallback, so the order of stored values differs from the
        // other rules. Remainder 1 gives 1, remainder 2 gives 2, remainder 3 or 4 gives 3, and
        // anything else gives 5. So 101 returns 1, 104 returns 3, and 0 or 5 returns 5.
        rules.put("sl", new PluralForm(5, 1, 2, 3) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n % 100 == 1) {
                    index = 1;
                } else if (n % 100 == 2) {
                    index = 2;
                } else if (n % 100 == 3 || n % 100 == 4) {
                    index = 3;
                } else {
                    index = 0;
                }
                return identity(index);
            }
        });
        rules.put("so", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("son", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("sq", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        // Same arithmetic as the be rule: 21 returns 1, 24 returns 2, 14 returns 5.
        rules.put("sr", new PluralForm(1, 2, 5) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n % 10 == 1 && n % 100 != 11) {
                    index = 0;
                } else if ((n % 10) >= 2 && (n % 10) <= 4 && ((n % 100) < 10 || (n % 100) >= 20)) {
                    index = 1;
                } else {
                    index = 2;
                }
                return identity(index);
            }
        });
        rules.put("su", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("sv", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("sw", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("ta", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("te", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("tg", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("th", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("ti", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("tk", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("tr", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("tt", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("ug", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        // Same arithmetic as the be rule: 31 returns 1, 33 returns 2, 111 returns 5.
        rules.put("uk", new PluralForm(1, 2, 5) {
            @Override
            protected int indexFor(int n) {
                int index;
                if (n % 10 == 1 && n % 100 != 11) {
                    index = 0;
                } else if (n % 10 >= 2 && n % 10 <= 4 && ((n % 100) < 10 || (n % 100) >= 20)) {
                    index = 1;
                } else {
                    index = 2;
                }
                return identity(index);
            }
        });
        rules.put("ur", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("uz", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("vi", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("wa", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n > 1);
            }
        });
        rules.put("wo", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
        rules.put("yo", new PluralForm(1, 2) {
            @Override
            protected int indexFor(int n) {
                return toIndex(n != 1);
            }
        });
        rules.put("zh", new PluralForm(1) {
            @Override
            protected int indexFor(int n) {
                return 0;
            }
        });
    }

    /**
     * Return the plural form value for n items in the given locale code.
     * Two-form rules starting with 1 yield 1 for singular and -1 for plural;
     * unknown languages yield 1 for n == 1 and -1 otherwise.
     */
    public int select(String languageCode, int n) {
        // Only the part before the first underscore is used, so "en_US" looks up "en". The
        // argument to split is a regular expression, and "_" has no special meaning in one. A null
        // code throws NullPointerException here.
        String[] languageCodes = languageCode.split("_");
        // HashMap lookup is case-sensitive, so "EN" finds no rule and takes the fallback below.
        PluralForm form = rules.get(languageCodes[0]);
        if (form == null) {
            // The fallback has the same shape as a remapped two-form result: 1 for singular, -1
            // for anything else.
            return n == 1 ? 1 : -1;
        }
        int index;
        // The rule's index picks a stored value. It must be below forms.length, or the next line
        // throws.
        index = form.indexFor(n);
        int value = form.forms[index];
        // Only rules with exactly two stored values starting with 1 are remapped, so (1, 2) rules
        // yield 1 or -1. The (0, 1) rule and single-form rules keep their raw values; a
        // single-form rule returns 1.
        if (form.forms.length == 2 &&
                form.forms[0] == 1) {
            if (value == 2) {
                value = -1;
            } else if (value == 1) {
                value = 1;
            }
        }
        // For rules with three or more forms, this is the raw stored value; for example, the ru
        // rule with n = 5 returns 5 and the ar rule with n = 0 returns 0.
        return value;
    }

    /**
     * Returns its argument unchanged. Multi-branch rules pass their computed index through it.
     */
    private int identity(int n) {
        return n;
    }

    /**
     * Maps true to 1 and false to 0. Two-form rules pass a condition that is true when the second
     * stored value should be used.
     */
    private int toIndex(boolean b) {
        return b ? 1 : 0;
    }
}
