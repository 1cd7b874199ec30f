/*
 * Callback that receives a CallbackResult, a list of strings and an isOnce flag.
 */
package unnamed;

import java.util.List;

public interface ResultCallback {
  void onResult(CallbackResult billingResult, List<String> skuList, boolean isOnce);
}
