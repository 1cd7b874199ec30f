/*
 * Turns a JSON description into an Intent and starts WallpaperCommonWebActivity with it. launch
 * reads a type string and a nested object from jo, and goes on only when the type equals one
 * decoded constant and the nested object exists. It then copies the nested fields into extras,
 * builds an ad-path source from two path values and starts the activity in a new task. Any
 * exception, including one from a null jo or context, is caught and printed, so nothing reaches
 * the caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tools.base.sdk.WallpaperCommonWebActivity;
import com.xiang.yun.common.base.common.ad.XYAdPath;

import org.json.JSONObject;

public class WebActivityLauncher {
    public static void launch(Context context, JSONObject jo) {
        try {
            String webViewType = jo.optString(StringDecoder.decode(""));
            // optString yields an empty string for a missing key, so an absent type ends the call
            // here without building an Intent.
            if (TextUtils.isEmpty(webViewType))
                return;
            JSONObject extraJson = jo.optJSONObject(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(webViewType) && webViewType.equals(StringDecoder.decode("")) && extraJson != null) {

                // optInt gives 0 when the key is missing or not numeric.
                int extType = extraJson.optInt(StringDecoder.decode(""));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), extType);
                intent.putExtra(StringDecoder.decode(""), extraJson.optString(StringDecoder.decode("")));
                String strSource = extraJson.optString(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), strSource);
                // Each optBoolean default applies when the key is absent: true here and for the
                // two calls just before the path values, false for the others.
                intent.putExtra(StringDecoder.decode(""), extraJson.optBoolean(StringDecoder.decode(""), true));
                intent.putExtra(StringDecoder.decode(""), extraJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), extraJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), extraJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extraJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), extraJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), extraJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), extraJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), extraJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extraJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), extraJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extraJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extraJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extraJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extraJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extraJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extraJson.optBoolean(StringDecoder.decode(""), true));
                intent.putExtra(StringDecoder.decode(""), extraJson.optBoolean(StringDecoder.decode(""), true));
                String pathFirst = extraJson.optString(StringDecoder.decode(""));
                String pathSecond = extraJson.optString(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), pathFirst);
                intent.putExtra(StringDecoder.decode(""), pathSecond);
                // The source goes out twice: once as read, and once combined with the two path
                // values through AdPathHelper.appendAdPath.
                String sourceWithAdPath = AdPathHelper.appendAdPath(strSource, new XYAdPath(pathFirst, pathSecond));
                intent.putExtra(StringDecoder.decode(""), sourceWithAdPath);
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // Without a default, optBoolean gives false for a missing key.
                boolean isTC15 = extraJson.optBoolean(StringDecoder.decode(""));

                intent.putExtra(StringDecoder.decode(""), isTC15);
                IntentExtraHelper.copyExtras(intent, extraJson);
                // This runs after copyExtras, so the plain source is the last value written under
                // this key.
                IntentExtraHelper.putString(intent, StringDecoder.decode(""), strSource);
                intent.setClass(context, WallpaperCommonWebActivity.class);
                context.startActivity(intent);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
