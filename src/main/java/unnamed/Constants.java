/*
 * Groups int constants into three nested interfaces so callers can write, for example,
 * Constants.ResultCodes.CODE_31. Only the values are defined here. Nothing in this file gives them
 * a meaning.
 */
package unnamed;

public class Constants {


    /**
     * The three flags are distinct powers of two, so they can be combined with bitwise OR and
     * tested with AND. For example, 1 | 4 gives 5, which contains FLAG_4.
     */
    public interface ModeFlags {
        int FLAG_2 = 2;
        int FLAG_1 = 1;
        int FLAG_4 = 4;
    }
    /**
     * Some names share a value, for example CODE_344_A, CODE_344_B and CODE_344_C all equal 344,
     * so comparing against any one of them also matches the others.
     */
    public interface ResultCodes {
        int CODE_344_A = 344;
        int CODE_195 = 195;
        int CODE_464 = 464;
        int CODE_31 = 31;
        int CODE_153 = 153;
        int CODE_345 = 345;
        int CODE_347_A = 347;
        int CODE_344_B = 344;
        int CODE_217 = 217;
        int CODE_109 = 109;
        int CODE_214 = 214;
        int CODE_346_A = 346;
        int CODE_148 = 148;
        int CODE_196 = 196;
        int CODE_213 = 213;
        int CODE_347_B = 347;
        int CODE_197 = 197;
        int CODE_11 = 11;
        int CODE_352 = 352;
        int CODE_194 = 194;
        int CODE_167 = 167;
        int CODE_385_A = 385;
        int CODE_351 = 351;
        int CODE_149 = 149;
        int CODE_166 = 166;
        int CODE_344_C = 344;
        int CODE_108 = 108;
        int CODE_346_B = 346;
        int CODE_385_B = 385;
        int CODE_346_C = 346;
        int CODE_215 = 215;
        int CODE_354 = 354;
        int CODE_357_A = 357;
        int CODE_357_B = 357;
        int CODE_1 = 1;
        int CODE_150 = 150;
        int CODE_152 = 152;
        int CODE_154 = 154;
        int CODE_151 = 151;
        int CODE_107 = 107;
        int CODE_216 = 216;
        int CODE_353 = 353;
    }

    public interface Level {
        int VALUE_ONE = 1;
    }
}
