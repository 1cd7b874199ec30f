/*
 * Sends two requests through RequestHelper, each to a URL that ApiPaths.getUrl builds from a
 * Strings.get key, and passes the caller's IResponse to execute.
 */
package unnamed;

import android.content.Context;

import com.blizzard.tool.network.response.IResponse;

public class ResponseDispatcher {
    public ResponseDispatcher(Context context){};
    public void sendResponse(IResponse response){
         RequestHelper.create(ApiPaths.getUrl(Strings.get(""))).execute(response);
    }
    public void sendLongResponse(IResponse<Long> response) {
         RequestHelper.create(ApiPaths.getUrl(Strings.get(""))).execute(response);
    }
}
