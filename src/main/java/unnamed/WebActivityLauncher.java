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
            if (TextUtils.isEmpty(webViewType))
                return;
            JSONObject extralJson = jo.optJSONObject(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(webViewType) && webViewType.equals(StringDecoder.decode("")) && extralJson != null) {

                int extType = extralJson.optInt(StringDecoder.decode(""));
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(""), extType);
                intent.putExtra(StringDecoder.decode(""), extralJson.optString(StringDecoder.decode("")));
                String strSource = extralJson.optString(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), strSource);
                intent.putExtra(StringDecoder.decode(""), extralJson.optBoolean(StringDecoder.decode(""), true));
                intent.putExtra(StringDecoder.decode(""), extralJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), extralJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), extralJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extralJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), extralJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), extralJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), extralJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), extralJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extralJson.optBoolean(StringDecoder.decode(""), false));
                intent.putExtra(StringDecoder.decode(""), extralJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extralJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extralJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extralJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extralJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extralJson.optString(StringDecoder.decode("")));
                intent.putExtra(StringDecoder.decode(""), extralJson.optBoolean(StringDecoder.decode(""), true));
                intent.putExtra(StringDecoder.decode(""), extralJson.optBoolean(StringDecoder.decode(""), true));
                String pathFirst = extralJson.optString(StringDecoder.decode(""));
                String pathSecond = extralJson.optString(StringDecoder.decode(""));
                intent.putExtra(StringDecoder.decode(""), pathFirst);
                intent.putExtra(StringDecoder.decode(""), pathSecond);
                String sourceWithAdPath = AdPathHelper.appendAdPath(strSource, new XYAdPath(pathFirst, pathSecond));
                intent.putExtra(StringDecoder.decode(""), sourceWithAdPath);
                // FLAG_ACTIVITY_NEW_TASK
                intent.setFlags(268435456);

                boolean isTC15 = extralJson.optBoolean(StringDecoder.decode(""));

                intent.putExtra(StringDecoder.decode(""), isTC15);
                IntentExtraHelper.copyExtras(intent, extralJson);
                IntentExtraHelper.putString(intent, StringDecoder.decode(""), strSource);
                intent.setClass(context, WallpaperCommonWebActivity.class);
                context.startActivity(intent);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
