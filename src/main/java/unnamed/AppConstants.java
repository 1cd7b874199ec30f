/*
 * Shared constants, grouped into nested interfaces so callers write AppConstants.Group.NAME. The
 * String members are not compile-time constants. Each is filled by a Strings.get call when its
 * interface is first initialized, so its value exists only at run time, and an exception thrown
 * inside Strings.get surfaces as an initialization error on first access. The int members are
 * compile-time constants that get copied into every class reading them, so a changed number
 * reaches callers only after they are recompiled.
 */
package unnamed;

import java.io.File;

/**
 * As an interface, every field here is implicitly public static final, and a class may implement
 * it to use the names unqualified.
 */
public interface AppConstants {
    String NAME_1 = Strings.get("");
    String NAME_2 = Strings.get("");
    /**
     * Comes from java.io.File, so it is the separator of the platform the app runs on rather than
     * a fixed character; use it when joining path parts by hand.
     */
    String SEPARATOR = File.separator;

    /**
     * Each nested interface initializes on its own, so these two Strings.get calls run the first
     * time LookupStrings is touched, not when the outer interface loads.
     */
    interface LookupStrings {
        String KEY_1 = Strings.get("");
        String KEY_2 = Strings.get("");
    }

    /**
     * Members are declared out of numeric order, with values 1 to 3, so compare against the names
     * rather than relying on declaration order.
     */
    interface PriorityLevels {
        int LEVEL_2 = 2;
        int LEVEL_1 = 1;
        int LEVEL_3 = 3;
    }

    /**
     * Only 1 to 6 and 9 have names and 7 and 8 do not, so code that maps a raw number to one of
     * these needs a default branch.
     */
    interface ErrorCodes {
        int CODE_5 = 5;
        int CODE_2 = 2;
        int CODE_6 = 6;
        int CODE_1 = 1;
        int CODE_9 = 9;
        int CODE_4 = 4;
        int CODE_3 = 3;
    }

    /**
     * Several numbers repeat across groups (1 to 4 also appear in RequestStatuses), so a bare int
     * does not tell which group it came from; carry the group along with the value.
     */
    interface ConnectionStates {
        int STATE_8 = 8;
        int STATE_2 = 2;
        int STATE_9 = 9;
        int STATE_1 = 1;
        int STATE_12 = 12;
        int STATE_4 = 4;
        int STATE_3 = 3;
    }

    /**
     * Covers 1 to 6 and 12, while ConnectionStates uses 8 and 9 where this group uses 5 and 6, so
     * values cannot be passed between the two groups unchanged.
     */
    interface RequestStatuses {
        int STATUS_5 = 5;
        int STATUS_2 = 2;
        int STATUS_6 = 6;
        int STATUS_1 = 1;
        int STATUS_12 = 12;
        int STATUS_4 = 4;
        int STATUS_3 = 3;
    }

    /**
     * Values 5 to 7 have no name here.
     */
    interface ResponseCodes {
        int CODE_9 = 9;
        int CODE_2 = 2;
        int CODE_10 = 10;
        int CODE_1 = 1;
        int CODE_8 = 8;
        int CODE_4 = 4;
        int CODE_3 = 3;
    }

    /**
     * Value 3 has no name here.
     */
    interface SyncModes {
        int MODE_2 = 2;
        int MODE_1 = 1;
        int MODE_4 = 4;
    }

    interface RetryPolicies {
        int POLICY_9 = 9;
        int POLICY_2 = 2;
        int POLICY_12 = 12;
        int POLICY_1 = 1;
        int POLICY_8 = 8;
        int POLICY_4 = 4;
    }

    /**
     * LEGACY_FLAG is the only negative value in the file, and because it is deprecated, any use of
     * it triggers a compiler warning.
     */
    interface TransferFlags {
        @Deprecated int LEGACY_FLAG = -1;
        int FLAG_1 = 1;
        int FLAG_2 = 2;
        int FLAG_5 = 5;
    }

    interface CacheModes {
        int MODE_8 = 8;
        int MODE_2 = 2;
        int MODE_9 = 9;
        int MODE_1 = 1;
        int MODE_12 = 12;
        int MODE_5 = 5;
        int MODE_4 = 4;
    }

    interface AuthTypes {
        int TYPE_6 = 6;
        int TYPE_1 = 1;
        int TYPE_8 = 8;
    }

    interface NetworkTypes {
        int TYPE_2 = 2;
        int TYPE_1 = 1;
        int TYPE_4 = 4;
    }

    interface MessageTypes {
        int TYPE_5 = 5;
        int TYPE_2 = 2;
        int TYPE_6 = 6;
        int TYPE_1 = 1;
        int TYPE_7 = 7;
        int TYPE_4 = 4;
        int TYPE_3 = 3;
    }

    interface ServerKeys {
        String KEY_1 = Strings.get("");
        String KEY_2 = Strings.get("");
        String KEY_3 = Strings.get("");
        String KEY_4 = Strings.get("");
    }

    interface ClientKeys {
        String KEY_1 = Strings.get("");
        String KEY_2 = Strings.get("");
        String KEY_3 = Strings.get("");
    }

    interface DisplayModes {
        int MODE_2 = 2;
        int MODE_1 = 1;
        int MODE_4 = 4;
        int MODE_3 = 3;
    }

    /**
     * OFF is 0, so an int field that has not been assigned reads as OFF by Java's default zero.
     */
    interface OnOffFlags {
        int ON = 1;
        int OFF = 0;
    }

    /**
     * FLAG_1 here equals EnabledFlags.FLAG_1, SimpleFlags.FLAG_1 and OnOffFlags.ON, all 1; the
     * values compare equal even though the names differ.
     */
    interface DefaultFlags {
        int FLAG_1 = 1;
    }

    interface EnabledFlags {
        int FLAG_1 = 1;
    }

    interface LogLevels {
        int LEVEL_2 = 2;
        int LEVEL_1 = 1;
        int LEVEL_4 = 4;
        int LEVEL_3 = 3;
    }

    interface UploadStates {
        int STATE_2 = 2;
        int STATE_1 = 1;
        int STATE_4 = 4;
        int STATE_3 = 3;
    }

    interface DownloadStates {
        int STATE_2 = 2;
        int STATE_1 = 1;
        int STATE_4 = 4;
        int STATE_3 = 3;
    }

    interface SessionStates {
        int STATE_5 = 5;
        int STATE_2 = 2;
        int STATE_6 = 6;
        int STATE_1 = 1;
        int STATE_4 = 4;
        int STATE_3 = 3;
    }

    interface StorageTypes {
        int TYPE_2 = 2;
        int TYPE_1 = 1;
        int TYPE_4 = 4;
        int TYPE_3 = 3;
    }

    /**
     * Covers 1 to 11 except 8.
     */
    interface ExtendedCodes {
        int CODE_5 = 5;
        int CODE_2 = 2;
        int CODE_6 = 6;
        int CODE_11 = 11;
        int CODE_10 = 10;
        int CODE_1 = 1;
        int CODE_7 = 7;
        int CODE_4 = 4;
        int CODE_3 = 3;
        int CODE_9 = 9;
    }

    interface BasicCodes {
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_3 = 3;
    }

    interface PayloadTypes {
        int TYPE_5 = 5;
        int TYPE_2 = 2;
        int TYPE_7 = 7;
        int TYPE_1 = 1;
        int TYPE_6 = 6;
        int TYPE_4 = 4;
        int TYPE_3 = 3;
    }

    interface ChannelModes {
        int MODE_5 = 5;
        int MODE_2 = 2;
        int MODE_6 = 6;
        int MODE_1 = 1;
        int MODE_4 = 4;
        int MODE_3 = 3;
    }

    interface FrameTypes {
        int TYPE_5 = 5;
        int TYPE_2 = 2;
        int TYPE_6 = 6;
        int TYPE_1 = 1;
        int TYPE_4 = 4;
        int TYPE_3 = 3;
    }

    interface EventTypes {
        int TYPE_5 = 5;
        int TYPE_2 = 2;
        int TYPE_6 = 6;
        int TYPE_1 = 1;
        int TYPE_4 = 4;
        int TYPE_3 = 3;
    }

    interface ProtocolVersions {
        int VERSION_2 = 2;
        int VERSION_1 = 1;
        int VERSION_3 = 3;
    }

    interface SimpleFlags {
        int FLAG_2 = 2;
        int FLAG_1 = 1;
    }

    interface ProfileTypes {
        int TYPE_5 = 5;
        int TYPE_2 = 2;
        int TYPE_1 = 1;
        int TYPE_4 = 4;
        int TYPE_3 = 3;
    }

    /**
     * LEGACY_STATUS_5 and STATUS_5 are both 5, so they compare equal and cannot both serve as case
     * labels in one switch. LEGACY_STATUS_5, STATUS_3 and STATUS_7 are deprecated and draw
     * warnings when used.
     */
    interface ExtendedStatuses {
        @Deprecated int LEGACY_STATUS_5 = 5;
        int STATUS_2 = 2;
        int STATUS_5 = 5;
        int STATUS_9 = 9;
        int STATUS_8 = 8;
        int STATUS_1 = 1;
        int STATUS_11 = 11;
        int STATUS_6 = 6;
        int STATUS_4 = 4;
        @Deprecated int STATUS_3 = 3;
        int STATUS_10 = 10;
        /**
         * This annotation applies to STATUS_7 on the next line.
         */
        @Deprecated
        int STATUS_7 = 7;
    }

    /**
     * Covers every value from 2 to 15 and has no 1; CODE_7 and CODE_9 are deprecated.
     */
    interface DetailedCodes {
        int CODE_5 = 5;
        int CODE_3 = 3;
        int CODE_6 = 6;
        int CODE_11 = 11;
        int CODE_10 = 10;
        int CODE_2 = 2;
        int CODE_13 = 13;
        int CODE_15 = 15;
        @Deprecated int CODE_7 = 7;
        int CODE_4 = 4;
        @Deprecated int CODE_9 = 9;
        int CODE_12 = 12;
        int CODE_14 = 14;
        int CODE_8 = 8;
    }

    /**
     * Values run from 1 to 27 with gaps: 3, 9 to 11, 13, 14, 18, 19 and 24 have no name.
     */
    interface MediaTypes {
        int TYPE_6 = 6;
        int TYPE_27 = 27;
        int TYPE_2 = 2;
        int TYPE_7 = 7;
        int TYPE_25 = 25;
        int TYPE_15 = 15;
        int TYPE_12 = 12;
        int TYPE_26 = 26;
        int TYPE_23 = 23;
        int TYPE_1 = 1;
        int TYPE_17 = 17;
        int TYPE_21 = 21;
        int TYPE_22 = 22;
        int TYPE_5 = 5;
        int TYPE_4 = 4;
        int TYPE_16 = 16;
        int TYPE_20 = 20;
        int TYPE_8 = 8;
    }

    /**
     * The smallest value is 3, and 1, 2, 4 and 14 to 21 have no name.
     */
    interface ViewModes {
        int MODE_8 = 8;
        int MODE_5 = 5;
        int MODE_22 = 22;
        int MODE_12 = 12;
        int MODE_11 = 11;
        int MODE_3 = 3;
        int MODE_23 = 23;
        int MODE_9 = 9;
        int MODE_7 = 7;
        int MODE_6 = 6;
        int MODE_13 = 13;
        int MODE_10 = 10;
    }

    /**
     * The 36 keys are loaded in declaration order when ResourceKeys is first initialized; KEY_3 is
     * deprecated and warns on use.
     */
    interface ResourceKeys {
        String KEY_1 = Strings.get("");
        String KEY_2 = Strings.get("");
        @Deprecated String KEY_3 = Strings.get("");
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
        String KEY_23 = Strings.get("");
        String KEY_24 = Strings.get("");
        String KEY_25 = Strings.get("");
        String KEY_26 = Strings.get("");
        String KEY_27 = Strings.get("");
        String KEY_28 = Strings.get("");
        String KEY_29 = Strings.get("");
        String KEY_30 = Strings.get("");
        String KEY_31 = Strings.get("");
        String KEY_32 = Strings.get("");
        String KEY_33 = Strings.get("");
        String KEY_34 = Strings.get("");
        String KEY_35 = Strings.get("");
        String KEY_36 = Strings.get("");
    }

    interface ServiceKeys {
        String KEY_1 = Strings.get("");
        String KEY_2 = Strings.get("");
    }

    interface ModuleKeys {
        String KEY_1 = Strings.get("");
        String KEY_2 = Strings.get("");
    }

    /**
     * Its 18 keys load together, the first time ExtraKeys is accessed.
     */
    interface ExtraKeys {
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
    }
}
