package unnamed;

import java.util.List;

/** Which ad positions are not shown inside which parent modules. */
public class LinkConfigBean {
    public List<LinkItem> linkItems;

    public static class LinkItem {
        public int positionType;
        public List<String> parentKeys;
    }
}
