/*
 * Holds 22 string keys, each resolved once through Strings.get when the interface is first
 * initialized. They are not compile-time constants, so readers get the current values without
 * recompiling.
 */
package unnamed;

public interface KeyStrings {
 String KEY_1 = Strings.get("");
 String KEY_2 = Strings.get("");
 String KEY_3 = Strings.get("");
 String KEY_4 = Strings.get("");
 String KEY_5 = Strings.get("");
 String KEY_6 = Strings.get("");
 String KEY_7 = Strings.get("");
 String KEY_8 = Strings.get("");
 String KEY_9 = Strings.get("");
 String KEY_10 = Strings.get("");
 String KEY_11 = Strings.get("");
 String KEY_12 = Strings.get("");
 String KEY_13 = Strings.get("");
 String KEY_14 = Strings.get("");
 String KEY_15 = Strings.get("");
 String KEY_16 = Strings.get("");
 String KEY_17 = Strings.get("");
 String KEY_18 = Strings.get("");
 String KEY_19 = Strings.get("");
 String KEY_20 = Strings.get("");
 String KEY_21 = Strings.get("");
 String KEY_22 = Strings.get("");
}
