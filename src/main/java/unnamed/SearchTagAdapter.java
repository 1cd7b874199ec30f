package unnamed;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/** The search history's tags: one view each, made by the screen. */
public abstract class SearchTagAdapter<T> extends TagAdapter<T> {
    public SearchTagAdapter(List<T> list) {
        super(list);
    }
}
