package unnamed;

import java.util.List;

public interface ResultCallback {
  void onResult(CallbackResult billingResult, List<String> skuLis, boolean isOnce);
}
